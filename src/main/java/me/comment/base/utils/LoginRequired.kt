package me.comment.base.utils

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import common.CacheUtil
import common.clickNoRepeat

/** A click that runs the action for a signed-in user and opens the login screen for anyone else. */
fun setLoginRequiredClickListener(view: View, action: () -> Unit) = view.setLoginRequiredClickListener(action)

@JvmName("loginRequiredClick")
fun View.setLoginRequiredClickListener(action: () -> Unit) = clickNoRepeat {
    if (CacheUtil.isLogin()) action() else ARouter.getInstance().build("/app/LoginActivity").navigation()
}
