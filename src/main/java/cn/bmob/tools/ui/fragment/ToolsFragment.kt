/*
 * Shows a tools page: a banner carousel fed by the view model, and below it a five-column grid of
 * tool entries grouped under section titles. initData and onStart both ask the view model to load
 * data, and the observer set in createObserver rebuilds and shows or hides the banner on each
 * emission. event builds one mixed list of String titles and Triple tool entries and registers a
 * layout for each type. It then routes taps: some names open a web page, the map compass first
 * asks for location permission, and the rest navigate by route with a type number. The span lookup
 * reads that same list so that each title fills a whole row.
 */
package cn.bmob.tools.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import cn.bmob.tools.R
import cn.bmob.tools.VM
import cn.bmob.tools.databinding.FragmentToolsBinding
import cn.bmob.tools.databinding.ItemFmToolsBinding
import cn.bmob.tools.databinding.ItemToolsDetailBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import common.PermissionCallback
import common.PermissionHelper
import common.StatusBarUtil
import common.setThrottleClick
import common.setVisible
import me.comment.base.data.BannerListBean
import me.comment.base.data.ReportEnum
import me.comment.base.ui.WebActivity
import me.libbase.base.fragment.BaseFragment
import me.libbase.ext.dp

class ToolsFragment : BaseFragment<VM, FragmentToolsBinding>() {
    /**
     * Left empty; the grid is built in event and the banner in createObserver.
     */
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun layoutId(): Int = R.layout.fragment_tools

    override fun initData() {
        super.initData()
        // onStart calls loadData again, so the banner is requested each time the fragment becomes
        // visible, not only once.
        mViewModel.loadData()
    }

    override fun createObserver() {
        super.createObserver()

        // The fragment is the lifecycle owner, so updates stop when it is destroyed; each emission
        // installs a fresh adapter rather than updating the old one.
        mViewModel.bannerData.observe(
            this,
            androidx.lifecycle.Observer {
                setupBanner(it)
                // A null or empty list still gets an adapter, but the banner view is hidden.
                mDBing.bannerView.setVisible(!it.isNullOrEmpty())
            })
    }

    /**
     * Each call replaces the adapter and reapplies loop, indicator and colour settings before
     * start() begins scrolling.
     */
    private fun setupBanner(bannerList: List<BannerListBean>?) {
        mDBing.bannerView.apply {
            this.setAdapter(object :
                BannerImageAdapter<BannerListBean>(bannerList) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    bannerListBean: BannerListBean?,
                    position: Int,
                    size: Int
                ) {
                    // The holder is force-unwrapped here, so its image view must be present; a
                    // null imageUrl is passed to Glide as is.
                    Glide.with(this@ToolsFragment.mActivity)
                        .load(bannerListBean?.imageUrl)
                        .into(holder?.imageView!!)

                    holder.imageView.setThrottleClick {
                        // Only a non-blank url opens WebActivity, under the "linkUrl" extra; a
                        // null or blank url makes the tap do nothing.
                        if (bannerListBean?.url.isNullOrBlank().not()) {
                            this@ToolsFragment.startActivity(Intent(this@apply.context,WebActivity::class.java).apply {
                                putExtra("linkUrl",bannerListBean?.url)
                            })
                        }
                    }
                }
            })
            this.isAutoLoop(true)
            this.setIndicator(CircleIndicator(mActivity))
            // 设置滚动条淡出时长，单位为毫秒
            this.setScrollBarFadeDuration(3000)
            // 设置选中状态的颜色
            this.setIndicatorSelectedColor(Color.parseColor("#111120"))
            this.setIndicatorNormalColor(Color.parseColor("#ffffff"))
            // Called last so that looping begins with the adapter and indicator already in place.
            start()
        }
    }

    override fun event() {
        super.event()
        val list = buildToolsList()
        // The 5 columns here must match the 5 returned by the span lookup below, or titles would
        // not fill a row.
        mDBing.rv.grid(5).divider {
            setDivider(14, true)
        }.setup {
            //选择不同的布局id和数据类型对应
            this.addType<String>(R.layout.item_fm_tools)
            // Items are matched to layouts by model class: String models use the title layout,
            // Triple models the tool layout.
            this.addType<Triple<String, Int, String>>(R.layout.item_tools_detail)
            onBind {
                when (itemViewType) {
                    //分类标题布局
                    R.layout.item_fm_tools -> {
                        // 动态获取你数据的信息
                        getBinding<ItemFmToolsBinding>().title.text =
                            "${getModel<String>()}  "
                        //第一个标题顶部间距为10dp，其余为19dp
                        val dp = if (modelPosition == 0) 10f.dp else 19f.dp
                        getBinding<ItemFmToolsBinding>().titleCons.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            setMargins(leftMargin, dp, rightMargin, bottomMargin)
                        }
                    }

                    //工具项布局
                    R.layout.item_tools_detail -> {
                        // Each Triple holds the display name, a drawable resource id for the icon,
                        // and a navigation route that may be empty.
                        val toolItem = getModel<Triple<String, Int, String>>()
                        getBinding<ItemToolsDetailBinding>().icon.setImageResource(toolItem.second)
                        getBinding<ItemToolsDetailBinding>().name.text = toolItem.first
                    }

                }
            }
            // Names are checked in order, and the first match returns early. Matching is by the
            // visible name, so a tool listed in two sections, such as 八字合婚 under 推荐 and 八字精选,
            // behaves the same in both.
            onClick(R.id.toolsLl) {
                val toolItem = getModel<Triple<String, Int, String>>()
                if (toolItem.first == "择吉日") {
                   // No report name is passed for this page, so toolsHistory is empty.
                   openWebPage("chooseDay/chooseDay", "")
                    return@onClick
                }

                if (toolItem.first == "八字合婚") {
                    openWebPage("bzhh/index", ReportEnum.Bazi_Hehun.name)
                    return@onClick
                }

                if (toolItem.first == "结婚预测") {
                   openWebPage("jhyc/index", ReportEnum.Prediction_Marry.name)
                    return@onClick
                }

                if (toolItem.first == "未来运势") {
                    openWebPage("wlys/index", ReportEnum.Bazi_Weilai.name)
                    return@onClick
                }

                if (toolItem.first == "十年大运") {
                    openWebPage("sndy/index", ReportEnum.Bazi_DaYun.name)
                    return@onClick
                }
                if (toolItem.first == "九星命理") {
                    openWebPage("jxml/index", ReportEnum.Bazi_Jiuxing.name)
                    return@onClick
                }
                if (toolItem.first == "姓名吉凶") {
                    openWebPage("xmjx/index", ReportEnum.Dafen_Xingming.name)
                    return@onClick
                }

                // Like 择吉日, this page gets an empty toolsHistory.
                if(toolItem.first=="面相分析"){
                    openWebPage("face/face","")
                    return@onClick
                }


                // The list gives this entry a route, but it never reaches ARouter; it is started
                // by class name only after the permission check.
                if (toolItem.first == "地图罗盘") {
                    requestLocationPermission()
                    return@onClick
                }


                // Every entry with an empty route is caught by one of the checks above, so only
                // named routes get here. The type number picks a mode on the shared screen: 车牌号吉凶
                // sends 1 to /tools/JiXiongActivity, while 生日配对 (1) and 姓名配对 (0) share
                // /tools/NamePeiDuiActivity. Names not in this when block, such as 星座配对, get -1.
                ARouter.getInstance()
                    .build(toolItem.third)
                    .withInt("type", when (toolItem.first) {
                        "手机号吉凶" -> 0
                        "车牌号吉凶" -> 1
                        "QQ号吉凶" -> 2
                        "数字吉凶" -> 3
                        "生日配对" -> 1
                        "姓名配对" -> 0
                        "袁天罡称骨" -> 0
                        "婚姻预测" -> 1
                        "命运预测" -> 2
                        "财运预测" -> 3
                        else -> -1
                    }).navigation()
            }
        }
        // Set after setup so that both item types are registered before binding starts.
        mDBing.rv.models = list

        // The cast holds because grid(5) above installed a GridLayoutManager.
        val layoutManager = mDBing.rv.layoutManager as GridLayoutManager
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                //分类标题占满一行（5列），工具项占1列
                return if (position >= 0 && list[position] is String) {
                    5
                } else {
                    1
                }
            }
        }
    }

    /**
     * Asks for both fine and coarse location. The map opens only when all are granted; a partial
     * grant shows a denial toast.
     */
    private fun requestLocationPermission() {
        PermissionHelper.request(mActivity, listOf(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        ), true, object : PermissionCallback {
            override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                if (all) {
                    // The target is named by a string, so a renamed or moved class is only
                    // detected when this line runs.
                    startActivity(Intent().setClassName(requireContext(), "cn.bmob.tools.ui.MapActivity"))
                } else {
                    ToastUtils.showShort("权限拒绝");
                }
            }

            override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                // Adds nothing to the default denial handling of PermissionCallback.
                super.onDenied(permissions, never)
            }
        })
    }

    /**
     * The path is appended to a fixed base URL, so "bzhh/index" opens .../pages/bzhh/index.
     * history carries a ReportEnum name, or an empty string, as the toolsHistory extra.
     */
    private fun openWebPage(path: String, history: String) {
        startActivity(Intent(context, WebActivity::class.java).apply {
            putExtra("linkUrl", "https://web.example/pages/$path")
            putExtra("toolsHistory",history)
        })
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so dark status-bar mode is applied again when the user returns
        // from a tool screen that changed it.
        StatusBarUtil.setDarkMode(mActivity, true)
    }

    override fun onStart() {
        super.onStart()
        mViewModel.loadData()
    }

    /**
     * Order matters: each title String is followed by the Triples shown under it, and the span
     * lookup relies on these positions. Several tools appear in more than one section with
     * identical name, icon and route.
     */
    private fun buildToolsList(): List<Any?> {
        return listOf<Any?>(
            "推荐",
            Triple("八字合婚", com.pridatec.base.R.mipmap.tools_hehun, ""),
            Triple("结婚预测", com.pridatec.base.R.mipmap.tools_jiehun, ""),
            Triple("九星命理", com.pridatec.base.R.mipmap.tools_jiuxing, ""),
            Triple("姓名吉凶", com.pridatec.base.R.mipmap.tools_xingming, ""),
            Triple("十年大运", com.pridatec.base.R.mipmap.tools_dayun, ""),
            Triple("未来运势", com.pridatec.base.R.mipmap.tools_weilai, ""),
            Triple("八字合盘", com.pridatec.base.R.mipmap.tools_hepan, "/paipan/HePanActivity"),
            "会员精选",
            Triple("婚姻预测", com.pridatec.base.R.mipmap.tools_hunyin, "/tools/YuCeActivity"),
            Triple("命运预测", com.pridatec.base.R.mipmap.tools_mingyun, "/tools/YuCeActivity"),
            Triple("财运预测", com.pridatec.base.R.mipmap.tools_caiyun, "/tools/YuCeActivity"),
            Triple("手机号吉凶", com.pridatec.base.R.mipmap.tools_shoujihao, "/tools/JiXiongActivity"),
            Triple("车牌号吉凶", com.pridatec.base.R.mipmap.tools_chepaihao, "/tools/JiXiongActivity"),
            Triple("QQ号吉凶", com.pridatec.base.R.mipmap.tools_qqhao, "/tools/JiXiongActivity"),
            Triple("卜卜断法", com.pridatec.base.R.mipmap.tools_bufa, "/bufa/BuFaActivity"),
            Triple("面相分析", com.pridatec.base.R.mipmap.tools_mianxiang, ""),
            "八字精选",
            Triple("十年大运", com.pridatec.base.R.mipmap.tools_dayun, ""),
            Triple("袁天罡称骨", com.pridatec.base.R.mipmap.tools_yuantiangang, "/tools/YuCeActivity"),
            Triple("八字合婚", com.pridatec.base.R.mipmap.tools_hehun, ""),
            Triple("婚姻预测", com.pridatec.base.R.mipmap.tools_hunyin, "/tools/YuCeActivity"),
            Triple("结婚预测", com.pridatec.base.R.mipmap.tools_jiehun, ""),
            Triple("命运预测", com.pridatec.base.R.mipmap.tools_mingyun, "/tools/YuCeActivity"),
            Triple("财运预测", com.pridatec.base.R.mipmap.tools_caiyun, "/tools/YuCeActivity"),
            Triple("九星命理", com.pridatec.base.R.mipmap.tools_jiuxing, ""),
            Triple("每日一占", com.pridatec.base.R.mipmap.tools_meiri, "/tools/EverydayActivity"),
            Triple(
                "小六壬占卜",
                com.pridatec.base.R.mipmap.tools_xiaoliuren,
                "/tools/XiaoLiuRenActivity"
            ),
            Triple("未来运势", com.pridatec.base.R.mipmap.tools_weilai, ""),
            "缘分配对",
            Triple("星座配对", com.pridatec.base.R.mipmap.tools_xingzuopeidui, "/tools/XingZuoActivity"),
            Triple("生肖配对", com.pridatec.base.R.mipmap.tools_shengxiao, "/tools/AnimalActivity"),
            Triple("生日配对", com.pridatec.base.R.mipmap.tools_shengri, "/tools/NamePeiDuiActivity"),
            Triple(
                "姓名配对",
                com.pridatec.base.R.mipmap.tools_xingmingpeidui,
                "/tools/NamePeiDuiActivity"
            ),
            "名字测算",
            Triple("在线取名", com.pridatec.base.R.mipmap.tools_quming, "/tools/NameActivity"),
            Triple(
                "公司名打分",
                com.pridatec.base.R.mipmap.tools_gongsi,
                "/tools/PointsActivity"
            ),
            Triple("姓名吉凶", com.pridatec.base.R.mipmap.tools_xingming, ""),
            "测算吉凶",
            Triple("手机号吉凶", com.pridatec.base.R.mipmap.tools_shoujihao, "/tools/JiXiongActivity"),
            Triple("车牌号吉凶", com.pridatec.base.R.mipmap.tools_chepaihao, "/tools/JiXiongActivity"),
            Triple("QQ号吉凶", com.pridatec.base.R.mipmap.tools_qqhao, "/tools/JiXiongActivity"),
            Triple("数字吉凶", com.pridatec.base.R.mipmap.tools_shuzi, "/tools/JiXiongActivity"),
            "大数据分析",
            Triple("面相分析", com.pridatec.base.R.mipmap.tools_mianxiang, ""),
            "卜卜解读",
            Triple("周公解梦", com.pridatec.base.R.mipmap.tools_zhougong, "/tools/ZhouGongActivity"),
            Triple(
                "星座解读",
                com.pridatec.base.R.mipmap.tools_xingzuo,
                "/tools/XingZuoAnalysActivity"
            ),
            Triple(
                "生日密码",
                com.pridatec.base.R.mipmap.tools_shengrimima,
                "/tools/BirthdayPwdActivity"
            ),
            Triple(
                "生日书",
                com.pridatec.base.R.mipmap.tools_shengrishu,
                "/tools/BirthdayBookActivity"
            ),
            Triple(
                "生日花语",
                com.pridatec.base.R.mipmap.tools_shengrihuayu,
                "/tools/BirthdayFlowerActivity"
            ),
            "测试",
            Triple("MBTI", com.pridatec.base.R.mipmap.tools_mbti, "/tools/MBTIActivity"),
            "其它",
            Triple("藏书阁", com.pridatec.base.R.mipmap.tools_cangshuge, "/library/LibraryActivity"),
            Triple("玄空罗盘", com.pridatec.base.R.mipmap.tools_luopan, "/tools/SuspendedCompassActivity"),
            Triple("家居布置", com.pridatec.base.R.mipmap.tools_jiajubuzhi, "/tools/FurnitureArrangementActivity"),
            Triple("地图罗盘", com.pridatec.base.R.mipmap.tools_dituluopan, "/tools/MapActivity"),
            Triple("节日节气", com.pridatec.base.R.mipmap.tools_jierijieqi, "/tools/FestivalActivity"),
            Triple("日期换算", com.pridatec.base.R.mipmap.tools_riqihuansuan, "/tools/DateConversionActivity"),
            Triple("择吉日", com.pridatec.base.R.mipmap.tools_jiri, ""),
        )
    }
}
