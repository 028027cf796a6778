/*
 * Holds one archive record and makes it Parcelable so it can pass between screens. The secondary
 * constructor reads fields in exactly the order writeToParcel writes them, and the companion
 * CREATOR is what Android uses to rebuild it. The type enum travels as its name string.
 */
package cn.bmob.dangan.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import me.comment.base.data.DangAnEnum

/**
 * One archive entry of app/v3/fateRecords; passed to the edit screen as the "RecordBean" extra.
 */
@Keep
data class ArchiveListItem(
    var areaId: String? = null,
    var dateTime: String? = null,
    val id: Int? = null,
    var name: String? = null,
    var sexType: String? = null,
    val areaName: String? = null,
    var type: DangAnEnum? = null,
) : Parcelable {

    /**
     * The read order must match writeToParcel field for field; reordering either side shifts every
     * value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()?.let { DangAnEnum.valueOf(it) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(areaId)
        parcel.writeString(dateTime)
        // writeValue is used, not writeInt, so a null id survives the round trip.
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(sexType)
        parcel.writeString(areaName)
        parcel.writeString(type?.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ArchiveListItem> {
        override fun createFromParcel(parcel: Parcel): ArchiveListItem = ArchiveListItem(parcel)

        override fun newArray(size: Int): Array<ArchiveListItem?> = arrayOfNulls(size)
    }
}
