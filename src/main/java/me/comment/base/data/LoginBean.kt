/*
 * Parcelable written by hand: the four strings are written and read in one fixed order, auth,
 * bindId, loginType, originalData.
 */
package me.comment.base.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A sign-in result: [auth] is the session token; a third-party sign-in without a phone comes back
 * with [bindId]/[loginType]/[originalData] for the bind-phone step.
 */
@Keep
data class LoginBean(
    val auth: String? = null,
    val bindId: String? = null,
    val loginType: String? = null,
    val originalData: String? = null
) : Parcelable {
    /**
     * Must read in the same order that writeToParcel writes, or the values land in the wrong
     * properties.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(auth)
        parcel.writeString(bindId)
        parcel.writeString(loginType)
        parcel.writeString(originalData)
    }

    override fun describeContents() = 0

    /**
     * The companion is named CREATOR, the static field Parcelable needs to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<LoginBean> {
        override fun createFromParcel(parcel: Parcel) = LoginBean(parcel)

        override fun newArray(size: Int): Array<LoginBean?> = arrayOfNulls(size)
    }
}
