/*
 * Holds one named picture record with show and checked flags for the UI, and lets Android pass it
 * between components through a Parcel. writeToParcel and ParcelCreator.createFromParcel must visit
 * the fields in the same order, because the Parcel stores only values and no field names.
 */
package cn.bmob.tools.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.BaseObservable

@Keep
data class CheckModel(
    var show: Boolean = false,
    var checked: Boolean = false,
    val name: String?,
    val createTime: Long? = null,
    val id: Int? = null,
    val ossUrl: String? = null,
    val pictureName: String? = null,
    val uid: String? = null
) : BaseObservable(), Parcelable {

    /**
     * Joins ossUrl with pictureName, and treats a null ossUrl as empty, so the result then starts
     * at pictureName.
     */
    val imageUrl get() = (ossUrl ?: "") + pictureName

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (show) 1 else 0)
        dest.writeInt(if (checked) 1 else 0)
        dest.writeString(name)
        // A nullable number is written as a 0/1 presence flag, followed by the value only when it
        // is present. A null createTime therefore takes one int and no long.
        if (createTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(createTime)
        }
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(ossUrl)
        dest.writeString(pictureName)
        dest.writeString(uid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckModel> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<CheckModel> {
        override fun createFromParcel(source: Parcel): CheckModel {
            val show = source.readInt() != 0
            val checked = source.readInt() != 0
            val name = source.readString()
            // The flag is read first, and 0 means no long follows.
            val createTime = if (source.readInt() == 0) null else source.readLong()
            val id = if (source.readInt() == 0) null else source.readInt()
            val ossUrl = source.readString()
            val pictureName = source.readString()
            val uid = source.readString()
            return CheckModel(show, checked, name, createTime, id, ossUrl, pictureName, uid)
        }

        override fun newArray(size: Int): Array<CheckModel?> = arrayOfNulls(size)
    }
}
