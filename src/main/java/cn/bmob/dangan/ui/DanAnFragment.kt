/*
 * Lists the signed-in user's archive entries page by page from the view model, filtered by a
 * search keyword, a label tab and the filter drawer's picks. Every change of keyword, tab or
 * filter calls refresh on the refresh layout, whose refresh and load-more both run load. The
 * archive list observer then appends each page to records and to the adapter. records mirrors the
 * adapter's rows and is also read by the section decoration, the side bar jump and the scroll
 * listener, so it must change in step with the adapter. Tapping a row sends it to the chart, to a
 * compatibility slot or back to the chart page.
 */
package cn.bmob.dangan.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.core.widget.doAfterTextChanged
import androidx.viewpager2.widget.ViewPager2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.PinyinIndex
import common.convertDate
import cn.bmob.dangan.R
import cn.bmob.dangan.VM
import cn.bmob.dangan.adapter.FileFilterAdapter
import cn.bmob.dangan.customview.RecordItemDecoration
import cn.bmob.dangan.customview.SideBarLayout
import cn.bmob.dangan.data.ArchiveListItem
import cn.bmob.dangan.databinding.FragmentDangAnBinding
import cn.bmob.dangan.ui.dialog.RecordDelTipDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import common.HePanCache
import common.NetState
import common.PaiPanCache
import common.TabSwitcher
import common.UserSession
import common.clickNoRepeat
import common.setVisible
import me.comment.base.data.DangAnEnum
import me.libbase.base.fragment.BaseFragment

/**
 * The archive tab: saved people, searchable by name and filed by label, grouped by the initial of
 * the name with an A-Z index. A row opens its chart, or is edited or deleted.
 */
class DanAnFragment : BaseFragment<VM, FragmentDangAnBinding>() {

    /** The rows in list order; the section headers read the same list. */
    val records = ArrayList<ArchiveListItem>()
    /**
     * Set up in initView; the observers use it to append and remove rows.
     */
    lateinit var adapter: BindingAdapter
    /**
     * Null means no keyword is sent.
     */
    var keyword: String? = null
    var label: DangAnEnum = DangAnEnum.ALL

    /** The edit form; its RESULT_OK reloads the list. */
    val edit = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) mDBing.refreshLayout.refresh()
    }

    override fun getLayoutId(): Int = R.layout.fragment_dang_an

    override fun initView(savedInstanceState: Bundle?) {
        mDBing.titleBar.titleText.text = "档案"
        // One tab per DangAnEnum value in declaration order, so tab index k maps back to
        // values()[k] in the tab listener.
        DangAnEnum.values().forEach { type ->
            mDBing.tabLayout.addView(TextView(appActivity).apply {
                text = type.label()
                gravity = Gravity.CENTER
            })
        }
        mDBing.tabLayout.setCurrentItem(0)
        adapter = mDBing.recyclerView.linear().setup {
            addType<ArchiveListItem>(R.layout.item_library)
            onBind {
                val item = getModel<ArchiveListItem>()
                itemView.findViewById<TextView>(R.id.tvName).text = item.name
                // Any value other than WOMAN, null included, shows 男.
                itemView.findViewById<TextView>(R.id.tvSex).text = if (item.sexType == "WOMAN") "女" else "男"
                itemView.findViewById<TextView>(R.id.tvDate).text = item.dateTime.convertDate("yyyy-MM-dd HH:mm", "yyyyMMddHHmmss")
            }
            onClick(R.id.recordLl) { openChart(getModel()) }
            onClick(R.id.update) {
                edit.launch(Intent(appActivity, DangAanUpdateActivity::class.java).putExtra("RecordBean", getModel<ArchiveListItem>()))
            }
            onClick(R.id.delete) {
                // The dialog's tag carries the id of the entry to delete.
                RecordDelTipDialog(viewModel, modelPosition)
                    .show(childFragmentManager, getModel<ArchiveListItem>().id.toString())
            }
        }
        // The filter drawer: its two pages pick into the view model's lists, which go out with the next list request.
        val filter = mDBing.drawerLayout.findViewById<View>(R.id.navView)
        val filterTabs = filter.findViewById<DslTabLayout>(R.id.tabLayout)
        listOf("一般筛选", "笔记筛选").forEach { filterTabs.addView(TextView(appActivity).apply { text = it; gravity = Gravity.CENTER }) }
        val filterPages = filter.findViewById<ViewPager2>(R.id.vp2)
        filterPages.adapter = FileFilterAdapter(appActivity)
        filterTabs.setupViewPager(ViewPager2Delegate(filterPages, filterTabs))
        mDBing.root.findViewById<View>(R.id.filterTv).clickNoRepeat { mDBing.drawerLayout.openDrawer(GravityCompat.END) }
        // 重置: the pages are built anew on the cleared picks
        filter.findViewById<View>(R.id.resetTv).clickNoRepeat {
            viewModel.resetFilters()
            filterPages.adapter = FileFilterAdapter(appActivity)
            mDBing.refreshLayout.refresh()
        }
        filter.findViewById<View>(R.id.okTv).clickNoRepeat {
            mDBing.drawerLayout.closeDrawers()
            mDBing.refreshLayout.refresh()
        }
        mDBing.recyclerView.addItemDecoration(RecordItemDecoration(appActivity, records))
        mDBing.sideBar.setOnSideBarSelectListener(SideBarLayout.OnSideBarSelectListener { word ->
            val index = records.indexOfFirst { PinyinIndex.sectionKey(it.name) == word }
            if (index >= 0) {
                (mDBing.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
            }
        })
    }

    override fun lazyLoadData() {
        // A null login state counts as signed out: the empty layout shows and nothing loads.
        val login = UserSession.isLogin() == true
        mDBing.emptyLayout.setVisible(!login)
        if (login) mDBing.refreshLayout.refresh()
    }

    /** A sign-in posts the network as available (LoginActivity): the list loads for the new user. */
    override fun onNetStateChanged(netState: NetState) {
        if (netState.isAvailable) lazyLoadData()
    }

    override fun event() {
        // A pull to refresh and a load-more run the same request; the page number comes from the
        // refresh layout.
        mDBing.refreshLayout.onRefresh { load() }.onLoadMore { load() }
        mDBing.searchEdit.doAfterTextChanged {
            // Blank text, such as only spaces, becomes null so no keyword is sent; every edit
            // starts a new first-page load.
            keyword = it?.toString()?.trim()?.ifEmpty { null }
            mDBing.refreshLayout.refresh()
        }
        mDBing.tabLayout.observeIndexChange { _, toIndex, _, _ ->
            label = DangAnEnum.values()[toIndex]
            mDBing.refreshLayout.refresh()
        }
        mDBing.emptyText.clickNoRepeat {
            // emptyText shows only when signed out, so it leads to the sign-in screen.
            ARouter.getInstance().build("/app/LoginActivity").navigation()
        }
        mDBing.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val first = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // The guard covers an empty list, where the first visible position is -1, and
                // keeps the side bar on the section of the top row.
                if (first in records.indices) mDBing.sideBar.selectIndex(PinyinIndex.sectionKey(records[first].name))
            }
        })
    }

    fun load() {
        // With label ALL the type is null; any other label sends its constant's name.
        val type = if (label == DangAnEnum.ALL) null else label.name
        // refreshLayout.index is the page being requested, which is 1 on a refresh.
        viewModel.archiveList(keyword, type, mDBing.refreshLayout.index, PAGE_SIZE)
    }

    override fun createObserver() {
        viewModel.getArchiveList().observe(viewLifecycleOwner) { list ->
            if (list == null) {
                mDBing.refreshLayout.finish(false)
                return@observe
            }
            // Page 1 replaces the local list, so records matches the adapter after a refresh;
            // later pages append.
            if (mDBing.refreshLayout.index == 1) records.clear()
            records.addAll(list)
            // The lambda tells whether more pages exist: with a page size of 20, a page of 20 rows
            // allows another load-more, and a page of 19 ends paging.
            mDBing.refreshLayout.addData(list, adapter) { list.size >= PAGE_SIZE }
            mDBing.countText.text = "共${records.size}人"
        }
        viewModel.getResultCode().observe(viewLifecycleOwner) { position ->
            // Set by the delete dialog once the server confirmed the deletion.
            records.removeAt(position)
            // The adapter gets a new copy of records, so after the removal both hold the same
            // entries.
            adapter.models = ArrayList<Any?>(records)
            adapter.notifyItemRemoved(position)
            mDBing.countText.text = "共${records.size}人"
        }
    }

    /**
     * The entry's fields go into one bundle that each of the three routes below uses; a null id is
     * stored as a null string.
     */
    fun openChart(item: ArchiveListItem) {
        val bundle = Bundle().apply {
            putString("name", item.name)
            putString("sex", item.sexType)
            putString("dateTime", item.dateTime)
            putString("areaId", item.areaId)
            putString("areaName", item.areaName)
            putString("id", item.id?.toString())
        }
        // Picking a person for compatibility: the entry goes to the slot being filled.
        if ((appActivity as? TabSwitcher)?.hasHePanSelect() == true) {
            // HePanCache.index 0 fills the first slot; any other value fills the second.
            if (HePanCache.index == 0) HePanCache.bundle1 = bundle else HePanCache.bundle2 = bundle
            ARouter.getInstance().build("/paipan/HePanActivity").navigation(appActivity)
            return
        }
        // Opened from the chart page's 切换: the chart page reloads with this entry on return.
        if (arguments?.getBoolean("switchDangan") == true) {
            PaiPanCache.setPendingBundle(bundle)
            // Finishing the host goes back to the chart page instead of opening a new one.
            appActivity.finish()
            return
        }
        // Otherwise the chart opens with the bundle under the key "bundle".
        ARouter.getInstance().build("/paipan/PaiPanActivity").withBundle("bundle", bundle).navigation()
    }

    companion object {
        /**
         * Rows per page; also decides whether more pages remain.
         */
        const val PAGE_SIZE = 20
    }
}
