/*
 * Shows the user's "me" page: cached profile info, a promotional banner, a four-column shortcut
 * grid and, for master accounts, an order-taking toggle. Profile data is read from the MMKV cache
 * under "liveSelfInfo" for immediate display, then refreshed through the view model in initView,
 * lazyLoadData and onResume. Observers in createObserver push view-model results into the data
 * binding, and a selfInfo result with isDaShi set triggers a master status fetch. The local
 * orderStatus field is shared between the toggle's click handler and two observers, so the button
 * label follows both server replies and local flips.
 */
package cn.bmob.me.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import common.CacheUtil
import common.ResUtil
import common.StatusBarUtil
import common.clickNoRepeat
import common.visibleOrGone
import cn.bmob.me.R
import cn.bmob.me.VM
import cn.bmob.me.data.BaseBean
import cn.bmob.me.databinding.FragmentMeBinding
import me.comment.base.data.BannerListBean
import me.comment.base.data.SelfInfoBean
import me.comment.base.ui.WebActivity
import me.comment.base.utils.copy
import me.comment.base.utils.paddingStatusBar
import me.comment.base.utils.singleClick
import me.comment.base.utils.startKefu
import me.libbase.base.fragment.BaseFragment
import me.libbase.ext.setOnClickNoRepeat

class MeFragment : BaseFragment<VM, FragmentMeBinding>() {

    /**
     * Order-taking state: 1 shows the "停止接单" (stop taking orders) label and any other value shows
     * "开启接单" (start taking orders); it starts at 1 until masterStatus reports the server value,
     * and the toggle flips it between 1 and 2.
     */
    private var orderStatus = 1

    override fun layoutId(): Int = R.layout.fragment_me

    override fun onStart() {
        super.onStart()
        // Runs on every onStart so the top bar is padded below the status bar.
        mDatabind.topView.paddingStatusBar()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Binds the cached profile first so the header is filled before fetchSelfInfo returns; a
        // missing cache entry leaves selfInfo unset.
        mDatabind.selfInfo = CacheUtil.mmkv().decodeParcelable("liveSelfInfo", SelfInfoBean::class.java)
        mViewModel.fetchSelfInfo()
        initRecyclerView()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.fetchSelfInfo()
        mViewModel.fetchBanners()
    }


    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        // The banner is rebuilt on each emission and hidden when the list is null or empty.
        mViewModel.banners.observe(this) { list ->
            setupBanner(list)
            mDatabind.bannerView.visibleOrGone(!list.isNullOrEmpty())
        }
        mViewModel.selfInfo.observe(this) {
            mDatabind.selfInfo = it
            // Master status is fetched only for a non-null profile with isDaShi set, so other
            // users never receive a masterStatus update.
            if (it != null){
                if (it.isDaShi){
                    mViewModel.fetchMasterStatus()
                }
            }

        }
        // Reply to updateMasterStatus: the label is taken from the local orderStatus, which the
        // click handler has already flipped, not from the message content.
        mViewModel.masterStatusMsg.observe(this) {
            mDatabind.teacherTv.text = if (orderStatus == 1) "停止接单" else "开启接单"
        }
        mViewModel.masterStatus.observe(this) {
            // Server value replaces the local state, so later toggles start from what the server
            // reported.
            mDatabind.teacherTv.text = if (it == 1) "停止接单" else "开启接单"
            orderStatus = it
        }
    }

    override fun event() {
        mDatabind.run {
            fansLl.singleClick {
                // Fans and follow lists share one activity, told apart by the "type" extra: 2
                // opens fans, 1 opens follows.
                ARouter.getInstance().build("/dashi/MyFansActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .withInt("type", 2).navigation()
            }
            followLl.singleClick {
                ARouter.getInstance().build("/dashi/MyFansActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .withInt("type", 1).navigation()
            }
            daShiHomeLl.singleClick {
                // The uid comes from the bound profile and is null when no profile has been loaded
                // yet.
                ARouter.getInstance().build("/dashi/DaShiMainActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .withString("id", mDatabind.selfInfo?.uid).navigation()
            }
            setOnClickNoRepeat(avatarIv, nameTv) {
                // Logged-out users are sent to the login route; otherwise the current selfInfo
                // value is passed to the edit screen as "bean".
                if (!CacheUtil.isLogin()) {
                    ARouter.getInstance().build("/app/LoginActivity").withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation()
                    return@setOnClickNoRepeat
                }
                startActivity(Intent(activity, SettingPersonActivity::class.java).apply {
                    putExtra("bean", mViewModel.selfInfo.value)
                })
            }
            uidTv.singleClick {
                // Copies the uid only when the profile and its uid are both present.
                mViewModel.selfInfo.value?.uid?.let { copy(mActivity, it) }
            }
            settingIv.singleClick {
                val intent = Intent(context, SettingActivity::class.java)
                startActivity(intent)
            }
            vipLl.singleClick {
                startActivity(Intent(context, VipActivity::class.java))
            }
            coinLl.singleClick {
                startActivity(Intent(context, MyCoinActivity::class.java))
            }
            reportLl.singleClick {
                startActivity(Intent(context, ReportActivity::class.java))
            }
            webLl.singleClick {
                startActivity(Intent(context, WebActivity::class.java))
            }
            teacherTv.clickNoRepeat {
                // Flips state before sending, for example 1 becomes 2 and 2 is sent; the label
                // changes only when masterStatusMsg or masterStatus emits.
                orderStatus = if (orderStatus == 2) 1 else 2
                mViewModel.updateMasterStatus(orderStatus)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets the status bar icon mode on each resume, since other screens may have changed it.
        StatusBarUtil.setLightMode(mActivity,false)
        mViewModel.fetchSelfInfo()
        // Re-reads the cached profile on every resume so edits stored in the cache show up at
        // once.
        mDatabind.selfInfo = CacheUtil.mmkv().decodeParcelable("liveSelfInfo", SelfInfoBean::class.java)
    }

    private fun setupBanner(list: List<BannerListBean>?) {
        val banner = mDatabind.bannerView
        banner.apply {
            setAdapter(object : BannerImageAdapter<BannerListBean>(list) {
                override fun onBindView(holder: BannerImageHolder?, data: BannerListBean?, position: Int, size: Int) {
                    // Each page loads its imageUrl with Glide into the holder's image view.
                    Glide.with(mActivity).load(data?.imageUrl).into(holder?.imageView!!)
                    holder.imageView.clickNoRepeat {
                        // Pages with a null or blank url do nothing on click; others open
                        // WebActivity with the url as "linkUrl".
                        if (!data?.url.isNullOrBlank()) {
                            startActivity(Intent(this@apply.context, WebActivity::class.java).apply {
                                putExtra("linkUrl", data?.url)
                            })
                        }
                    }
                }
            })
            // Turns on auto-loop, attaches a circle indicator with dark selected and white normal
            // dots, and start() begins the looping.
            isAutoLoop(true)
            setIndicator(CircleIndicator(mActivity))
            setScrollBarFadeDuration(3000)
            setIndicatorSelectedColor(Color.parseColor("#111120"))
            setIndicatorNormalColor(Color.parseColor("#ffffff"))
            start()
        }
    }

    private fun initRecyclerView() {
        // Four columns with a 16 divider; each item uses item_me and clicks are taken on its meLl
        // view.
        mDatabind.rv.grid(4).divider {
            setDivider(16, true)
        }.setup {
            addType<BaseBean>(R.layout.item_me)

        }.onClick(R.id.meLl) {
            // Actions are chosen by position, so indexes 0 to 5 must match the order of the list
            // built below; any other position does nothing.
            when (modelPosition) {
                0 -> {
                    startActivity(Intent(this@MeFragment.context, OrderActivity::class.java))
                }
                1 -> {
                    ARouter.getInstance().build("/dashi/ConsultOrderActivity").navigation()

                }
                2 -> {
                    startActivity(Intent(this@MeFragment.context, TestActivity::class.java))
                }
                3 -> {
                    startActivity(Intent(this@MeFragment.context, InfoSystemActivity::class.java))
                }
                4 -> {
                    startActivity(
                        Intent(
                            this@MeFragment.context, PreferenceActivity::class.java
                        )
                    )
                }
                5 -> {
                    mActivity.startKefu()
                }
            }
        }
        // Six entries in click-index order: recharge orders, consult orders, my tests, message
        // center, chart settings, online support.
        mDatabind.rv.models = listOf<BaseBean>(
            BaseBean(
                title = "充值订单",
                drawableRight = ResUtil.getDrawable(R.drawable.me_chongzhi)
            ),
            BaseBean(
                title = "咨询订单",
                drawableRight = ResUtil.getDrawable(R.drawable.me_zixun)
            ),
            BaseBean(
                title = "我的测试", drawableRight = ResUtil.getDrawable(R.drawable.me_ceshi)
            ),
            BaseBean(
                title = "消息中心",
                drawableRight = ResUtil.getDrawable(R.drawable.me_xiaoxi)
            ),
            BaseBean(
                title = "排盘设置",
                drawableRight = ResUtil.getDrawable(R.drawable.me_paipan)
            ),
            BaseBean(
                title = "在线客服",
                drawableRight = ResUtil.getDrawable(R.drawable.me_kefu)
            ),
        )
    }


}
