/*
 * Holds a farm's details as eight nullable strings, with lat and lon kept as text, and makes it
 * Parcelable so Android can pass it between components. writeToParcel and CREATOR.createFromParcel
 * must keep the same field order, since the parcel carries values by position only.
 */
package com.norsarel.libnetwork.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * 产地管理农场信息vo
 *
 * @property appId String?
 * @property farmArea String?
 * @property farmCropid String?
 * @property farmIntro String?
 * @property farmLocation String?
 * @property lat String?
 * @property lon String?
 * @property xzid String?
 */
data class FarmInfoVo(
    var appId: String?,
    var farmArea: String?,
    var farmCropid: String?,
    var farmIntro: String?,
    var farmLocation: String?,
    var lat: String?,
    var lon: String?,
    var xzid: String?
) : BaseVo(), Parcelable {

    /**
     * Writes the fields from appId to xzid; a null field still takes its slot, so the positions
     * stay aligned with the reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appId)
        parcel.writeString(farmArea)
        parcel.writeString(farmCropid)
        parcel.writeString(farmIntro)
        parcel.writeString(farmLocation)
        parcel.writeString(lat)
        parcel.writeString(lon)
        parcel.writeString(xzid)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the static field that the Parcelable contract requires.
     */
    companion object CREATOR : Parcelable.Creator<FarmInfoVo> {
        override fun createFromParcel(parcel: Parcel): FarmInfoVo {
            return FarmInfoVo(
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

        override fun newArray(size: Int): Array<FarmInfoVo?> {
            return arrayOfNulls(size)
        }
    }
}
