/*
 * Lists the user's orders and lets an unpaid one be paid again. Tapping a row's pay button calls
 * payOrderAgain. Its answer arrives in payResult, whose returnApp string goes to the payment SDK
 * on a worker thread. A successful payment refreshes the page, so the row is reloaded with its new
 * state.
 */
package cn.bmob.me.ui

import android.os.Bundle
import cn.bmob.me.R
import cn.bmob.me.VM
import cn.bmob.me.data.OrderDetailBean
import cn.bmob.me.databinding.ActivityOrderBinding
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import common.AliPayResult
import me.libbase.base.activity.BaseActivity
import com.alsara.bububazi.R as AppR

/**
 * 充值订单 (opened from the Me tab): the user's orders; an unpaid one can be paid again (Alipay).
 */
class OrderActivity : BaseActivity<VM, ActivityOrderBinding>() {

    override fun getLayoutId() = R.layout.activity_order

    override fun initView(savedInstanceState: Bundle?) {
        mDBing.includeTitle.titleText.text = "充值订单"
        mDBing.recycle.linear().setup {
            addType<OrderDetailBean>(R.layout.item_order)
            // payTv's id comes from AppR, the other R imported under an alias, because this
            // module's R is already imported under its plain name.
            onClick(AppR.id.payTv) { mVM.payOrderAgain(getModel<OrderDetailBean>().orderId) }
        }
        mDBing.page.onRefresh { mVM.fetchOrders(this, null) }
        mDBing.page.refresh()
    }

    override fun createObserver() {
        mVM.orderList.observe(this) { mDBing.page.addData(it) { false } }
        // An answer with no returnApp starts no payment.
        mVM.payResult.observe(this) { order -> order.returnApp?.let { payWithAliPay(it) } }
    }

    /** payV2 blocks until Alipay answers, so it runs on its own thread; only "9000" is paid. */
    private fun payWithAliPay(orderInfo: String) {
        Thread {
            val result = AliPayResult(PayTask(this).payV2(orderInfo, true) as Map<String?, String?>)
            runOnUiThread {
                if (result.resultStatus == "9000") mDBing.page.refresh() else ToastUtils.showShort("支付失败\n ${result.memo}")
            }
        }.start()
    }
}
