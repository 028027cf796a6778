/*
 * Backs the account, profile, feedback, order, message, consultant and banner screens: each public
 * method posts to one server path with Drake Net, awaits the typed reply and stores it in a
 * LiveData field that screens observe. Requests run in one of three scopes: a loading-dialog scope
 * on the current activity, a lifecycle scope on this ViewModel, or a PageRefreshLayout scope for
 * paged lists. The UI must fill shared fields such as phone, feedbackText and helpImages before
 * calling the methods that read them. Login state and cached user data live in AppCache's MMKV
 * store, which fetchSelfInfo, loadSelfInfo and cancelAccount read or write. Several operations
 * exist in two forms that write different LiveData fields, so an observer has to watch the field
 * its own call writes.
 */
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
import cn.bmob.me.data.ReportBean

import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.PageRefreshLayout
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zy.datanet.datas.NO
import com.zy.datanet.datas.PageResponse

import common.AliPayResult
import common.AppCache
import common.AppGuideBean
import common.GoldPayBean
import common.ImageUtils

import java.io.File
import kotlin.jvm.internal.Ref

import kotlin.Pair

import me.comment.base.data.BannerListBean
import me.comment.base.data.LoginBean
import me.comment.base.data.SelfInfoBean
import me.comment.base.data.VersionBean
import me.comment.base.utils.uriToPath
import me.libbase.base.BaseViewModel

/**
 * Dialog-bound calls use getActivity()?.scopeDialog, so when getActivity() returns null the
 * request is never sent and no field changes; a request that fails throws out of await, so the
 * assignment after it is skipped and the field keeps its old value.
 */
class VM : BaseViewModel()  {

    // 标题
    val title = MutableLiveData<String>()
    /** 字符限制提示文案（如 "0/1000"） */
    val textLimit = MutableLiveData<String>("0/1000")
    /** 意见反馈的图片列表 */
    val helpImages: ArrayList<HelpImageBean?> = arrayListOf()



    /** 手机号 */
    var phone = ""

    /** 登录结果 */
    val loginData = MutableLiveData<LoginBean>()

    /** 用户信息 */
    val selfInfo = MutableLiveData<SelfInfoBean>()

    /** 发送验证码结果 */
    val phoneCode = MutableLiveData<String>()
    /** 修改手机号结果 */
    val phoneUpdate = MutableLiveData<String>()

    /** 注销结果 */
    val cancelResult = MutableLiveData<NO>()

    val wechatBind = MutableLiveData<String>()

    val idList = MutableLiveData<List<String>>()
    /** 新手引导列表 */
    val newHandList = MutableLiveData<List<NewHandBean>>()

    /** 意见反馈提交结果 */
    val feedbackResult = MutableLiveData<String>()

    /** 联系方式 */
    val contact = MutableLiveData<ContactBean>()

    /** 解绑结果 */
    val unbindResult = MutableLiveData<String>()

    /** 创建订单结果 */
    val orderCreate = MutableLiveData<CreateOrderBean>()

    /** 再次支付结果 */
    val payResult = MutableLiveData<GoldPayBean>()

    /** 订单详情 */
    val orderDetail = MutableLiveData<OrderDetailBean>()

    val appGuide = MutableLiveData<AppGuideBean>()

     /**
      * Each fetchOrders call replaces the whole list with the page the server returned; it does
      * not append.
      */
     val orderList = MutableLiveData<List<OrderDetailBean>>()
    /** 消息列表，加载失败时为 null */
    val messageResult = MutableLiveData<Pair<PageResponse<List<MessageBean>>?, Boolean>>()
    /** 获取人脉资源 */
    val memberList = MutableLiveData<List<MemberModel>>()

    /** 上传头像成功后的 url */
    val avatarUrl = MutableLiveData<String>()
    /**
     * Written by fetchReportList with one page per call; the value is replaced, not merged.
     */
    val reportList = MutableLiveData<ArrayList<ReportBean>>()
    /** 咨询师状态 */
    val masterStatus = MutableLiveData<Int>()
    /**
     * Holds the reply string of updateMasterStatus; masterStatus is not re-read afterwards, so
     * call fetchMasterStatus to refresh it.
     */
    val masterStatusMsg =MutableLiveData<String>()

    /**
     * Set to the list on success and to null on any failure, so observers must handle null.
     */
    var banners : MutableLiveData<List<BannerListBean>> =  MutableLiveData<List<BannerListBean>>()

    /**
     * Written by deleteReport with the server's reply, not by fetchBanners.
     */
    var bannerText : MutableLiveData<String> = MutableLiveData<String>()

    /** 意见反馈的文字 */
    val feedbackText = MutableLiveData<String>()
    val modifyResult = MutableLiveData<String?>()
    /** 可用的支付方式（WECHAT_PAY、ALI_PAY） */
    val paymentMethods = MutableLiveData<List<String>?>()
    val cancelOrderResult = MutableLiveData<String?>()
    /** 支付宝支付结果 */
    val aliPayResult = MutableLiveData<AliPayResult>()
    /** 订单：重新获取支付信息的结果 */
    val orderAgainResult = MutableLiveData<CreateOrderBean?>()
    val loginResult = MutableLiveData<LoginBean?>()
    /**
     * Written by loadMemberList, while fetchMemberList writes memberList from the same path.
     */
    val members = MutableLiveData<List<MemberModel>?>()
    /**
     * Set to (null, true) when loadMessage fails.
     */
    val messages = MutableLiveData<Pair<PageResponse<List<MessageBean>>?, Boolean>>()
    /**
     * Set to null when loadAppGuide fails; fetchAppGuide's failure goes to newHandList instead.
     */
    val guides = MutableLiveData<List<NewHandBean>?>()
    /**
     * Written by setPhoneCode; updatePhone writes phoneUpdate instead.
     */
    val phoneUpdateResult = MutableLiveData<String?>()
    /**
     * Written by sendPhoneCode; requestPhoneCode writes phoneCode instead.
     */
    val codeResult = MutableLiveData<String?>()
    /**
     * Written by loadContact; fetchContact writes contact instead.
     */
    val contactInfo = MutableLiveData<ContactBean?>()
    val createOrderResult = MutableLiveData<CreateOrderBean?>()
    val wordCountHint = MutableLiveData("0/1000")

    /**
     * 拉取订单列表，写入 [orderList]。
     */
    fun fetchOrders(page: PageRefreshLayout, status: Int?, type: String? = "") {
        // Bound to the given refresh layout rather than a dialog, so no loading dialog appears for
        // list pages.
        page.scope {
            val orders = Post<List<OrderDetailBean>>("app/gold/order/list") {
                orderListParams(status, type)
            }.await()
            orderList.value = orders
        }
    }

    /**
     * 订单：再次支付，结果写入 [payResult]。
     */
    fun payOrderAgain(orderId: String?) {
        getActivity()?.scopeDialog {
            // The orderId is put into the JSON body as given, including null.
            payResult.value = Post<GoldPayBean>("app/gold/order/pay") {
                payOrderParams(orderId)
            }.await()
        }
    }

    /**
     * 咨询师：更新在线状态，结果写入 [masterStatusMsg]。
     */
    fun updateMasterStatus(status: Int) {
        getActivity()?.scopeDialog {
            masterStatusMsg.value = Post<String>("app/consult/master/status") {
                masterStatusParams(status)
            }.await()
        }
    }

    /**
     * 拉取咨询师状态，写入 [masterStatus]。
     */
    fun fetchMasterStatus() {
        // Launched on the ViewModel itself, so it runs even when getActivity() would return null.
        scopeNetLife {
            masterStatus.value = Post<Int>("app/consult/master/status/get") {
                masterStatusGetParams()
            }.await()
        }
    }

    /**
     * 获取人脉资源
     */
    fun fetchMemberList() {
        // Sent with no body block, so the request carries no parameters.
        getActivity()?.scopeDialog { memberList.value = Post<List<MemberModel>>("app/resource/memberlist").await() }
    }

    /**
     * 消息：拉取消息列表，写入 [messageResult]。
     */
    fun loadMessages(page: PageRefreshLayout, pageNo: Int = 1) {
        page.scope {
            // Inside the scope, this is the coroutine scope, so the call resolves to a loadMessage
            // extension that takes this VM and the page number, not to a VM method; a failure sets
            // messageResult to (null, true) in place of the default error handling.
            this.loadMessage(this@VM, pageNo)
        }.catch { messageResult.value = Pair(null, true) }
    }

    /**
     * 消息：标记消息已读。
     */
    fun markMessagesRead(idList: List<String>) {
        scopeNetLife {
            // The receiver here is the coroutine scope, so this resolves to an extension taking
            // the id list and does not call this method again.
            this.markMessagesRead(idList)
        }
    }

    /**
     * 修改用户信息
     */
    fun modifyUserInfo(type: Int, desc: String) {
        // Maps the numeric type to a field key, e.g. 3 gives "birthDay"; any other value such as 0
        // or 6 gives null, which is still passed on.
        val key = when (type) {
            1 -> "userName"
            2 -> "sex"
            3 -> "birthDay"
            4 -> "birthPlaceId"
            5 -> "wechatKey"
            else -> null
        }
        getActivity()?.scopeDialog {
            // The key goes in a Ref.ObjectRef holder, passed with the original type and desc;
            // errors are handed to handleError.
            modifyUserInfoCoroutine(type, Ref.ObjectRef<String?>().apply { element = key }, desc)
        }?.catch { handleError(it) }
    }


    /**
     * 订单：取消订单。
     */
    fun cancelOrder(orderId: String) {
        getActivity()?.scopeDialog {
            // No LiveData is written here; the outcome is left to orderCancelCoroutine.
            orderCancelCoroutine(orderId)
        }?.catch { handleError(it) }
    }

    /**
     * 订单详情：拉取单笔订单信息，写入 [orderDetail]。
     */
    fun fetchOrderDetail(orderId: String) {
        getActivity()?.scopeDialog {
            orderDetail.value = Post<OrderDetailBean>("app/order/detail") {
                // loadOrderDetail posts to the same path with orderId as a plain param and writes
                // the same orderDetail field.
                OrderDetailPostBlock(orderId).configurePost(this)
            }.await()
        }
    }

    /**
     * 个人信息：上传头像，成功后刷新 [selfInfo] 与 [avatarUrl]。
     */
    fun uploadAvatar(file: File?) {
        getActivity()?.scopeDialog {
            val url = Post<String>("app/user/updateavatar") {
                avatarParams(file)
            }.await()

            // fetchSelfInfo launches its own coroutine and returns at once, so avatarUrl is set
            // before the refreshed selfInfo arrives.
            fetchSelfInfo()
            avatarUrl.value = url
        }
    }


    /**
     * 拉取第三方接口列表，写入 [reportList]。页面中没有 R.id.page 时直接返回。
     */
    fun fetchReportList(type: Int = 1, keyword: String? = null, page: Int = 1, size: Int = 20) {
        // Also returns silently when there is no current activity.
        val activity = getActivity() ?: return
        val pageLayout = activity.findViewById<PageRefreshLayout>(R.id.page) ?: return
        pageLayout.scope {
            reportList.value = Post<ArrayList<ReportBean>>("app/thirdapi/requestlist") {
                reportListParams(type, keyword, page, size)
            }.await()
        }
    }

    /**
     * 意见反馈，提交内容与图片。
     */
    fun submitFeedback(phone: String){
        // Files are gathered and compressed here, before the dialog scope starts. Example: entries
        // [image with isVisi false, null, entry with isVisi true] yield one file.
        val imageFiles = arrayListOf<File>()
        helpImages.forEach {
            if (it != null && !it.isVisi) {
                imageFiles.add(ImageUtils.compress(File(it.imageUri?.let { uri -> uriToPath(uri) }.toString())))
            }
        }
        getActivity()?.scopeDialog {
            feedbackResult.value = Post<String>("app/feedback") {
                // AddFeedbackParams receives the phone, this VM and the file list and is then
                // invoked on the request; addFeedback builds the same request by hand.
                AddFeedbackParams(phone, this@VM, imageFiles)(this)
            }.await()
        }
    }

    /**
     * 拉取用户信息，成功后 postValue [selfInfo] 并写入本地缓存。
     * 未登录时清空缓存；请求失败则用缓存的用户信息兜底。
     */
    fun fetchSelfInfo() {
        if (!AppCache.isLogin()) {
            // Clearing the cached "liveSelfInfo" here also stops the failure fallback below from
            // restoring a previous user's data.
            selfInfo.value = null
            AppCache.mmkv().remove("liveSelfInfo")
            return
        }
        scopeNetLife {
            val info = Post<SelfInfoBean?>("app/user/selfinfo") {
                selfInfoParams()
            }.await()
            if (info != null) {
                // postValue delivers later on the main thread, while the cache writes below run at
                // once.
                selfInfo.postValue(info)
                // A null memberLevel leaves the previously cached level in place.
                info.memberLevel?.let { AppCache.mmkv().encode("memberLevel", it) }
                AppCache.mmkv().encode("head", info.avatar)
                AppCache.mmkv().encode("name", info.userName)
                AppCache.mmkv().encode("uid", info.uid)
                AppCache.mmkv().encode("liveSelfInfo", info)
            }
        }.catch {
            // On failure, restores the last cached user info; the result is null if none was ever
            // cached.
            selfInfo.value = AppCache.mmkv().decodeParcelable("liveSelfInfo", SelfInfoBean::class.java)
        }
    }

    /**
     * On failure sets newHandList to null; success is handled by the scope extension that receives
     * this VM.
     */
    fun fetchAppGuide(type: Int = 1) {
        scopeNetLife {
            this.loadAppGuide(this@VM, type)
        }.catch {
            newHandList.value = null
        }
    }

    /**
     * 拉取应用版本信息，并展示更新弹窗。
     */
    fun fetchAppVersion() {
        getActivity()?.scopeDialog {
            // A null reply shows nothing; the activity is looked up again after await, and
            // updateShow runs only if it has a fragment manager.
            Post<VersionBean?>("app/config/get/appversion").await()?.let {
                getActivity()?.supportFragmentManager?.let { fm -> it.updateShow(fm) } }
        }
    }

    fun fetchBanners() {
        scopeNetLife {
            banners.value = Post<List<BannerListBean>>("app/banners").await()
        }.catch {
            banners.value = null
        }
    }

    /**
     * 解绑微信，写入 [unbindResult]。
     */
    fun unbindWechat() {
        getActivity()?.scopeDialog {
            unbindResult.value = Post<String>("app/unbind") {
                unbindParams()
            }.await()
        }
    }


    /** 注销账号，清除本地会员等级，结果写入 [cancelResult]。 */
    fun cancelAccount() {
        getActivity()?.scopeDialog {
            // The cached memberLevel is cleared only after writeoff succeeds and before
            // cancelResult is set, so observers of cancelResult already see no cached level.
            val no = Post<NO>("app/user/writeoff").await()
            AppCache.mmkv().encode("memberLevel", null as String?)
            cancelResult.value = no
        }
    }

    /** 修改手机号：code 为验证码，结果写入 phoneUpdate。 */
    fun updatePhone(code: String) {
        getActivity()?.scopeDialog {
            phoneUpdate.value = Post<String>("app/change/phone") {
                // updatePhoneParams reads the phone field, so it must be set before this call.
                updatePhoneParams(this@VM, code)
            }.await()
        }
    }


    fun fetchContact() {
        getActivity()?.scopeDialog {
            contact.value = Post<ContactBean>("app/user/contact") {
                // loadContact posts to the same path with an empty block and writes contactInfo.
                ContactPostConfig.instance(this)
            }.await()
        }
    }

    fun requestPhoneCode(){
        // Only the length is checked: a 10-character entry such as "1380013800" shows the toast
        // and sends nothing.
        if(phone.isEmpty() || phone.length < 11){
            ToastUtils.showShort("请输入手机号")
            return
        }
        getActivity()?.scopeDialog {
            phoneCode.value = Post<String>("app/change/code") {
                phoneCodeParams(this@VM)
            }.await()
        }
    }


    /**
     * 创建订单，结果写入 [orderCreate]。
     */
    fun createOrder(productId: String, payType: String, productName: String) {
        getActivity()?.scopeDialog {
            orderCreate.value = Post<CreateOrderBean>("app/order/create/android") {
                // CreateOrderPostConfig takes payType, productName, productId, an order that
                // differs from this method's parameters.
                CreateOrderPostConfig(payType, productName, productId)(this)
            }.await()
        }
    }


    fun loginWechat(ctx: Context) {

        // The same app id is used to create the API and to register it.
        val wxApi = WXAPIFactory.createWXAPI(ctx, "YOUR_WECHAT_APP_ID", true)
        wxApi.registerApp("YOUR_WECHAT_APP_ID")
        // Requires WeChat to be installed with a supported API level at or above the constant
        // shown; otherwise only a toast is shown.
        val isWx =
            wxApi.isWXAppInstalled && wxApi.wxAppSupportAPI >= 621086464;
        if (!isWx) {
            ToastUtils.showShort("未安装微信或微信版本过低");
            return;
        }
        val mReq = SendAuth.Req();
        mReq.scope = "snsapi_userinfo";
        mReq.state = "wx_bd";
        // sendReq only hands the auth request to WeChat; no result comes back through this method.
        wxApi.sendReq(mReq);
    }

    fun deleteReport( id: String?) {
        scopeNetLife {
             // The reply string goes to bannerText, and reportList is not reloaded after the
             // deletion.
             bannerText.value = Post<String>("app/thirdapi/delete") {
                 deleteReportParams(id)
             }.await()
        }
    }




    /**
     * Runs the same steps as loginWechat, with the check written as if/else.
     */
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
            ToastUtils.showShort("未安装微信或微信版本过低")
        }
    }

    /**
     * Sends the phone, feedbackText.value as content, and each file under the repeated key
     * "files", then writes feedbackResult as submitFeedback does.
     */
    fun addFeedback(phone: String) {
        val files: ArrayList<File> = arrayListOf()
        helpImages.forEach {
            if (it != null && !it.isVisi) {
                val path = it.imageUri?.let { uri -> uriToPath(uri) }
                files.add(ImageUtils.compress(File(path.toString())))
            }
        }
        getActivity()?.scopeDialog {
            feedbackResult.setValue(Post<String>("app/feedback") {
                param("phone", phone)
                param("content", feedbackText.value)
                files.forEach { file -> param("files", file) }
            }.await())
        }
    }

    /**
     * Same call as fetchAppGuide, but a failure clears guides instead of newHandList.
     */
    fun loadAppGuide(type: Int = 1) {
        scopeNetLife {
            this.loadAppGuide(this@VM, type)
        }.catch {
            guides.setValue(null)
        }
    }

    /**
     * Same request and dialog behaviour as fetchAppVersion.
     */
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

    fun loadContact() {
        getActivity()?.scopeDialog {
            contactInfo.setValue(Post<ContactBean>("app/user/contact") {}.await())
        }
    }

    fun getOrderAgain(orderId: String, payType: String) {
        getActivity()?.scopeDialog {
            // The reply goes to orderAgainResult, not to payResult, which payOrderAgain writes.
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
            // Writes the list of pay methods the server returns, which may be null.
            paymentMethods.setValue(Post<List<String>>("app/config/pay") {}.await())
        }
    }

    fun loadSelfInfo() {

        // Uses AppCache.isLoggedIn, while fetchSelfInfo uses AppCache.isLogin.
        if (AppCache.isLoggedIn()) {
            scopeNetLife {
                // Sent with an empty block, so this request lacks the "un_login" tag that
                // selfInfoParams adds.
                val info = Post<SelfInfoBean?>("app/user/selfinfo") {}.await()
                info?.memberLevel?.let {
                    AppCache.mmkv().encode("memberLevel", it)
                }
                selfInfo.setValue(info)
            }.catch {
                // Unlike fetchSelfInfo, a failure clears selfInfo and does not fall back to the
                // cache.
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

    fun loadMessage(pageNumber: Int = 1) {
        scopeNetLife {
            // Resolves to the scope extension, as in loadMessages, but with no refresh layout.
            this.loadMessage(this@VM, pageNumber)
        }.catch {
            messages.setValue(Pair(null, true))
        }
    }

    /**
     * Despite the name, this submits the phone change with the phone field and the code.
     */
    fun setPhoneCode(code: String) {
        getActivity()?.scopeDialog {
            phoneUpdateResult.setValue(Post<String>("app/change/phone") {
                param("phone", phone)
                param("code", code)
            }.await())
        }
    }

    fun sendPhoneCode() {
        // Requires at least 11 characters in phone before sending, the same check as
        // requestPhoneCode.
        if (phone.length >= 11) {
            getActivity()?.scopeDialog {
                codeResult.setValue(Post<String>("app/change/code") {
                    param("phone", phone)
                }.await())
            }
        } else {
            ToastUtils.showShort("请输入手机号")
        }
    }

    // Request bodies of the calls above.

    private fun BodyRequest.orderListParams(status: Int?, type: String?) = json("status" to status, "type" to type)

    private fun BodyRequest.payOrderParams(orderId: String?) = json("orderId" to orderId)

    private fun BodyRequest.masterStatusParams(status: Int) = json("status" to status)

    private fun BodyRequest.masterStatusGetParams() = json()

    private fun BodyRequest.avatarParams(file: File?) = param("file", file)

    /**
     * Example: page 2 and size 20 become "pageNumber": 2 and "pageLength": 20 in the JSON body.
     */
    private fun BodyRequest.reportListParams(type: Int, keyword: String?, page: Int, size: Int) =
        json("type" to type, "keyword" to keyword, "pageNumber" to page, "pageLength" to size)

    /** Self info may be asked for before login: failures don't lead to the login page. */
    private fun BodyRequest.selfInfoParams() {
        // The tag is keyed by String::class.java on the OkHttp request, so code reading it must
        // look it up by that class.
        okHttpRequest.tag(String::class.java, "un_login")
    }

    private fun BodyRequest.unbindParams() = json()

    private fun BodyRequest.updatePhoneParams(vm: VM, code: String) {
        // Reads the phone from the VM rather than from a parameter.
        param("phone", vm.phone)
        param("code", code)
    }

    private fun BodyRequest.phoneCodeParams(vm: VM) = param("phone", vm.phone)

    private fun BodyRequest.deleteReportParams(id: String?) = json("id" to id)
}
