/*
 * Hosts a chart screen with four tab pages in a ViewPager2. It loads the chart and the
 * analysis-button status through the view model, using the "bundle" argument. It reloads when the
 * network comes back or when PaiPanCache reports changes on resume. The page fragments are built
 * on the first resume, and each gets a reference back to this fragment. A top-right popup opens
 * other screens after recording bundles or flags in PaiPanCache, some of which onResume reads when
 * the user returns.
 */
package cn.bmob.paipan.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cn.bmob.paipan.R
import cn.bmob.paipan.VM
import cn.bmob.paipan.adapter.PaiPanAdapter
import cn.bmob.paipan.databinding.FragmentDuopanPaiPanBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.drake.statelayout.StateLayout
import com.drake.statelayout.stateCreate
import com.tencent.mmkv.MMKV
import common.NetState
import common.PaiPanCache
import common.getColorInt
import common.getVmClass
import common.setDebouncedClick
import common.setVisible
import me.comment.base.utils.setStatusBarColor
import me.libbase.base.fragment.BaseFragment
import me.libbase.databinding.IncludeTitleBinding
import me.libbase.ext.dpToPx
import me.libbase.ext.numberDpToPx

@Route(path = "/paipan/PaiPanDuoPanFragment")
class PaiPanDuoPanFragment :
    BaseFragment<VM, FragmentDuopanPaiPanBinding>() {

    // stateLayout
    lateinit var stateLayout: StateLayout

    // 弹窗
    private var popupWindow: PopupWindow? = null

    /**
     * When the network returns, both requests are repeated and content is shown. When it drops,
     * the error view appears only if the state layout never loaded, so a screen that already has
     * data keeps it.
     */
    override fun onNetStateChanged(netState: NetState) {
        super.onNetStateChanged(netState)
        if (netState.isAvailable) {
            // 1.获取排盘
            mViewModel.loadPaiPan(mViewModel.bundle)
            // "显示个人分析按钮"
            mViewModel.loadSegmentStatus()
            stateLayout.showContent()
        } else {
            if (!stateLayout.loaded) {
                stateLayout.showError()
            }
        }
    }

    /**
     * The bundle must be stored before the load requests below, because both read it from the view
     * model.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 接收传来的bundle
        mViewModel.bundle = arguments?.getBundle("bundle")
        // stateLayout
        stateLayout = mDBing.vp2.stateCreate().apply {
            // The empty state hides its text view instead of showing a message.
            onEmpty {
                this.findViewById<View>(com.pridatec.base.R.id.tv_empty).setVisible(false)
            }
            // Loading stays visible until segmentStatus emits or the network callback calls
            // showContent.
            showLoading()
        }
        // toolbar
        (mDBing.title as IncludeTitleBinding).toolbarRight.apply {
            setImageResource(R.mipmap.jiben_more)
            visibility = View.VISIBLE
            (layoutParams as RelativeLayout.LayoutParams).marginEnd = 12f.dpToPx()
        }
        // anewIv点击事件
        mDBing.anewIv.setDebouncedClick {
            // The start page is resolved as a Fragment through ARouter and given the current
            // bundle.
            val startPage = ARouter.getInstance().build("/dangan/PaiPanStartFragment")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                .withBundle("bundle", mViewModel.bundle)
                .navigation() as Fragment
            // The container id is looked up by the name "middle" in the activity's package, not
            // through a generated R constant.
            val middleId =
                resources.getIdentifier("middle", "id", appActivity.packageName)
            // commitAllowingStateLoss lets the replace go ahead even after state has been saved,
            // at the cost of the transaction possibly not surviving a restore.
            parentFragmentManager.beginTransaction()
                .replace(middleId, startPage)
                .commitAllowingStateLoss()
        }
        // analyseIv的点击事件
        mDBing.analyseIv.setMagnetViewListener {
            // The analysis screen receives the same bundle as the chart.
            ARouter.getInstance().build("/paipan/DuanYuActivity")
                .withBundle("bundle", mViewModel.bundle).navigation(context)
        }
        // 请求
        mViewModel.loadPaiPan(mViewModel.bundle)
        // The result arrives through the segmentStatus observer, which sets the analysis button's
        // visibility.
        mViewModel.loadSegmentStatus()
        // popup
        setupPopup()
    }


    /**
     * Every emission replaces the loading view with content. A null value leaves the button as it
     * was, and true or false shows or hides it.
     */
    override fun createObserver() {
        super.createObserver()
        // "显示个人分析按钮
        mViewModel.segmentStatus.observe(this) { text ->
            stateLayout.showContent()
            text?.apply {
                mDBing.analyseIv.setVisible(this)
            }
        }
    }


    override fun initEvent() {
        super.initEvent()
        // 右上角的点击事件
        (mDBing.title as IncludeTitleBinding).toolbarRight.setDebouncedClick {
            // popupWindow stays null until setupPopup runs in initView, so ?. skips the call
            // before then.
            popupWindow?.showAsDropDown(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_duopan_pai_pan

    }

    override fun onStart() {
        super.onStart()
        // A missing argument counts as false, so the toolbar stays hidden and the restart button
        // is shown.
        if (arguments?.getBoolean("fromPaiPanActivity", false) == true) {
            appActivity.setStatusBarColor("#FFFFFF", mDBing.statusBar)
            (mDBing.title as IncludeTitleBinding).toolbarTitle.text = appActivity.title
            (mDBing.title as IncludeTitleBinding).toolbar.setBackgroundColor(
                getColorInt(me.libbase.R.color.white)
            )
            (mDBing.title as IncludeTitleBinding).toolbar.setVisible(true)
            (mDBing.title as IncludeTitleBinding).toolbarBack.setDebouncedClick {
                appActivity.onBackPressed()
            }
            mDBing.anewIv.setVisible(false)
        } else {
            (mDBing.title as IncludeTitleBinding).toolbar.setVisible(false)
            mDBing.anewIv.setVisible(true)
        }
    }

    /**
     * The view model is scoped to this fragment and assigned to mViewModel before it is returned.
     */
    override fun createViewModel(): VM {
        val vmClass = getVmClass<VM>(this)
        mViewModel = ViewModelProvider(this)[vmClass]
        return mViewModel
    }

    /**
     * Each popup item performs its action and then dismisses the popup.
     */
    fun setupPopup() {
        val view = LayoutInflater.from(activity).inflate(R.layout.popup_layout, null)
        view.findViewById<View>(R.id.tvHePan)
            .setDebouncedClick {
                ARouter.getInstance().build("/paipan/HePanActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    .withBoolean("switchDangan", true)
                    .navigation()
                // The pending bundle and tab index 0 are written after navigation has been
                // started.
                PaiPanCache.setPendingBundle(mViewModel.bundle)
                PaiPanCache.setTabIndex(0)
                popupWindow?.dismiss()
            }
        view.findViewById<View>(R.id.tvPianHao)
            .setDebouncedClick {
                // Setting the flag before leaving makes onResume reload the chart when the user
                // comes back from preferences.
                PaiPanCache.setReloadPending(true)
                ARouter.getInstance().build("/me/PreferenceActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation()
                popupWindow?.dismiss()
            }
        view.findViewById<View>(R.id.tvQieHuan)
            .setDebouncedClick {
                PaiPanCache.setReloadPending(true)
                ARouter.getInstance().build("/paipan/DangAnActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    .withBoolean("switchDangan", true)
                    .withInt("index", 1)
                    .navigation()
                popupWindow?.dismiss()
            }
        view.findViewById<View>(R.id.tvShare)
            .setDebouncedClick {
                // The current bundle is stored for the update screen before it opens in modify
                // mode.
                PaiPanCache.setEditBundle(mViewModel.bundle)
                ARouter.getInstance().build("/dangan/DangAanUpdateActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    .withBoolean("modifyDangAn", true)
                    .navigation()
                popupWindow?.dismiss()
            }
        // 设置PopupWindow的宽度为自适应，高度为160dp
        this.popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, 160f.numberDpToPx())
        // 设置PopupWindow以外的区域是否可以接收触摸事件
        popupWindow?.isOutsideTouchable = true
        // 设置PopupWindow是否可获得焦点
        popupWindow?.isFocusable = true
    }

    /**
     * A dirty bundle takes priority and returns early. For that resume, the reload-pending branch
     * and the first-time page setup are skipped.
     */
    override fun onResume() {
        super.onResume()
        if (PaiPanCache.isBundleDirty()) {
            mViewModel.bundle = PaiPanCache.getDirtyBundle()
            mViewModel.loadPaiPan(mViewModel.bundle)
            // The flag is cleared so the dirty bundle is applied only once.
            PaiPanCache.setBundleDirty(false)
            return
        }
        // pending bundle
        if (PaiPanCache.isReloadPending()) {
            // The current bundle is replaced only when the cache returns a non-null one. Otherwise
            // the reload uses the existing bundle.
            PaiPanCache.getReloadBundle()?.let { mViewModel.bundle = it }
        }
        // reactive reload
        if (PaiPanCache.isReloadPending()) {
            mViewModel.loadPaiPan(mViewModel.bundle)
        }
        // The flag is cleared even when no reload happened.
        PaiPanCache.setReloadPending(false)
        // "初始化配置"
        if (isFirst) {
            // The pages are built only while isFirst holds, so the adapter and tab binding are set
            // up once.
            val viewPager2 = mDBing.vp2
            val fragments = mutableListOf<BaseFragment<*, *>>(
                JiBenFragment().apply { panFragment = this@PaiPanDuoPanFragment },
                JiChuFragment().apply { panFragment = this@PaiPanDuoPanFragment },
                XiPanFragment().apply { panFragment = this@PaiPanDuoPanFragment },
                DuanShiFragment().apply { panFragment = this@PaiPanDuoPanFragment }
            )
            viewPager2.adapter = PaiPanAdapter(
                appActivity,
                fragments
            )
            // Swiping is disabled, so pages change only through the tab layout.
            viewPager2.isUserInputEnabled = false
            // A limit of 3 with four pages keeps every page attached once it has been created.
            viewPager2.offscreenPageLimit = 3
            mDBing.tabLayout.setupViewPager(ViewPager2Delegate(viewPager2, mDBing.tabLayout))
            val xipan = MMKV.defaultMMKV().decodeBool("preferenceXipan", true)
            // The preference defaults to true. True opens index 2 (XiPanFragment), and false opens
            // index 1 (JiChuFragment), without animation.
            viewPager2.setCurrentItem(if (xipan) 2 else 1, false)
        }
    }

}
