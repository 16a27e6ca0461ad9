/*
 * One row of the market list that is shown when the list is expanded, holding only an optional
 * title. It parcels as a single string, written by writeToParcel and read back by
 * createFromParcel, and the string calls keep a null title as null.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 行情点击展开的列表数据
 */
data class FarmExchangeModel(
    val title: String? = null
) : Parcelable {
    class Creator : Parcelable.Creator<FarmExchangeModel> {
        override fun createFromParcel(parcel: Parcel): FarmExchangeModel {
            return FarmExchangeModel(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FarmExchangeModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FarmExchangeModel> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
    }
}
