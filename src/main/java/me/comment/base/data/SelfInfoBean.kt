/*
 * Holds the signed-in user's profile and derives display values from it. Membership state picks
 * the banner drawable and the expiry texts. Login state and the phone field pick the phone text,
 * and the WeChat name falls back to a fixed label. Parcelable is implemented by hand, so the
 * Parcel constructor and writeToParcel must keep the same field order and encodings, and adding or
 * moving a property means changing both together. CREATOR routes unparcelling through the Parcel
 * constructor.
 */
package me.comment.base.data

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import common.ResourceUtil
import common.UserManager
import com.pridatec.base.R
import me.comment.base.utils.formatDate
import me.comment.base.utils.maskMobileNumber

@Keep
data class SelfInfoBean(
    val agentId: String?,
    //创建时间（注册时间）
    val createTime: String?,
    //到期时间
    val expireTime: String?,
    //邀请ID
    val inviteCode: String?,
    //邀请人数
    val inviteCodeNumber: Int?,
    //邀请码
    val inviteCodeSelf: String?,
    //上级邀请code
    val inviteUserUid: String?,
    //会员标识
    val memberLevel: String?,
    //会员名称
    val memberLevelName: String?,
    //注册手机号
    val phone: String?,
    val registerChannel: String?,
    //用户ID
    val uid: String?,
    var userName: String?,
    //链接
    val link: String?,
    //是否代理
    val isAgent: String?,
    //代理链接
    val inviteLink: String?,
    val weChatName: String? = null,
    //是否大师（可接单的咨询师）
    val isDaShi: Boolean = false,
    //头像
    val avatar: String? = null,
) : Parcelable {
    /**
     * Any non-null memberLevel counts as membership, whatever its value; the banner and both
     * expiry texts depend on this check.
     */
    fun isVip(): Boolean {
        return memberLevel != null
    }

    fun showBannerBt(): Drawable {
        return if (isVip()) {
            //有会员
            ResourceUtil.getDrawable(R.drawable.me_banner2_0)
        } else {
            //无会员
            ResourceUtil.getDrawable(R.drawable.me_banner2)
        }
    }

    /**
     * Both expiry texts fall back to a fixed text when the user is not a member or has no
     * expireTime, so a member without an expiry time is shown like a non-member here.
     */
    val vipTime: String
        get() {
            return if (!isVip()||expireTime==null) {
                "立享超级权益"
            } else {
                "${formatDate(expireTime.toString())}到期"
            }
        }
    val vipTime1: String
        get() {
            return if (!isVip()||expireTime==null) {
                "未开通"
            } else {
                "${formatDate(expireTime.toString())} 到期，购买后有效期将顺延"
            }
        }

    /**
     * The masked number appears only when UserManager reports a login and phone is set; if masking
     * returns null, the login prompt is shown instead.
     */
    fun showPhone(): String {
        val isLogin = UserManager.isLogin()
        return if (isLogin && phone != null) {
            maskMobileNumber(phone) ?: "请登录体验更多功能"
        } else {
            "请登录体验更多功能"
        }
    }
    val wx:String
        get() {
            return weChatName?:"未绑定"
        }

    /**
     * Reads values in exactly the order writeToParcel writes them; a mismatch would shift every
     * later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // The first int is a presence flag: 0 means null and no value follows, otherwise the
            // next int is the count, so flag 1 then 5 gives inviteCodeNumber 5.
            if (it == 0) null else parcel.readInt()
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agentId)
        parcel.writeString(createTime)
        parcel.writeString(expireTime)
        parcel.writeString(inviteCode)
        // presence flag first, then the value when present
        if (inviteCodeNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(inviteCodeNumber)
        }
        parcel.writeString(inviteCodeSelf)
        parcel.writeString(inviteUserUid)
        parcel.writeString(memberLevel)
        parcel.writeString(memberLevelName)
        parcel.writeString(phone)
        parcel.writeString(registerChannel)
        parcel.writeString(uid)
        parcel.writeString(userName)
        parcel.writeString(link)
        parcel.writeString(isAgent)
        parcel.writeString(inviteLink)
        parcel.writeString(weChatName)
        // Written as 1 or 0 and read back as true for any non-zero int.
        parcel.writeInt(if (isDaShi) 1 else 0)
        parcel.writeString(avatar)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR as the Parcelable contract requires; newArray returns an all-null array for
     * the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<SelfInfoBean> {
        override fun createFromParcel(parcel: Parcel): SelfInfoBean {
            return SelfInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<SelfInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
