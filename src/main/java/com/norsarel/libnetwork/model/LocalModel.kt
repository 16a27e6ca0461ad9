/*
 * Holds one record of sixteen immutable values plus a mutable selection flag, with hand-written
 * Parcelable support for passing it through Android parcels. writeToParcel and
 * Creator.createFromParcel must agree on field order and types. Neither one writes or reads
 * isSelect, so it comes back as false after a round trip.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class LocalModel(
        val id: Int,
        val name: String,
        val shapeLeng: Float,
        val shapeArea: Float,
        val scode: String,
        val ccode: String,
        val xcode: String,
        val vcode: String,
        val sname: String,
        val cname: String,
        val xname: String,
        val vname: String,
        val lat: String,
        val lon: String,
        val groupname: String,
        val groupid: String
) : Parcelable {

    /** 是否选中，不参与 equals/hashCode 和序列化 */
    var isSelect = false

    /**
     * The write order is the parcel layout: one Int, one String, two Floats, then twelve Strings.
     * Reordering here without the same change in createFromParcel scrambles the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeFloat(shapeLeng)
        parcel.writeFloat(shapeArea)
        parcel.writeString(scode)
        parcel.writeString(ccode)
        parcel.writeString(xcode)
        parcel.writeString(vcode)
        parcel.writeString(sname)
        parcel.writeString(cname)
        parcel.writeString(xname)
        parcel.writeString(vname)
        parcel.writeString(lat)
        parcel.writeString(lon)
        parcel.writeString(groupname)
        parcel.writeString(groupid)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LocalModel> {
        override fun createFromParcel(parcel: Parcel): LocalModel {
            // Reads each value by position, in the same order writeToParcel used. Each !! turns an
            // unexpected null string into a NullPointerException instead of a null in a non-null
            // field.
            return LocalModel(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LocalModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalModel> = Creator()
    }


}
