/*
 * Carries a selected position with its id and choose text, plus a second located position, and
 * moves them through Android parcels. writeToParcel and the Parcel constructor must handle fields
 * in the same order (xzPos, xzId, choose, dwPos), and each nullable PositionVo is preceded by an
 * int flag.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class FarmPosVo (
    val xzPos: PositionVo? = null, // 所选地方
    val xzId: String? = null,// 所选Id
    var choose: String? = null,// 所选地方
    val dwPos: PositionVo? = null, // 定位的位置

) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else PositionVo.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else PositionVo.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag on its own marks null, so the reader skips PositionVo decoding; a 1 means the
        // position's own fields follow.
        if(xzPos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            xzPos?.writeToParcel(parcel, flags)
        }
        parcel.writeString(xzId)
        parcel.writeString(choose)
        if(dwPos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dwPos?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FarmPosVo> {

        override fun createFromParcel(parcel: Parcel): FarmPosVo {
            return FarmPosVo(parcel)
        }

        override fun newArray(size: Int): Array<FarmPosVo?> {
            return arrayOfNulls(size)
        }
    }
}
