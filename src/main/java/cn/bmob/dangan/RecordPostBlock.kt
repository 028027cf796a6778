package cn.bmob.dangan

import c.he
import cn.bmob.dangan.data.ArchiveListItem
import me.comment.base.data.DangAnEnum

// 更新档案记录时提交的请求参数
private class RecordPostBlock(private val item: ArchiveListItem, val vm: VM ):Function1<he, Unit> {
     fun postRecord(post: he) {
         // "type" carries the view model's areaId, but is sent as null when that areaId equals the
         // ALL enum name.
         post.m0(
             "id" to item.id,
             "dateTime" to item.dateTime,
             "sex" to item.sexType,
             "name" to item.name,
             "areaId" to item.areaId,
             "type" to if (vm.areaId == DangAnEnum.ALL.name) null else vm.areaId
         )
    }

    override fun invoke(request: he) {
        postRecord(request)
    }

}
