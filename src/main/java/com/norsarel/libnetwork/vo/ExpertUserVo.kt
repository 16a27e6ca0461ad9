/*
 * Holds an expert user's record as nine nullable strings and makes it Parcelable so Android can
 * pass it between components. writeToParcel writes the fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order into the constructor. Both sequences
 * must change together, or values land in the wrong properties.
 */
package com.norsarel.libnetwork.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * 专家用户信息vo
 *
 * @property goodatid String?
 * @property id String?
 * @property introduce String?
 * @property rank String?
 * @property shengid String?
 * @property shiid String?
 * @property unit String?
 * @property xianid String?
 * @property xzid String?
 */
data class ExpertUserVo(
    var goodatid: String?,
    var id: String?,
    var introduce: String?,

    var rank: String?,
    var shengid: String?,
    var shiid: String?,
    var unit: String?,
    var xianid: String?,
    var xzid: String?
) : BaseVo(), Parcelable {

    /**
     * writeString accepts null, so every field, null or not, fills one slot in the sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodatid)
        parcel.writeString(id)
        parcel.writeString(introduce)
        parcel.writeString(rank)
        parcel.writeString(shengid)
        parcel.writeString(shiid)
        parcel.writeString(unit)
        parcel.writeString(xianid)
        parcel.writeString(xzid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExpertUserVo> {
        /**
         * Reads by position: the first string becomes goodatid and the ninth becomes xzid.
         */
        override fun createFromParcel(parcel: Parcel): ExpertUserVo {
            return ExpertUserVo(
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
         * Returns an array with size slots, all null.
         */
        override fun newArray(size: Int): Array<ExpertUserVo?> {
            return arrayOfNulls(size)
        }
    }
}
