/*
 * A modal prompt shows the terms text with two titles turned into links that open pages in
 * WebActivity. Only its buttons close it: agree stores the installed version code under
 * versionCode, the key MainActivity checks, then dismisses and runs agreeCallback; cancel finishes
 * every activity.
 */
package com.alsara.bububazi.ui.dialog

import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.alsara.bububazi.R
import com.alsara.bububazi.databinding.FragmentWarmPromptBinding
import common.KvStore
import common.clickWithDelay
import me.comment.base.ui.WebActivity
import me.libbase.view.dialog.CustomDialog

class WarmPromptDialog : CustomDialog<FragmentWarmPromptBinding>() {

    /**
     * Set by the caller before showing; invoked only after dismiss, and skipped if left null.
     */
    var agreeCallback: (() -> Unit)? = null
    private val widthDp = 262

    override fun initView(view: View) {
        mDataBind.content.text = linkify(getString(com.pridatec.base.R.string.warm_prompt_body))
        // Without a LinkMovementMethod the ClickableSpans built in linkify would not receive taps.
        mDataBind.content.movementMethod = LinkMovementMethod.getInstance()
        setupClicks()
        dialog?.setCanceledOnTouchOutside(false)
        // Together with the line above, neither a touch outside nor the back key closes the
        // dialog.
        isCancelable = false
    }

    override fun getLayoutId() = R.layout.fragment_warm_prompt

    override val dialogWidth: Int
        get() {
        return if (dialog == null || dialog!!.window == null) 0
        else (resources.displayMetrics.density * widthDp + 0.5f).toInt()
    }

    fun setupClicks() {
        mDataBind.cancel.clickWithDelay {
            // Nothing is stored, so the prompt appears again on the next launch.
            ActivityUtils.finishAllActivities()
        }
        mDataBind.agree.clickWithDelay {
            // Stored before dismiss and the callback, so the value is already saved by the time
            // the caller continues.
            KvStore.default().encode("versionCode", AppUtils.getAppVersionCode())
            dismiss()
            agreeCallback?.invoke()
        }
    }

    fun linkify(all: String): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(all)
        // indexOf finds only the first occurrence; a missing title gives -1, and that title gets
        // no spans.
        var start = all.indexOf("《用户服务协议》")
        if (start >= 0) {
            val span = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(Intent(context, WebActivity::class.java)
                        .putExtra("linkUrl", "https://www.app-portal.example/xy/userAgreement.html"))
                }
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context!!, R.color.c_C9A574)
                    ds.isUnderlineText = false
                }
            }
            // 8 is the length of the title including its brackets
            var end = start + 8
            // The clickable, bold and size spans share one range; with inclusive-exclusive, text
            // inserted at the start would join the spans but text at the end would not. Example: a
            // title at index 10 covers characters 10 through 17.
            spannable.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            val px = resources.getDimensionPixelSize(R.dimen.font_size_20sp)
            spannable.setSpan(AbsoluteSizeSpan(px), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        start = all.indexOf("《隐私保护政策》")
        if (start >= 0) {
            val span = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(Intent(context, WebActivity::class.java)
                        .putExtra("linkUrl", "https://www.app-portal.example/xy/privacy.html"))
                }
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context!!, R.color.c_C9A574)
                    ds.isUnderlineText = false
                }
            }
            var end = start + 8
            spannable.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            val px = resources.getDimensionPixelSize(R.dimen.font_size_20sp)
            spannable.setSpan(AbsoluteSizeSpan(px), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
