/*
 * Binds a phone number to a login passed in the intent, or changes the current user's number. The
 * "bean" extra chooses the mode: it sets the texts in initView and picks bindPhone or
 * modifyUserInfoPhone in event. Observers on the VM start the code countdown and close the screen
 * after a modification. After a successful bind they clear the other activities and open
 * MainActivity.
 */
package com.alsara.bububazi.ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.alsara.bububazi.R
import com.alsara.bububazi.VM
import com.alsara.bububazi.databinding.ActivityBindPhoneBinding
import common.TextViewHelper
import common.clickNoRepeat
import me.comment.base.data.LoginBean
import me.libbase.base.activity.BaseActivity

@Route(path = "/app/ModifyPhoneActivity")
class BindPhoneActivity : BaseActivity<VM, ActivityBindPhoneBinding>() {

    /**
     * Null means modify mode; read from the intent once in initView.
     */
    var loginBean: LoginBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        loginBean = intent.getParcelableExtra("bean")
        // Without a bean the title and button switch to the modify-phone wording; with one, the
        // layout defaults stay.
        if (loginBean == null) {
            mDBing.titleText.text = "修改手机号码"
            mDBing.mineBtnPhone.text = "修改手机号"
        }
        mDBing.setVm(mViewModel)
    }

    @Suppress("DEPRECATION")
    override fun createObserver() {
        mViewModel.apply {
            // Each emission restarts the countdown on the code view, whatever the value.
            sendCodeResult.observe(this@BindPhoneActivity, Observer {
                TextViewHelper.startCountDown(mDBing.mineTvCode)
            })
            modifyResult.observe(this@BindPhoneActivity, Observer {
                // A null result leaves the screen open so the user can retry.
                if (it != null)
                    finish()
            })
            loginResult.observe(this@BindPhoneActivity, Observer {
                if (it != null) {
                    ToastUtils.showShort("绑定成功")
                    // Only this activity survives the call, and it finishes right after starting
                    // MainActivity, so MainActivity ends up as the only screen.
                    ActivityUtils.finishAllActivitiesExceptNewest()
                    startActivity(Intent(this@BindPhoneActivity, MainActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                    })
                    finish()
                } else {
                    ToastUtils.showShort("绑定失败")
                }
            })
        }
    }

    override fun event() {
        mDBing.imageView23.clickNoRepeat {
            finish()
        }
        mDBing.mineBtnPhone.clickNoRepeat {
            if (loginBean != null) {
                // loginBean was checked just above and is only set in initView, so the non-null
                // assertion holds here.
                mViewModel.bindPhone(
                    this,
                    loginBean!!,
                    mDBing.phoneEdit.text.toString(),
                    mDBing.codeEdit.text.toString()
                )
            } else {
                // Phone and code are passed exactly as typed, with no trimming or validation at
                // this point.
                mViewModel.modifyUserInfoPhone(
                    6, mDBing.phoneEdit.text.toString(), mDBing.codeEdit.text.toString()
                )
            }
        }
    }

    override fun layoutId() = R.layout.activity_bind_phone

}
