/*
 * Carries one record of eighteen nullable strings plus a checked flag, and lets Android pass it
 * between components as a Parcelable. writeToParcel writes the fields in declaration order, and
 * CREATOR reads them back by position in that same order, so both sides must change together.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class AskTypeModel(
    var createBy: String? = null,
    var createTime: String? = null,
    var updateBy: String? = null,
    var updateTime: String? = null,
    var remark: String? = null,
    var id: String? = null,
    var xianname: String? = null,
    var shengid: String? = null,
    var shiid: String? = null,
    var xianid: String? = null,
    var cropId: String? = null,
    var cropName: String? = null,
    var p1: String? = null,
    var p2: String? = null,
    var p3: String? = null,
    var del: String? = null,
    var status: String? = null,
    var changeFlag: String? = null,
    var checked: Boolean = false
) : Parcelable {
    /**
     * Returns 0 because no field is a file descriptor, so no special contents flag applies.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes each string in constructor order; adding, removing or reordering a field here without
     * the same change in createFromParcel shifts every later read onto the wrong value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(createBy)
        out.writeString(createTime)
        out.writeString(updateBy)
        out.writeString(updateTime)
        out.writeString(remark)
        out.writeString(id)
        out.writeString(xianname)
        out.writeString(shengid)
        out.writeString(shiid)
        out.writeString(xianid)
        out.writeString(cropId)
        out.writeString(cropName)
        out.writeString(p1)
        out.writeString(p2)
        out.writeString(p3)
        out.writeString(del)
        out.writeString(status)
        out.writeString(changeFlag)
        // checked is written as an int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        out.writeInt(if (checked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AskTypeModel> {
        /**
         * Fills the constructor by position, eighteen strings and then the flag, so a null that
         * writeString wrote comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): AskTypeModel {
            return AskTypeModel(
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        /**
         * Parcel uses this to build typed arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<AskTypeModel?> {
            return arrayOfNulls(size)
        }
    }


}
