/*
 * Shows a summary page for one chart, built from a "bundle" extra holding name, dateTime and sex,
 * and from three view model requests. initView fills the header labels from the bundle, sets up
 * the section list and fires the requests. The observers in createObserver then bind relation
 * data, show the contact block and fill the list. Each section row holds its own inner list of
 * text rows. Tapping a lock in a row sends the user to login or to the VIP page.
 */
package cn.bmob.paipan.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import common.LunarUtils
import common.UserManager
import com.blankj.utilcode.util.ColorUtils
import com.alibaba.android.arouter.launcher.ARouter
import common.setDebouncedClick
import common.setVisible
import common.NetState
import cn.bmob.paipan.R
import cn.bmob.paipan.VM
import cn.bmob.paipan.data.AssertsInfoRvBean
import cn.bmob.paipan.data.DuanYuTitleEnum
import cn.bmob.paipan.databinding.ActivityDuanYuBinding
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import me.comment.base.utils.copyToClipboard
import me.comment.base.utils.formatDateRange
import me.comment.base.utils.setStatusBarColor
import me.libbase.base.activity.BaseActivity

@Route(path = "/paipan/DuanYuActivity")
class DuanYuActivity : BaseActivity<VM, ActivityDuanYuBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_duan_yu

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the white status bar and title background are set again each
        // time the activity comes back into view.
        setStatusBarColor(this, "#FFFFFF", mDBing.llBottom)
        mDBing.titleInclude.titleLayout.setBackgroundColor(ColorUtils.getColor(me.libbase.R.color.white))
    }

    override fun onNetStateChanged(netState: NetState) {
        super.onNetStateChanged(netState)
        // Reloads the section data on every network state change, whatever the new state is.
        viewModel.getAssertsInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is missing, the bundle is null and the whole header block below is skipped.
        viewModel.bundle = intent.getBundleExtra("bundle")
        mDBing.run {
            viewModel.bundle?.getString("dateTime")?.let { dateTime ->
                // dateTime is laid out as yyyyMMddHHmmss
                if (dateTime.length >= 14) {
                    // An empty name is shown as 案例 instead of leaving the label blank.
                    val name = viewModel.bundle?.getString("name")
                    tvLabel7.text =
                        "姓名：${if (name == "") "案例" else name}"
                    tvLabel8.text = "公历：${
                        dateTime.formatDateRange(
                            com.pridatec.base.R.string.format_date1,
                            com.pridatec.base.R.string.format_date_dmy2
                        )
                    }"
                    // For example, "19900515083000" gives year 1990, month 5 and day 15 here, and
                    // the time parts "08", "30" and "00" are passed on as strings below.
                    val str4 = LunarUtils.toLunarDate(
                        dateTime.substring(0, 4).toInt(),
                        dateTime.substring(4, 6).toInt(),
                        dateTime.substring(6, 8).toInt()
                    )
                    val str5 = LunarUtils.toLunarTime(
                        dateTime.substring(8, 10),
                        dateTime.substring(10, 12),
                        dateTime.substring(12, 14)
                    )
                    // Only an exact "MAN" gives 乾造. Any other value, including a missing one,
                    // gives 坤造.
                    tvLabel9.text = "农历：$str4  $str5 ${
                        if ("MAN" == viewModel.bundle?.getString(
                                "sex"
                            )
                        ) "（乾造）" else "（坤造）"
                    }"
                }
            }
            // Reads contactMe at click time, so it copies whatever the latest loaded value is.
            addVxTv.setDebouncedClick {
                copyToClipboard(
                    this@DuanYuActivity, viewModel.contactMe.value?.wechat.toString()
                )
            }
            initRv()
        }
        // These run after initRv so the outer adapter already exists when assertsInfoBean first
        // emits.
        viewModel.run {
            getRelation()
            getAssertsInfo()
            contactMe()
        }
    }

    fun initRv() {
        mDBing.dyTitleRv.run {
            linear().divider {
                setDivider(10, true)
                includeVisible = true
            }.setup {
                addType<AssertsInfoRvBean>(R.layout.item_duan_yu_text)
                onBind {
                    if (itemViewType == R.layout.item_duan_yu_text) {
                        val dyContentRv = itemView.findViewById<RecyclerView>(R.id.dyContentRv)
                        // The row's bean is looked up from the outer model list by modelPosition
                        // and cast to the one registered type.
                        val data = this@setup.models?.get(modelPosition) as AssertsInfoRvBean
                        // The inner adapter is built only once per item view. A recycled view
                        // keeps it and just gets new models below.
                        if (dyContentRv.adapter == null) {
                            dyContentRv.linear().divider {
                                setDivider(5, true)
                                includeVisible = true
                            }.setup {
                                addType<String>(R.layout.item_duan_yu_content)
                            }
                        }
                        // A section with a null list shows a single default message row instead of
                        // an empty list.
                        if (data.list == null) {
                            dyContentRv.models = listOf(getString(R.string.duan_yu_default_msg1))
                        } else {
                            dyContentRv.models = data.list
                        }
                    }
                }
                // Signed-out users are sent to login, and signed-in users go to the VIP page. Both
                // targets are reached through the same single-top, clear-top flags.
                onClick(R.id.duanYuLock) {
                    if (!UserManager.isLogin()) {
                        ARouter.getInstance().build("/app/LoginActivity").withFlags(
                            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        ).navigation()
                    } else {
                        ARouter.getInstance().build("/me/VipActivity").withFlags(
                            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        ).navigation()
                    }
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.apply {
            // Null emissions are ignored, so the binding keeps its last relation value.
            relationBean.observe(this@DuanYuActivity) {
                if (it != null) mDBing.relation = it
            }
            contactMe.observe(this@DuanYuActivity) {
                // The contact block is only ever made visible here. A later closed status does not
                // hide it again.
                if (it != null && it.openStatus == true) {
                    mDBing.vxFl.setVisible(true)
                }
            }
            assertsInfoBean.observe(this@DuanYuActivity) {
                if (it != null) {
                    // Builds all seven sections in a fixed order, pairing each field of the result
                    // with its matching title enum. Each non-null emission replaces the whole
                    // outer list.
                    val list = arrayListOf<AssertsInfoRvBean>()
                    list.add(AssertsInfoRvBean(it.PATTERN, DuanYuTitleEnum.PATTERN))
                    list.add(AssertsInfoRvBean(it.CAREER, DuanYuTitleEnum.CAREER))
                    list.add(AssertsInfoRvBean(it.FINANCES, DuanYuTitleEnum.FINANCES))
                    list.add(AssertsInfoRvBean(it.MARRIAGE, DuanYuTitleEnum.MARRIAGE))
                    list.add(AssertsInfoRvBean(it.RELATIONS, DuanYuTitleEnum.RELATIONS))
                    list.add(AssertsInfoRvBean(it.BODY, DuanYuTitleEnum.BODY))
                    list.add(AssertsInfoRvBean(it.PERSONALITY, DuanYuTitleEnum.PERSONALITY))
                    mDBing.dyTitleRv.models = list
                }
            }
        }
    }

}
