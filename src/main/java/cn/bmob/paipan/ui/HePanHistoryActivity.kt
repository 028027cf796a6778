/*
 * Three of the view model's LiveData drive the screen. hePanHistory replaces the list, delResult
 * triggers a reload, and selfInfoPair carries the tapped row together with the account for the
 * open-or-offer choice. Rows are set up once in initView with BRV. The list is fetched again in
 * every onStart, so coming back from a result or from the VIP screen shows fresh data.
 */
package cn.bmob.paipan.ui

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import cn.bmob.paipan.R
import cn.bmob.paipan.VM
import cn.bmob.paipan.data.HePanHistoryBean
import cn.bmob.paipan.databinding.ActivityHePanHistoryBinding
import cn.bmob.paipan.ui.dialog.HePanTipsDialog
import cn.bmob.paipan.ui.dialog.RecordDelTipDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import me.libbase.base.activity.BaseActivity

/**
 * The saved compatibility results (app/v3/hepanrecord). A tap reopens one for members (VM.selfInfo pairs the row
 * with the account; others get HePanTipsDialog's VIP offer); delete asks first (app/v3/hepanrecorddel).
 */
class HePanHistoryActivity : BaseActivity<VM, ActivityHePanHistoryBinding>() {

    override fun getLayoutId() = R.layout.activity_he_pan_history

    override fun initView(savedInstanceState: Bundle?) {
        mDBing.rv.linear().setup {
            addType<HePanHistoryBean>(R.layout.item_hepan_history2)
            onBind {
                val item = getModel<HePanHistoryBean>()
                // Example: names A and B show as "A & B"; the second line is the score followed by
                // 分, then the creation time.
                findView<TextView>(R.id.tvName).text = "${item.name1} & ${item.name2}"
                findView<TextView>(R.id.tv1).text = "${item.score}分  ${item.createTime}"
            }
            onClick(R.id.ll) { viewModel.selfInfo(getModel()) }
            onClick(R.id.delete) {
                // The id is sent as a one-element string list, and it also serves as the dialog's
                // fragment tag.
                val id = getModel<HePanHistoryBean>().id.toString()
                // The dialog gets modelPosition along with the delete action; the list refreshes
                // only when delResult fires.
                RecordDelTipDialog(viewModel, modelPosition) { viewModel.hepanrecorddel(arrayListOf(id)) }
                    .show(supportFragmentManager, id)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.hepanrecord()
    }

    override fun createObserver() {
        // A null list clears the rows.
        viewModel.hePanHistory.observe(this) { mDBing.rv.models = it.orEmpty() }
        viewModel.delResult.observe(this) { viewModel.hepanrecord() }
        // A null pair, or a pair with no row, is ignored.
        viewModel.selfInfoPair.observe(this) { pair ->
            val bean = pair?.first ?: return@observe
            // A null account and a false isVip both lead to the VIP offer.
            if (pair.second?.isVip() == true) {
                startActivity(Intent(this, HepanResultActivity::class.java).putExtra("id", bean.id).putExtra("jsonData", bean.jsonData))
            } else {
                HePanTipsDialog { ARouter.getInstance().build("/me/VipActivity").navigation() }.show(supportFragmentManager, "vip")
            }
        }
    }
}
