/*
 * Wraps a view's debounced click so that members get the action, judged by a key in the key-value
 * store, and everyone else is routed to the VIP screen.
 */
package me.comment.base.utils

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import common.KvStore
import common.clickNoRepeat

/**
 * A click for members only: a member (a member level is cached from the last self-info load) gets
 * [action], anyone else the VIP page.
 */
fun View.clickVip(action: () -> Unit) = clickNoRepeat {
    // Only a missing key counts as non-member; the stored level's value is never inspected.
    if (KvStore.mmkv().decodeString("memberLevel") != null) {
        action()
    } else {
        ARouter.getInstance().build("/me/VipActivity")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation()
    }
}
