package cn.bmob.dangan

import com.drake.net.request.BodyRequest
import cn.bmob.dangan.data.ArchiveListItem
import me.comment.base.data.DangAnEnum

// 更新档案记录时提交的请求参数
private class RecordPostBlock(private val item: ArchiveListItem, val vm: VM ):Function1<BodyRequest, Unit> {
     fun postRecord(post: BodyRequest) {
         // "type" carries the view model's archive label, but is sent as null when that label equals the
         // ALL enum name.
         post.json(
             "id" to item.id,
             "dateTime" to item.dateTime,
             "sex" to item.sexType,
             "name" to item.name,
             "areaId" to item.areaId,
             "type" to if (vm.getArchiveLabel() == DangAnEnum.ALL.name) null else vm.getArchiveLabel()
         )
    }

    override fun invoke(request: BodyRequest) {
        postRecord(request)
    }

}
