/*
 * Helpers for a sign-in style form. These cover a one-minute resend countdown, JSON request
 * bodies, a phone number check and crash reports posted as markdown to a webhook. They also wire
 * six single-character code boxes that share one filled-state list, and add clickable agreement
 * and privacy links that open WebActivity.
 */
package app.share.wechat

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.b
import com.pridatec.base.R
import com.google.gson.Gson
import me.comment.base.ui.WebActivity
import me.comment.base.view.PasteEditText
import me.libbase.ext.loge
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException

object FormExt {
    /**
     * 停顿时间60s的倒计时
     */
    private class SmsCountdownTimer(private val view: TextView) : CountDownTimer(60000, 1000) {
        // 倒计时结束
        override fun onFinish() {
            // 设置文本框文字，按钮可点击
            view.text = "重新发送"
            // Re-enables the view that startCountdown disabled, so a new code can be requested.
            view.isEnabled = true
            view.setTextColor(ContextCompat.getColor(view.context, R.color.c_DCBE8A))
        }

        // 倒计时过程
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // 设置文本框文字，显示剩余秒数
            view.text = "重新发送（${millisUntilFinished / 1000}s)"
            view.setTextColor(ContextCompat.getColor(view.context, R.color.c_DCBE8A))
        }
    }

    fun TextView.startCountdown() {
        // Disabled before starting so the countdown cannot be started twice from taps; each call
        // builds a new timer and nothing here cancels it.
        this.isEnabled = false
        SmsCountdownTimer(this).start()
    }

    /**
     * 将键值对转为 JSON 并设置为请求体
     */
    fun JsonRequest.sendJsonBody(vararg body: Pair<String, Any?>) {
        // Pairs become a map first, so a repeated key keeps only its last value.
        val json = Gson().toJson(body.toMap())
        setRequestBody(json.toRequestBody(MediaTypes.json()))
    }

    fun EditText.isPhoneNumber(): Boolean {
        val regex = "^[1][3,4,5,6,7,8,9][0-9]{9}$".toRegex()
        // Whole-text match: exactly 11 digits starting with 1, no spaces or prefix allowed.
        return regex.matches(text)
    }

    /**
     * 上报异常信息，超过 3900 字符时分两段发送
     */
    fun reportCrash(
        exception: String,
        context: Context
    ) {
        val stringBuilder = StringBuilder()
        // Each header line starts with ">" so the markdown renders it as a quote, followed by the
        // exception text.
        val message = stringBuilder.append(">")
            .append("用户:").append(UserSession.currentUser()).append("\n")
            .append(">")
            .append("机型:").append(Build.MANUFACTURER).append(",").append(Build.MODEL).append(",")
            .append("安卓").append(Build.VERSION.RELEASE)
            .append("\n")
            .append(">")
            .append("渠道:")
            .append("XIAOMIUp")
            .append("\n")
            .append(">")
            .append("包名:").append(context.packageName).append("\n")
            .append(">").append("时间:").append(TimeUtils.formatTime(System.currentTimeMillis()))
            .append("\n")
            .append(">").append("版本:").append(b.C())
            .append("\n").append(exception)
            .toString()
        // Splits into at most two sends: 5000 characters go out as 3900 then 1100, and the second
        // part is sent whole whatever its length.
        if (message.length > 3900) {
            val msg1 = message.substring(0, 3900)
            sendWebhookMessage(msg1)
            val msg2 = message.substring(3900)
            sendWebhookMessage(msg2!!)
        } else {
            sendWebhookMessage(message)
        }
    }

    // 以 markdown 消息发送到 webhook，并记录返回结果
    fun sendWebhookMessage(content: String) {
        val json = JSONObject()
        json.putOpt("msgtype", "markdown")
        json.putOpt(
            "markdown",
            JSONObject().putOpt("content", content)
        )
        // Body has the shape {"msgtype":"markdown","markdown":{"content":...}}.
        val body = json.toString().toRequestBody("application/json".toMediaTypeOrNull())
        val client = OkHttpClient()
        val req = Request.Builder()
            .url("https://qyapi.weixin.qq.com/cgi-bin/webhook/send?key=YOUR_WEBHOOK_KEY")
            .post(body)
            .build()
        val content = try {
            // execute() is synchronous and blocks the calling thread until the response arrives.
            val rsp = client.newCall(req).execute()
            rsp.body?.string()
        } catch (e: IOException) {
            e.printStackTrace()
            "fail"
        }
        // An IOException logs "fail"; a response without a body logs nothing.
        if (content != null) {
            loge(content, "report")
        }
    }

    // 循环处理输入框的输入
    class CodeInputWatcher(
        private val index: Int,
        val texts: Array<PasteEditText>,
        val filled: ArrayList<Boolean>,
        val action: () -> Unit
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // All watchers share one filled list, so the action fires on every change that leaves
            // all boxes non-empty, not just the first.
            filled[index] = s.toString() != ""
            if (filled.all { it }) {
                action()
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            when {
                // One character moves focus forward and an emptied box moves it back, stopping at
                // the last and first boxes.
                s?.length == 1 && index < texts.size - 1 -> {
                    texts[index + 1].requestFocus()
                }

                s?.length == 0 && index > 0 -> {
                    texts[index - 1].requestFocus()
                }
            }
        }
    }

    class PasteCodeListener(
        val texts: Array<PasteEditText>
    ) : OnPasteListener {
        override fun onPaste(text: CharSequence) {
            // Shorter pastes are ignored; longer ones use only the first six characters, one per
            // box. Each setText runs that box's watcher, so the action fires once the sixth is
            // set.
            if (text.length >= 6) {
                for (i in 0..5) {
                    texts[i].setText(text.subSequence(i..i).toString())
                }
                texts[5].requestFocus()
                texts[5].setSelection(texts[5].text!!.length)
            }
        }
    }

    // 退格键的处理
    fun handleBackspace(
        editText: PasteEditText,
        texts: Array<PasteEditText>,
        v: View,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        // Consumes delete key-downs so the default deletion does not also run. An empty box sends
        // focus to the previous box with the cursor at its end, and a filled one is cleared. Other
        // keys return false.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            if (editText.text.isNullOrEmpty()) {
                if (editText.id != texts[0].id) {
                    val currentIndex = texts.indexOf(editText) - 1
                    texts[currentIndex].requestFocus()
                    texts[currentIndex].setSelection(texts[currentIndex].text!!.length)
                }
            } else {
                editText.setText("")
                editText.requestFocus()
            }
            return true
        }
        return false
    }

    // 输入验证码
    fun Array<PasteEditText>.bindCodeInputs(action: () -> Unit) {
        // Six entries, so the array must hold exactly six boxes; a watcher at index six or more
        // would index past this list.
        val filled = arrayListOf(false, false, false, false, false, false)
        this[0].requestFocus()
        forEachIndexed { index, et ->
            et.addTextChangedListener(CodeInputWatcher(index, this, filled, action))
            et.setOnKeyListener { v, keyCode, event ->
                handleBackspace(et, this, v, keyCode, event)
            }
            et.setOnPasteListener(PasteCodeListener(this))
        }
    }

    class PrivacyPolicySpan(private val textView: TextView, private val color: Int) :
        ClickableSpan() {

        /**
         * Opens WebActivity with the page address passed in the "linkUrl" extra.
         */
        override fun onClick(widget: View) {
            val context = textView.context
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(
                "linkUrl",
                "https://www.company.example/xy/privacy.html"
            )
            context.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Color set after super so it overrides the default link color.
            ds.color = color // 将文字颜色设置为自定义颜色
            ds.isUnderlineText = false // 取消下划线
        }
    }

    class UserAgreementSpan(private val textView: TextView, private val color: Int) :
        ClickableSpan() {

        override fun onClick(widget: View) {
            val context = textView.context
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("linkUrl", "https://www.company.example/xy/userAgreement.html")
            context.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false // 取消下划线
            ds.color = color
        }
    }

    class NoopClickSpan(private val color: Int) : ClickableSpan() {

        override fun onClick(widget: View) {

        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = color // 将文字颜色设置为自定义颜色
            ds.isUnderlineText = false // 取消下划线
        }
    }

    fun setClickSpan(start: Int, end: Int, span: ClickableSpan, string: SpannableString) {
        // SPAN_INCLUSIVE_EXCLUSIVE extends the span to text inserted at its start but not at its
        // end.
        string.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    fun TextView.setPrivacyContent(
        totalContent: String,
        color: Int = Color.parseColor("#DCBE8A")
    ) {
        text = totalContent
        val string = SpannableString(totalContent)
        val s = UserAgreementSpan(this, color)
        val s1 = PrivacyPolicySpan(this, color)
        val s2 = NoopClickSpan(color)
        // Span bounds come from the first occurrence of each bracketed title, from its start to
        // its start plus its length.
        setClickSpan(
            totalContent.indexOf("《卜卜服务协议》"),
            totalContent.indexOf("《卜卜服务协议》") + "《卜卜服务协议》".length,
            s,
            string
        )
        setClickSpan(
            totalContent.indexOf("《卜卜隐私政策》"),
            totalContent.indexOf("《卜卜隐私政策》") + "《卜卜隐私政策》".length,
            s1,
            string
        )
        // LinkMovementMethod is needed for ClickableSpan onClick to receive taps.
        movementMethod = LinkMovementMethod.getInstance()
        text = string
    }
}
