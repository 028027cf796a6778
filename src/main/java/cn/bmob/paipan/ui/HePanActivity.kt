/*
 * Keeps the two people for a compatibility reading in HePanCache, which outlives this screen.
 * bundle1 and bundle2 hold each person's chart bundle, and index names the slot being picked.
 * initData can seed slot one from the chart cache. onStart redraws both labels each time the
 * screen returns from a pick, and the result button opens HepanResultActivity only when both slots
 * are filled.
 */
package cn.bmob.paipan.ui

import android.content.Intent
import android.os.Bundle
import cn.bmob.paipan.R
import cn.bmob.paipan.VM
import cn.bmob.paipan.databinding.ActivityHePanBinding
import cn.bmob.paipan.ui.dialog.SelectDanganDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import common.HePanCache
import common.PaiPanCache
import common.clickNoRepeat
import me.libbase.base.activity.BaseActivity

/**
 * Compatibility (合盘): two people, each picked from the archive or added on the entry form, then the result page.
 * Opened from the chart page, the chart shown there is the first person.
 */
@Route(path = "/paipan/HePanActivity")
class HePanActivity : BaseActivity<VM, ActivityHePanBinding>() {

    override fun getLayoutId() = R.layout.activity_he_pan

    override fun initData(savedInstanceState: Bundle?) {
        // Runs only when launched with switchDangan; a null reload bundle leaves slot one as it
        // was.
        if (intent.getBooleanExtra("switchDangan", false)) PaiPanCache.getReloadBundle()?.let { HePanCache.bundle1 = it }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so a name cached by the picker screens shows when the user comes
        // back; an empty slot shows the add prompt.
        mDBing.layoutUn1.text = HePanCache.bundle1?.getString("name") ?: "+ 第一人"
        mDBing.layoutUn2.text = HePanCache.bundle2?.getString("name") ?: "+ 第二人"
    }

    override fun event() {
        mDBing.layoutUn1.clickNoRepeat { pick(0) }
        mDBing.layoutUn2.clickNoRepeat { pick(1) }
        mDBing.tvHepan.clickNoRepeat {
            // If either slot is empty, the button only shows a toast.
            if (HePanCache.bundle1 == null || HePanCache.bundle2 == null) {
                ToastUtils.showShort("请选择合盘的两个人")
            } else {
                startActivity(Intent(this, HepanResultActivity::class.java))
            }
        }
    }

    /** The slot goes with the pick: the archive tab and the entry form cache the person under it. */
    private fun pick(index: Int) {
        // Set before the dialog opens; the same index also travels to both picker screens as the
        // index extra.
        HePanCache.index = index
        SelectDanganDialog(select = {
            ARouter.getInstance().build("/app/MainActivity").withBoolean("HePanActivitySelect", true).withInt("index", index).navigation(this)
        }, add = {
            ARouter.getInstance().build("/dangan/DangAanUpdateActivity").withBoolean("HePanActivityAdd", true).withInt("index", index).navigation(this)
        }).show(supportFragmentManager, "select")
    }
}
