package cn.bmob.me

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import cn.bmob.me.data.ContactBean
import cn.bmob.me.data.CreateOrderBean
import cn.bmob.me.data.HelpImageBean
import cn.bmob.me.data.MemberModel
import cn.bmob.me.data.MessageBean
import cn.bmob.me.data.NewHandBean
import cn.bmob.me.data.OrderDetailBean
import cn.bmob.me.data.SelfInfoBean
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zy.datanet.datas.NO
import com.zy.datanet.datas.PageResponse
import common.AppCache
import common.AppGuideInfo
import common.ImageCompressor
import java.io.File
import kotlin.Pair
import me.comment.base.data.LoginBean
import me.comment.base.data.VersionBean
import me.comment.base.utils.toRealPath
import me.libbase.base.BaseViewModel

/**
 * Screen state for the "me" pages. Calls wrapped in scopeDialog need a current activity; when
 * getActivity() is null no request is sent and the matching LiveData keeps its old value.
 */
class VM : BaseViewModel() {
    val loginResult = MutableLiveData<LoginBean?>()
    val members = MutableLiveData<List<MemberModel>?>()
    val messages = MutableLiveData<Pair<PageResponse<List<MessageBean>>?, Boolean>>()
    val guides = MutableLiveData<List<NewHandBean>?>()
    val orderDetail = MutableLiveData<OrderDetailBean?>()
    val selfInfo = MutableLiveData<SelfInfoBean?>()
    val phoneUpdateResult = MutableLiveData<String?>()
    val codeResult = MutableLiveData<String?>()
    val cancelResult = MutableLiveData<NO?>()
    val modifyResult = MutableLiveData<String?>()
    val paymentMethods = MutableLiveData<List<String>?>()
    val feedbackResult = MutableLiveData<String?>()
    val contactInfo = MutableLiveData<ContactBean?>()
    val cancelOrderResult = MutableLiveData<String?>()
    val createOrderResult = MutableLiveData<CreateOrderBean?>()
    val orderAgainResult = MutableLiveData<CreateOrderBean?>()
    val appGuide = MutableLiveData<AppGuideInfo?>()
    val feedbackText = MutableLiveData<String>()
    val wordCountHint = MutableLiveData("0/1000")
    val helpImages: ArrayList<HelpImageBean> = arrayListOf()
    var phone = ""

    fun loginWithWechat(ctx: Context) {
        val wxapi = WXAPIFactory.createWXAPI(ctx, "YOUR_WECHAT_APP_ID", true)
        wxapi.registerApp("YOUR_WECHAT_APP_ID")

        // WeChat must be installed and recent enough to handle the auth request
        if (wxapi.isWXAppInstalled && wxapi.wxAppSupportAPI >= 621086464) {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wx_bd"
            wxapi.sendReq(req)
        } else {
            ToastUtils.W("未安装微信或微信版本过低")
        }
    }

    fun addFeedback(phone: String) {
        val files: ArrayList<File> = arrayListOf()
        helpImages.forEach {
            // Only images whose isVisi is false are uploaded. Each one is compressed synchronously
            // on the calling thread before the request scope starts.
            if (it != null && !it.isVisi) {
                val path = it.imageUri?.toRealPath()
                files.add(ImageCompressor.compress(File(path.toString())))
            }
        }
        getActivity()?.scopeDialog {
            feedbackResult.setValue(Post<String>("app/feedback") {
                param("phone", phone)
                param("content", feedbackText.value)
                // Every file goes under the same "files" key. An empty list sends the request with
                // no file parts.
                files.forEach { file -> param("files", file) }
            }.await())
        }
    }

    fun loadAppGuide(type: Int = 1) {
        scopeNetLife {
            guides.setValue(getAppGuideData(type))
        }.catch {
            guides.setValue(null)
        }
    }

    fun checkAppVersion() {
        getActivity()?.scopeDialog {
            val version = Post<VersionBean?>("app/config/get/appversion").await()
            version?.let {
                getActivity()?.supportFragmentManager?.let { fm ->
                    it.updateShow(fm)
                }
            }
        }
    }

    fun cancelAccount() {
        getActivity()?.scopeDialog {
            val result = Post<NO>("app/user/writeoff").await()
            // The cached member level is cleared only after the write-off request returns. If
            // await throws, the cache is kept and cancelResult is not set.
            AppCache.mmkv().encode("memberLevel", null as String?)
            cancelResult.setValue(result)
        }
    }

    fun loadContact() {
        getActivity()?.scopeDialog {
            contactInfo.setValue(Post<ContactBean>("app/user/contact") {}.await())
        }
    }

    fun cancelOrder(orderId: String) {
        getActivity()?.scopeDialog {
            // The empty catch swallows request errors, so a failed cancel posts nothing to any
            // LiveData.
            cancelOrderRequest(orderId)
        }?.catch { }
    }

    fun createOrder(productId: String, payType: String, productName: String) {
        getActivity()?.scopeDialog {
            createOrderResult.setValue(Post<CreateOrderBean>("app/order/create/android") {
                param("payType", payType)
                param("productName", productName)
                param("productId", productId)
            }.await())
        }
    }

    fun getOrderAgain(orderId: String, payType: String) {
        getActivity()?.scopeDialog {
            orderAgainResult.setValue(Post<CreateOrderBean>("app/order/get/auth/again") {
                param("orderId", orderId)
                param("payType", payType)
            }.await())
        }
    }

    fun loadOrderDetail(orderId: String) {
        getActivity()?.scopeDialog {
            orderDetail.setValue(Post<OrderDetailBean>("app/order/detail") {
                param("orderId", orderId)
            }.await())
        }
    }

    fun loadPayMethods() {
        getActivity()?.scopeDialog {
            paymentMethods.setValue(Post<List<String>>("app/config/pay") {}.await())
        }
    }

    fun loadSelfInfo() {

        // When logged out, null is posted without a request, so observers always receive a value.
        if (AppCache.isLoggedIn()) {
            scopeNetLife {
                val info = Post<SelfInfoBean?>("app/user/selfinfo") {}.await()
                // The cache is overwritten only with a non-null level. A missing level leaves the
                // previously stored one in place.
                info?.memberLevel?.let {
                    AppCache.mmkv().encode("memberLevel", it)
                }
                selfInfo.setValue(info)
            }.catch {
                selfInfo.setValue(null)
            }
        } else {
            selfInfo.setValue(null)
        }
    }

    fun loadMemberList() {
        getActivity()?.scopeDialog {
            members.setValue(Post<List<MemberModel>>("app/resource/memberlist").await())
        }
    }

    fun loadMessage(p: Int = 1) {
        scopeNetLife {
            val messagesPage = getMessagesPage(p)
            // The Boolean is true on both success and failure. A failed load is signalled by a
            // null page, not by the flag.
            messages.setValue(Pair(messagesPage, true))
        }.catch {
            messages.setValue(Pair(null, true))
        }
    }

    fun markMessagesRead(idList: List<String>) {
        scopeNetLife {
            markSystemRead(idList)
        }
    }

    fun modifyUserInfo(type: Int, desc: String) {
        // A type outside 1..5 yields a null key, which is still passed on to the request.
        val key = when (type) {
            1 -> "userName"
            2 -> "sex"
            3 -> "birthDay"
            4 -> "birthPlaceId"
            5 -> "wechatKey"
            else -> null
        }
        getActivity()?.scopeDialog {
            modifyUserInfoRequest(type, key, desc)
        }?.catch { }
    }

    fun setPhoneCode(code: String) {
        getActivity()?.scopeDialog {
            phoneUpdateResult.setValue(Post<String>("app/change/phone") {
                param("phone", phone)
                param("code", code)
            }.await())
        }
    }

    fun sendPhoneCode() {
        // Only the length is checked. Any phone of 11 or more characters triggers the request, and
        // a shorter one shows a toast instead.
        if (phone.length >= 11) {
            getActivity()?.scopeDialog {
                codeResult.setValue(Post<String>("app/change/code") {
                    param("phone", phone)
                }.await())
            }
        } else {
            ToastUtils.W("请输入手机号")
        }
    }

}
