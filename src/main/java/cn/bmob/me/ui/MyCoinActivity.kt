/*
 * Lists coin records in a refreshable page and, when a row is tapped, asks the view model for that
 * order and shows the answer in a dialog. fetchOrders feeds orderList, which fills the page with
 * no load-more. fetchOrderDetail feeds orderDetail, which builds the dialog.
 */
package cn.bmob.me.ui

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import cn.bmob.me.R
import cn.bmob.me.VM
import cn.bmob.me.data.OrderDetailBean
import cn.bmob.me.databinding.ActivityCoinDetailBinding
import cn.bmob.me.databinding.ActivityMyCoinBinding
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import me.libbase.base.activity.BaseActivity

/**
 * 我的金币 (opened from the Me tab): the paid coin records; tapping one shows its detail (app/order/detail).
 */
class MyCoinActivity : BaseActivity<VM, ActivityMyCoinBinding>() {

    override fun getLayoutId() = R.layout.activity_my_coin

    override fun initView(savedInstanceState: Bundle?) {
        mDBing.includeTitle.titleText.text = "我的金币"
        mDBing.recycle.linear().setup {
            addType<OrderDetailBean>(R.layout.item_coin)
            // Tapping a row that has no orderId does nothing.
            onClick(R.id.ll) { getModel<OrderDetailBean>().orderId?.let { mVM.fetchOrderDetail(it) } }
        }
        mDBing.page.onRefresh { mVM.fetchOrders(this, 1, "gold") }
        mDBing.page.refresh()
    }

    override fun createObserver() {
        // { false } reports that no further page exists, so the list never loads more.
        mVM.orderList.observe(this) { mDBing.page.addData(it) { false } }
        mVM.orderDetail.observe(this) {
            val detail = DataBindingUtil.inflate<ActivityCoinDetailBinding>(layoutInflater, R.layout.activity_coin_detail, null, false)
            detail.setInfo(it)
            // Runs the bindings now; otherwise they wait for the next frame and the dialog could
            // first appear empty.
            detail.executePendingBindings()
            AlertDialog.Builder(this).setTitle("金币详情").setView(detail.root).setPositiveButton("确定", null).show()
        }
    }
}
