/*
 * An entry for weather warning event selection, holding a float count, two optional time strings
 * and an int type that stays mutable after construction. Its parcel form is count, time, timeStr
 * and type, written and read in that exact order. Each write call is paired with the matching read
 * call, so a changed type or position on one side breaks the round trip.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 气象预警事件选择
 */
data class FarmEveryTimeModel(
    val count: Float = 0f,
    val time: String? = null,
    val timeStr: String? = null,
    var type: Int = 0
) : Parcelable {
    class Creator : Parcelable.Creator<FarmEveryTimeModel> {
        override fun createFromParcel(parcel: Parcel): FarmEveryTimeModel {
            return FarmEveryTimeModel(
                parcel.readFloat(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FarmEveryTimeModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FarmEveryTimeModel> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(count)
        out.writeString(time)
        out.writeString(timeStr)
        out.writeInt(type)
    }
}
