/*
 * Carries a listing's nine optional strings and lets it travel as a Parcelable. writeToParcel
 * writes the fields in declaration order, and the CREATOR reads them back in that same order.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class PrineVanModel(
    val id: String? = null,
    val demandInfo: String? = null,
    val pos: String? = null,
    val timeDesc: String? = null,
    val title: String? = null,
    val supplyInfo: String? = null,
    val imgpath: String? = null,
    val price: String? = null,
    val phone: String? = null,
) : Parcelable {
    /**
     * Nulls need no flag here because writeString and readString already handle null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(demandInfo)
        parcel.writeString(pos)
        parcel.writeString(timeDesc)
        parcel.writeString(title)
        parcel.writeString(supplyInfo)
        parcel.writeString(imgpath)
        parcel.writeString(price)
        parcel.writeString(phone)
    }

    /**
     * Zero means no file descriptors are carried.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrineVanModel> {
        /**
         * The arguments are positional, so their order must match both the constructor and
         * writeToParcel, or values land in the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): PrineVanModel {
            return PrineVanModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Slots start as null.
         */
        override fun newArray(size: Int): Array<PrineVanModel?> {
            return arrayOfNulls(size)
        }
    }

}
