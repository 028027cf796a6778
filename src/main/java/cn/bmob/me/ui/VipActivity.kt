/*
 * Screen for buying a VIP membership. It loads the user's profile, the membership plans and the
 * allowed payment channels from the view model, and shows plans and channels in two single-choice
 * lists. The pay button asks the view model to create an order, and the order's returnApp payload
 * goes either to the Alipay SDK on a worker thread or to WxPayHelper, depending on payMethod. Both
 * payment paths end in onPaySuccess or showPayError. Success sets isShowPayDialog and reloads the
 * profile, and the selfInfo observer then shows OpenVipDialog once with the new expiry date.
 */
package cn.bmob.me.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.bmob.me.R
import cn.bmob.me.VM
import cn.bmob.me.data.MemberModel
import cn.bmob.me.data.PayModel
import cn.bmob.me.data.ThreeOtherEnum
import cn.bmob.me.databinding.ActivityVipBinding
import cn.bmob.me.ui.dialog.OpenVipDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.alsara.me.wechat.ReturnAppModel
import common.AliPayResult
import common.JsonUtil
import common.WxPayHelper
import common.setClickListener
import me.comment.base.ui.WebActivity
import me.comment.base.utils.formatExpireDate
import me.comment.base.utils.postNetworkAvailable
import me.comment.base.utils.setStatusBarColor
import me.libbase.base.activity.BaseActivity

/**
 * 开通VIP
 */
@Route(path = "/me/VipActivity")
class VipActivity : BaseActivity<VM, ActivityVipBinding>() {

    // true才弹出开通dialog
    private var isShowPayDialog = false
    /**
     * Overwritten by the pay click before createOrder, and read by startPay, which compares it
     * with ThreeOtherEnum.AliPay.label to pick the payment SDK.
     */
    private var payMethod = ThreeOtherEnum.WechatPay.label
    /**
     * Empty means no plan is chosen, and the pay button stops with a toast while it is empty. It
     * is set from the first plan when the list loads and from every checked plan.
     */
    private var memberCode = ""
    /**
     * Plan name passed to createOrder and shown in OpenVipDialog after payment.
     */
    private var memberType = ""
    /**
     * Position of the last checked payment row, which the pay click uses to read that row's
     * PayModel. It stays -1 until a payment row is checked.
     */
    private var selectIndexPay = -1
    /**
     * Must equal the name given to the Alipay row in the paymentMethods observer, because the pay
     * click matches rows by this display name.
     */
    private val aliPayName = "支付宝"

    override fun getLayoutId() = R.layout.activity_vip

    override fun initView(savedInstanceState: Bundle?) {
        mDBing.backIv.setClickListener {
            finish()
        }

        mDBing.questionTv.setClickListener {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("linkUrl", "https://web.payapp.example/problem/")
            startActivity(intent)
        }

        mDBing.vipPay.setClickListener {
            if (memberCode == "") {
                ToastUtils.showShort("请选择会员类型")
                return@setClickListener
            }
            // Maps the selected row to a channel code by its display name: a row named like
            // aliPayName gives ALI_PAY, and any other row gives WECHAT_PAY.
            payMethod =
                if ((mDBing.rvPay.models?.get(selectIndexPay) as PayModel).name == aliPayName) {
                    "ALI_PAY"
                } else {
                    "WECHAT_PAY"
                }
            mVM.createOrder(memberCode, payMethod, memberType)
        }

        initRv()
    }

    override fun createObserver() {
        super.createObserver()
        mVM.members.observe(this) {
            it?.let {
                mDBing.vipRv.models = it
                // Preselects the first plan so that a plan is chosen even if the user never taps
                // one.
                mDBing.vipRv.bindingAdapter.setChecked(0, true)
                memberCode = it[0]?.code.toString()
            }
        }

        mVM.orderCreate.observe(this) {
            if (it != null) {
                try {
                    // Payment starts only for a non-null returnApp; a null one does nothing. Any
                    // exception thrown while starting payment, such as a parse failure, is shown
                    // as a payment error.
                    it.returnApp?.let { title ->
                        startPay(title)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    showPayError()
                }
            } else {
                // 开通会员失败
                showPayError()
            }
        }

        // Receives the value posted from the worker thread in payWithAliPay. Only resultStatus
        // "9000" counts as success; otherwise the result text is shown in the toast.
        mVM.aliPayResult.observe(this) {
            if (TextUtils.equals(it.resultStatus, "9000")) {
                onPaySuccess()
            } else {
                // 开通会员失败
                showPayError(it.result)
            }
        }

        mVM.selfInfo.observe(this) {
            mDBing.selfInfo = it
            // The dialog appears only after a payment succeeds. The flag is cleared once the
            // dialog is shown, so later profile reloads from onStart do not show it again. If
            // expireTime is null, the flag stays set until a later load has one.
            if (it != null && isShowPayDialog && it.expireTime != null) {
                val dialog = OpenVipDialog(memberType, it.expireTime.toString().formatExpireDate())
                dialog.setOnConfirmListener {
                    dialog.dismiss()
                }
                dialog.show(supportFragmentManager, "")
                isShowPayDialog = false
            }
        }

        mVM.paymentMethods.observe(this) {
            if (it == null) return@observe

            // Turns channel codes into rows in the order received and skips unknown codes. For
            // example, ["ALI_PAY","WECHAT_PAY"] puts the Alipay row first, so the row checked at
            // position 0 is Alipay.
            val payMethods = mutableListOf<PayModel>()
            for (i in it.indices) {
                if (it[i] == "WECHAT_PAY") {
                    payMethods.add(
                        PayModel(
                            checked= false,
                            name= "微信",
                            hint= "推荐已安装微信的用户使用",
                            logo= R.drawable.vip_wx
                        )
                    )
                }
                if (it[i] == "ALI_PAY") {
                    payMethods.add(
                        PayModel(
                            checked= false,
                            name= "支付宝",
                            hint= "10亿人都在用 真安全 更方便",
                            logo= R.drawable.vip_zfb
                        )
                    )
                }
            }

            mDBing.rvPay.models = payMethods
            mDBing.rvPay.bindingAdapter.setChecked(0, true)
        }
    }

    /**
     * Runs on every return to the screen, so profile, plans and channels are reloaded, for example
     * after coming back from the payment app or a web page.
     */
    override fun onStart() {
        super.onStart()
        setStatusBarColor("#00000000")
        mVM.loadSelfInfo()
        mVM.loadMemberList()
        mVM.loadPayMethods()
    }

    private fun initRv() {
        mDBing.rvPay.linear().setup {
            singleMode = true
            addType<PayModel>(R.layout.item_pay)
            onClick(R.id.ll) {
                val model = models?.get(modelPosition) as PayModel
                // Tapping the already checked row is ignored, so the single-choice list never ends
                // up with nothing checked.
                if (model.checked) {
                    return@onClick
                }

                val checked = (getModel<Any?>() as PayModel).checked
                // The listener is registered only for R.id.ll, so newState is always the negation
                // of checked, which here is true.
                val newState = if (it == R.id.ll) {
                    !checked
                } else {
                    checked
                }

                setChecked(adapterPosition, newState)
            }
            // Keeps the model's checked flag in step with the adapter and records the row whose
            // index the pay click reads.
            onChecked { position, isChecked, isAllChecked ->
                val model = getModel<PayModel>(position)
                model.checked = isChecked
                selectIndexPay = position
                model.notifyChange()
            }
            onBind {
                val model = models?.get(modelPosition) as PayModel
                itemView.findViewById<ImageView>(R.id.iv)?.setImageResource(model.logo)
            }
        }

        // Plans scroll horizontally with a divider between items.
        mDBing.vipRv.linear(RecyclerView.HORIZONTAL).divider {
            setDivider(1, true)
        }.setup {
            singleMode = true
            addType<MemberModel>(R.layout.item_vip)
            onClick(R.id.vipLl) {
                setChecked(modelPosition, true)
            }
            // Each check overwrites memberCode and memberType, so the pay click always uses the
            // latest plan.
            onChecked { position, isChecked, isAllChecked ->
                val model = getModel<MemberModel>(position)
                model.select = isChecked
                memberCode = model.code.toString()
                memberType = model.name.toString()
                notifyItemChanged(position)
            }
        }

        val agreementText = getString(R.string.agreement)
        val spannableString = buildAgreementText(agreementText)
        mDBing.agreementText.text = spannableString
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        mDBing.agreementText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun buildAgreementText(fullText: String): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder(fullText)

        // A title missing from the string (indexOf -1) leaves the text plain. The span covers
        // exactly the title: a start of 5 with this nine-character title spans 5 to 14.
        val vipStart = fullText.indexOf("《VIP服务协议》")
        if (vipStart >= 0) {
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(this@VipActivity, WebActivity::class.java)
                    intent.putExtra("linkUrl", "https://www.payapp.example/xy/memberAgreement.html")
                    startActivity(intent)
                }

                // Draws the link in orange without the default underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#E39732")
                    ds.isUnderlineText = false
                }
            }, vipStart, vipStart + "《VIP服务协议》".length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        val privacyStart = fullText.indexOf("《隐私保护政策》")
        if (privacyStart >= 0) {
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(this@VipActivity, WebActivity::class.java)
                    intent.putExtra("linkUrl", "https://www.payapp.example/xy/privacy.html")
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#E39732")
                    ds.isUnderlineText = false
                }
            }, privacyStart, privacyStart + "《隐私保护政策》".length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        return spannableString
    }

    /**
     * 支付对接
     */
    private fun startPay(titleJson: String) {
        val aliCheck = payMethod == ThreeOtherEnum.AliPay.label
        if (aliCheck) {
            payWithAliPay(titleJson)
        } else {
            // For WeChat, titleJson is parsed only to get appid, and the whole JSON is still
            // passed to WxPayHelper.
            val wxModel = JsonUtil.fromJson(titleJson, ReturnAppModel::class.java)
            val appId = wxModel.appid
            WxPayHelper.pay(this, appId, titleJson) { errCode, str ->
                when (errCode) {
                    // Only errCode 0 counts as success; any other code shows its message.
                    0 -> {
                        // 成功
                        onPaySuccess()
                    }

                    else -> {
                        // 开通失败
                        showPayError(str)
                    }
                }
            }
        }
    }

    /**
     * The message defaults to empty, so the toast then shows only the failure text.
     */
    private fun showPayError(str: String? = "") {
        ToastUtils.showShort("支付失败\n $str", 1)
    }

    /**
     * The dialog is not shown here; it appears when the reloaded profile reaches the selfInfo
     * observer.
     */
    private fun onPaySuccess() {
        postNetworkAvailable()
        isShowPayDialog = true
        mVM.loadSelfInfo()
    }

    private fun payWithAliPay(orderInfo: String) {
        LogUtils.dTag("VipActivity:", "orderInfo: $orderInfo")

        // payV2 blocks until the Alipay flow returns, so it runs on a separate thread, and the
        // result goes back through postValue because setValue is not allowed off the main thread.
        val payRunnable = Runnable {
            val alipay = PayTask(this)
            val result = alipay.payV2(orderInfo, true)
            LogUtils.dTag("VipActivity:", "result: $result")
            val payResult = AliPayResult(result as Map<String?, String?>)
            mVM.aliPayResult.postValue(payResult)
        }

        val payThread = Thread(payRunnable)
        payThread.start()
    }
}
