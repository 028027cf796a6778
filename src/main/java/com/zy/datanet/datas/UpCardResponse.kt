/*
 * Holds one card record: data-binding properties plus a plain type field, all nullable strings.
 * The record can be written to and rebuilt from a Parcel. createFromParcel must read in exactly
 * the order that writeToParcel writes: one int, then seven strings.
 */
package com.zy.datanet.datas

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

@Keep
class UpCardResponse : BaseObservable(),Parcelable {
    @get:Bindable
    var names: String? = null
    @get:Bindable
    var father: String? = null
    @get:Bindable
    var sex: String? = null
    @get:Bindable
    var cardNumberId: String? = null
    @get:Bindable
    var address: String? = null
    @get:Bindable
    var birthday: String? = null
    var type: String? = null
    override fun describeContents(): Int {
        return 0
    }

    // A marker int, then the fields
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
        // The strings are written in the order names, father, sex, cardNumberId, address,
        // birthday, type. Null values are written as null.
        listOf(names, father, sex, cardNumberId, address, birthday, type).forEach(out::writeString)
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Parcelable
     * lookup expects.
     */
    companion object CREATOR:Parcelable.Creator<UpCardResponse>{
        override fun createFromParcel(parcel: Parcel): UpCardResponse {
            val maker = UpCardResponse()
            // The marker int is read back to keep the parcel position aligned with writeToParcel.
            parcel.readInt()
            maker.names = parcel.readString()
            maker.father = parcel.readString()
            maker.sex = parcel.readString()
            maker.cardNumberId = parcel.readString()
            maker.address = parcel.readString()
            maker.birthday = parcel.readString()
            maker.type = parcel.readString()

            return maker
        }

        /**
         * Returns an array of the requested size in which every slot is null.
         */
        override fun newArray(size: Int): Array<out UpCardResponse?> {
            return arrayOfNulls(size)
        }
    }
}
