/*
 * Lists tests in pages of size items. Refresh and load-more share one fetchReportList call that
 * uses the page layout's current index. Deleting a row calls deleteReport, and the next bannerText
 * reloads the list from the start.
 */
package cn.bmob.me.ui

import android.os.Bundle
import cn.bmob.me.R
import cn.bmob.me.VM
import cn.bmob.me.data.ReportBean
import cn.bmob.me.databinding.ActivityTestBinding
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import me.libbase.base.activity.BaseActivity

/**
 * 我的测试 (opened from the Me tab): the requests of type 2 (app/thirdapi/requestlist), paged; each can be deleted.
 */
class TestActivity : BaseActivity<VM, ActivityTestBinding>() {

    private val size = 20

    override fun getLayoutId() = R.layout.activity_test

    override fun initView(savedInstanceState: Bundle?) {
        mDBing.includeTitle.titleText.text = "我的测试"
        mDBing.recycle.linear().setup {
            addType<ReportBean>(R.layout.item_test)
            onClick(R.id.delete) { mVM.deleteReport(getModel<ReportBean>().id) }
        }
        mDBing.page.onRefresh { mVM.fetchReportList(2, null, index, size) }
        mDBing.page.onLoadMore { mVM.fetchReportList(2, null, index, size) }
        mDBing.page.refresh()
    }

    override fun createObserver() {
        // More pages are expected only after a full one: 20 rows keeps load-more on, while fewer
        // rows or a null list stops it.
        mVM.reportList.observe(this) { mDBing.page.addData(it) { list -> list?.size == size } }
        // deleteReport answers in bannerText
        mVM.bannerText.observe(this) { mDBing.page.refresh() }
    }
}
