/*
 * Edits three profile fields through dialogs and sends each choice straight to modifyUserInfo: a
 * two-item list for sex, a date picker for the birthday and an area picker for the birthplace.
 * Nothing is stored locally; each pick is one request.
 */
package cn.bmob.me.ui

import android.app.DatePickerDialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import cn.bmob.me.R
import cn.bmob.me.VM
import cn.bmob.me.databinding.ActivitySettingBinding
import common.clickNoRepeat
import me.comment.base.ui.dialog.AreaPicker
import me.libbase.base.activity.BaseActivity
import java.util.Calendar

/**
 * 设置 (opened from the Me tab): sex, birthday and birthplace, each saved through modifyUserInfo
 * (types 2, 3 and 4).
 */
class SettingActivity : BaseActivity<VM, ActivitySettingBinding>() {

    override fun getLayoutId() = R.layout.activity_setting

    /** The birthplace is sent as the picked district's id (birthPlaceId); the unknown place as "". */
    private lateinit var areaPicker: AreaPicker

    override fun initView(savedInstanceState: Bundle?) {
        mDBing.includeTitle.titleText.text = "设置"
        areaPicker = AreaPicker(this) { _, areaId -> mViewModel.modifyUserInfo(4, areaId ?: "") }
    }

    override fun event() {
        mDBing.sexRow.clickNoRepeat {
            // The indexes match the labels below, so which 0 sends "MAN" and 1 sends "WOMAN"; keep
            // the two arrays in the same order.
            val sexes = arrayOf("MAN", "WOMAN")
            AlertDialog.Builder(this).setItems(arrayOf("男", "女")) { _, which ->
                mViewModel.modifyUserInfo(2, sexes[which])
            }.show()
        }
        mDBing.birthdayRow.clickNoRepeat {
            val today = Calendar.getInstance()
            // The picker opens on today and reports a zero-based month, hence month + 1. For
            // example, 5 March 1990 arrives as month 2 and is sent as "1990-03-05".
            DatePickerDialog(this, { _, year, month, day ->
                mViewModel.modifyUserInfo(3, "%04d-%02d-%02d".format(year, month + 1, day))
            }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
        }
        mDBing.birthPlaceRow.clickNoRepeat { areaPicker.show() }
    }
}
