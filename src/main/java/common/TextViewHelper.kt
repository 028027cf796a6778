/*
 * Both helpers change a TextView in place. One runs a CountDownTimer that rewrites the view's text
 * and enabled state. The other turns bracketed titles into clickable spans that open WebActivity.
 */
package common

import android.content.Intent
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import me.comment.base.ui.WebActivity

/** Helpers of the login forms: the SMS resend countdown and the policy links. */
object TextViewHelper {
    /** Disables the "get code" view for 60 s, showing the seconds left. */
    fun startCountDown(tv: TextView) {
        tv.isEnabled = false
        // Ticks every second for sixty seconds; the view stays disabled until onFinish enables it
        // again, so taps during the countdown do nothing.
        object : CountDownTimer(60_000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down, e.g. 59 400 ms left shows 59s.
                tv.text = "重新发送（${millisUntilFinished / 1000}s)"
            }

            override fun onFinish() {
                tv.text = "重新发送"
                tv.isEnabled = true
            }
        }.start()
    }

    /** Each 《title》 in the text opens its page: the privacy policy for a title with 隐私, else the user agreement. */
    fun TextView.setPolicyText(policy: String) {
        val text = SpannableString(policy)
        // Each match includes the brackets, and its range is inclusive, hence last + 1 as the
        // exclusive end of the span.
        Regex("《[^》]*》").findAll(policy).forEach { title ->
            val url = "https://www.app-portal.example/xy/" + if ("隐私" in title.value) "privacy.html" else "userAgreement.html"
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The chosen page address reaches WebActivity under the linkUrl extra.
                    widget.context.startActivity(Intent(widget.context, WebActivity::class.java).putExtra("linkUrl", url))
                }
            }, title.range.first, title.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        movementMethod = LinkMovementMethod.getInstance()
        this.text = text
    }
}
