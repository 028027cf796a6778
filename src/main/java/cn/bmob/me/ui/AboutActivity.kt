/*
 * Shows the app's about screen: logo, site name, version check, customer-service chat, a
 * copy-to-clipboard action, and the privacy and agreement pages. initView starts loading contact
 * data through the view model and wires each row's click. createObserver binds that data to the
 * layout when it arrives. The chat row relies on contactInfo being filled: the observer hides the
 * row when the data lacks a firm ID or service URL, and the click handler checks the same two
 * fields again before calling the WX open SDK.
 */
package cn.bmob.me.ui

import android.content.Intent
import android.os.Bundle
import cn.bmob.me.R
import cn.bmob.me.VM
import cn.bmob.me.databinding.ActivityAboutBinding
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import common.clickNoRepeat
import common.resColor
import common.visibleOrGone
import me.comment.base.ui.WebActivity
import me.comment.base.utils.copyToClipboard
import me.comment.base.utils.openUrlInBrowser
import me.comment.base.utils.setStatusBarColor
import me.libbase.base.activity.BaseActivity
import me.libbase.ext.dp

class AboutActivity : BaseActivity<VM, ActivityAboutBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // Starts the contact load early so contactInfo may already hold a value when a row is
        // tapped.
        viewModel.loadContact()
        var netUrl = "https://www.sample.example"
        if (netUrl.contains("://")) {
            netUrl = netUrl.split("://")[1]
        }
        mDBing.netTv.text = netUrl
        Glide.with(this).load(com.pridatec.base.R.mipmap.logo)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(dp(10f))))
            .into(mDBing.iv1)
        mDBing.versionRl.clickNoRepeat {
            viewModel.checkAppVersion()
        }

        mDBing.guanWangRl.clickNoRepeat {
            openUrlInBrowser("https://www.sample.example")
        }
        mDBing.vxRl.clickNoRepeat {
            val value = viewModel.contactInfo.value
            // A null value makes both checks true, so this covers both the not-yet-loaded case and
            // the case of missing fields.
            if (value?.firmId.isNullOrBlank() || value?.serviceUrl.isNullOrBlank()) {
                ToastUtils.showShort("企业ID或客服URL为空")
                return@clickNoRepeat
            }
            val api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
            // The chat request is sent only when WX is installed and its supported API level is at
            // least the given threshold; otherwise a toast is shown.
            if (api.isWXAppInstalled && api.wxAppSupportAPI >= 671090490) {
                val req = WXOpenCustomerServiceChat.Req()
                // Past the guard above, value and both fields are non-null and non-blank.
                req.corpId = value?.firmId
                req.url = value?.serviceUrl
                api.sendReq(req)
            } else {
                ToastUtils.showShort("未安装微信或微信版本过低")
            }
        }
        mDBing.guanEmailRl.clickNoRepeat {
            copyToClipboard(viewModel.contactInfo.value?.advertising.toString())
        }
        mDBing.privacyRl.clickNoRepeat {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("linkUrl", "https://www.sample.example/xy/privacy.html")
            startActivity(intent)
        }
        mDBing.agreementRl.clickNoRepeat {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("linkUrl", "https://www.sample.example/xy/userAgreement.html")
            startActivity(intent)
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.contactInfo.observe(this) {
            // Hides the chat row when either field is missing; the row is never made visible again
            // here.
            if (it?.firmId.isNullOrBlank() || it?.serviceUrl.isNullOrBlank()) {
                mDBing.vxRl.visibleOrGone(false)
            }
            mDBing.setContact(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about
    }

    /**
     * Runs on every onStart, so the white status bar and title colour are set again each time the
     * screen returns.
     */
    override fun onStart() {
        super.onStart()
        setStatusBarColor(this, "#FFFFFF", mDBing.topView)
        mDBing.titleBinding.titleLayout.setBackgroundColor(me.libbase.R.color.white.resColor())
    }
}
