/*
 * Lets the user toggle six display preferences, each a checkbox backed by a boolean in the
 * key-value store. Stored values are read into the boxes first, then listeners write every later
 * change back under the same key. Two reset controls check all boxes, which saves true through
 * those listeners.
 */
package cn.bmob.me.ui

import android.os.Bundle
import android.widget.CheckBox
import cn.bmob.me.R
import cn.bmob.me.databinding.ActivityPreferenceBinding
import com.alibaba.android.arouter.facade.annotation.Route
import me.comment.base.utils.setStatusBarColor
import me.libbase.base.BaseViewModel
import me.libbase.base.activity.BaseActivity
import common.ColorHelper
import common.KvStore as MmkvHolder
import me.comment.base.utils.singleClick

/**
 * 偏好设置
 */
@Route(path = "/me/PreferenceActivity")
class PreferenceActivity : BaseActivity<BaseViewModel, ActivityPreferenceBinding>() {

    override fun layoutId(): Int = R.layout.activity_preference

    override fun initView(savedInstanceState: Bundle?) {
        val kv = MmkvHolder.get()

        // A missing key defaults to true, so every option starts enabled until the user turns it
        // off.
        mDBing.yangGanCb.isChecked = kv.decodeBool("preferenceYangGan", true)
        mDBing.siZhuCb.isChecked = kv.decodeBool("preferenceSizhu", true)
        mDBing.zangGanCb.isChecked = kv.decodeBool("preferenceZanggan", true)
        mDBing.daYunCb.isChecked = kv.decodeBool("preferenceDayun", true)
        mDBing.xiPanCb.isChecked = kv.decodeBool("preferenceXipan", true)
        mDBing.tipCb.isChecked = kv.decodeBool("preferenceTishi", true)

        // Listeners are attached only after the initial state is set, so loading the stored values
        // does not write them back to the store.
        mDBing.yangGanCb.setOnCheckedChangeListener { _, b -> kv.encode("preferenceYangGan", b) }
        mDBing.siZhuCb.setOnCheckedChangeListener { _, b -> kv.encode("preferenceSizhu", b) }
        mDBing.zangGanCb.setOnCheckedChangeListener { _, b -> kv.encode("preferenceZanggan", b) }
        mDBing.daYunCb.setOnCheckedChangeListener { _, b -> kv.encode("preferenceDayun", b) }
        mDBing.xiPanCb.setOnCheckedChangeListener { _, b -> kv.encode("preferenceXipan", b) }
        mDBing.tipCb.setOnCheckedChangeListener { _, b -> kv.encode("preferenceTishi", b) }

        mDBing.refresh.singleClick {
            checkAllBoxes(
                mDBing.yangGanCb,
                mDBing.siZhuCb,
                mDBing.zangGanCb,
                mDBing.daYunCb,
                mDBing.xiPanCb,
                mDBing.tipCb
            )
        }
        // The icon performs the same reset as the refresh control above.
        mDBing.refreshIv.singleClick {
            checkAllBoxes(
                mDBing.yangGanCb,
                mDBing.siZhuCb,
                mDBing.zangGanCb,
                mDBing.daYunCb,
                mDBing.xiPanCb,
                mDBing.tipCb
            )
        }
    }

    /**
     * Re-applied on every start so the status bar and title stay white when returning to this
     * screen.
     */
    override fun onStart() {
        super.onStart()
        setStatusBarColor(color = "#FFFFFF", mDBing.statusBarView)
        mDBing.includeTitle.titleLayout.setBackgroundColor(ColorHelper.getColor(me.libbase.R.color.white))
    }

    /**
     * Setting isChecked fires a box's listener only when its state changes, so boxes that are
     * already checked cause no write.
     */
    private fun checkAllBoxes(vararg box: CheckBox) {
        box.map { it.isChecked = true }
    }
}
