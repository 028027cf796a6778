/*
 * Shows the user's system notifications as a paged list. initRequestData asks the view model for
 * the first page, and load-more asks for later pages. Each result comes back through the messages
 * LiveData as a pair of page response and error flag. createObserver then either shows the error
 * UI, appends the items to the PageRefreshLayout, or shows the empty layout.
 */
package cn.bmob.me.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import cn.bmob.me.R
import cn.bmob.me.VM
import cn.bmob.me.data.MessageBean
import cn.bmob.me.databinding.ActivityInfoBinding
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zy.datanet.datas.PageResponse
import me.libbase.base.activity.BasePageActivity

/**
 * @desc：系统通知
 */
class InfoSystemActivity : BasePageActivity<VM, ActivityInfoBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initRv()
        // Passes the current page index of the refresh layout, so the view model fetches the page
        // after the ones already shown.
        mDBing.prl.onLoadMore {
            mViewModel.loadMessage(index)
        }
    }

    override fun createObserver() {
        //观察列表数据
        mViewModel.messages.observe(this, Observer {
            val response: PageResponse<List<MessageBean>>? = it.first;//结果
            val error: Boolean = it.second//错误
            if (error) {
                showErrorUI()
            } else {
                // A missing response or list shows the empty layout, but a non-null empty list
                // still goes through addData.
                if (response?.list != null) {//正常加载数据
                    mDBing.prl.addData(response.list) {
                        // More pages remain while pageNum is below pages: page 2 of 3 keeps
                        // load-more on, page 3 of 3 ends it; both fields must be present or this
                        // throws.
                        response.pageNum!! < response.pages!!
                    }
                } else {//空布局
                    showEmpty()
                }
            }
        })
    }

    override fun layoutId(): Int = R.layout.activity_info

    override fun initRequestData() {
        //加载数据
        mViewModel.loadMessage()
    }

    override fun getRefreshLayout(): PageRefreshLayout {
        return mDBing.prl
    }



    /**
     * 布局管理器、分割线、适配器
     */
    private fun initRv() {
        // Divider of 10 dp, with includeVisible also drawing it at the list edges.
        mDBing.recycle.linear().divider {
            setDivider(10, true)
            includeVisible = true
        }.setup {
            // Every MessageBean row is inflated from item_info_vip.
            addType<MessageBean> { R.layout.item_info_vip }
        }
    }
}
