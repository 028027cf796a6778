/*
 * Holds the signed-in user's profile fields and derives display values from them: membership
 * expiry text, bound WeChat name, banner image and masked phone. Membership is decided only by
 * memberLevel being non-null, and the expiry getters and banner all branch on that check. The
 * object moves between Android components as a Parcelable, so writeToParcel and createFromParcel
 * must keep the same field order.
 */
package cn.bmob.me.data

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ResourceUtils

import com.pridatec.base.R

import common.UserSession

import me.comment.base.utils.formatIsoDate
import me.comment.base.utils.maskMobileNumber

/**
 * Keeps the class and its members from being stripped or renamed when the build shrinks code.
 */
@Keep
data class SelfInfoBean(
    val agentId:String?,
    val createTime: String?,
    val expireTime: String?,
    val inviteCode: String?,
    val inviteCodeNumber: Int?,
    val inviteCodeSelf: String?,
    val inviteUserUid: String?,
    val memberLevel: String?,
    val memberLevelName: String?,
    val phone: String?,
    val registerChannel: String?,
    val uid: String?,
    var userName: String?,
    val link: String?,
    val isAgent:String?,
    val inviteLink: String?,
    val weChatName: String? = null

) : Parcelable {
    /**
     * Any non-null memberLevel counts as membership, even an empty string, because the level's
     * value is never inspected.
     */
    fun isVip(): Boolean = memberLevel != null
    /**
     * Recomputed on each read. When there is membership and expireTime is set, the date is
     * formatted with the format_date_dmy2 pattern and a fixed suffix is appended. Otherwise fixed
     * promotional text is returned.
     */
    val vipTime: String
        get() = if (isVip() && expireTime != null) {
            formatIsoDate(
                expireTime.toString(),
                StringUtils.getString(R.string.format_date_dmy2)
            ) + "到期"
        } else {
            "立享超级权益"
        }
    /**
     * Works like vipTime, except that a space comes before the suffix and the fallback text is
     * different.
     */
    val vipTime1: String
        get() = if (isVip() && expireTime != null) {
            formatIsoDate(
                expireTime.toString(),
                StringUtils.getString(R.string.format_date_dmy2)
            ) + " 到期"
        } else {
            "未开通"
        }
    /**
     * Falls back to fixed text when no WeChat name is set.
     */
    val wx: String
        get() = weChatName ?: "未绑定"

    /**
     * Loads a fresh drawable on each call: me_banner2_0 for members and me_banner2 for everyone
     * else.
     */
    fun showBannerBt(): Drawable = if (isVip()) {
        ResourceUtils.getDrawable(cn.bmob.me.R.drawable.me_banner2_0)
    } else {
        ResourceUtils.getDrawable(cn.bmob.me.R.drawable.me_banner2)
    }

    /**
     * Returns empty text when the session isn't logged in, when phone is null, or when masking
     * yields null.
     */
    fun showPhone(): String = if (UserSession.isLogin() == true && phone != null) {
        maskMobileNumber(phone) ?: ""
    } else {
        ""
    }

    /**
     * The order of writes here is the parcel format, so adding, removing or moving a field means
     * changing createFromParcel the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agentId)
        parcel.writeString(createTime)
        parcel.writeString(expireTime)
        parcel.writeString(inviteCode)
        // Presence flag first, then the value
        if (inviteCodeNumber == null) {
            // For example, null writes a single 0, while 7 writes 1 and then 7, so the reader
            // takes one or two ints.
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
        // weChatName is always written, even when it is left at its default null.
        parcel.writeString(weChatName)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelfInfoBean> {
        override fun createFromParcel(parcel: Parcel): SelfInfoBean {
            // Kotlin evaluates these arguments left to right, so the reads follow the parameter
            // order and match writeToParcel.
            return SelfInfoBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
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
                parcel.readString()
            )
        }

        /**
         * Every slot starts as null.
         */
        override fun newArray(size: Int): Array<SelfInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
