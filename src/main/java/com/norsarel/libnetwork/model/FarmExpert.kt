/*
 * Holds an expert record of eight nullable strings, four nullable Int counters and a trailing
 * string, and lets Android pass it between components as a Parcelable. writeToParcel and the
 * CREATOR handle the same fields in the same order, so a record written by one is rebuilt field
 * for field by the other. fans, fansStatus and introduce are var, so they can be changed after
 * construction.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class FarmExpert(
    val id: String? = null,
    val name: String? = null,
    val icon: String? = null,
    val unit:String? = null,
    val rank: String? = null,
    val goodatname: String? = null,
    val phone: String? = null,
    val desc: String? = null,
    var fans: Int? = 0,
    val goodcount: Int? = 0,
    val answercount: Int? = 0,
    var fansStatus: Int? = 0,
    var introduce:String? = null
) : Parcelable{
    companion object CREATOR : Parcelable.Creator<FarmExpert> {
        override fun createFromParcel(parcel: Parcel): FarmExpert {
            // Arguments follow the constructor order. Each Int is preceded by a flag: for fans = 5
            // the parcel holds 1 then 5, and the value is read; for null it holds only 0, and the
            // second read is skipped.
            return FarmExpert(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FarmExpert?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(icon)
        out.writeString(unit)
        out.writeString(rank)
        out.writeString(goodatname)
        out.writeString(phone)
        out.writeString(desc)
        // The flag keeps null apart from zero, since a null counter writes only 0 and is read back
        // as null. Adding or reordering a field here needs the same change in createFromParcel.
        if (fans ==null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(fans!!)
        }
        if (goodcount ==null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(goodcount!!)
        }
        if (answercount ==null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(answercount!!)
        }
        if (fansStatus ==null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(fansStatus!!)
        }
        out.writeString(introduce)
    }


}
