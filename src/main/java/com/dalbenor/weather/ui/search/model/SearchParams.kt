/*
 * Search request parameters that can cross a Parcel. writeToParcel writes page, keyword, region
 * and sortOrder in that order. CREATOR reads them back in the same order into the constructor.
 */
package com.dalbenor.weather.ui.search.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 搜索请求参数
 */
class SearchParams(
    var page: Int = 0,
    var keyword: String? = null,
    var region: String? = null,
    var sortOrder: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must match createFromParcel; swapping two writeString calls would
        // silently swap fields, since all three are nullable strings.
        out.writeInt(page)
        out.writeString(keyword)
        out.writeString(region)
        out.writeString(sortOrder)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchParams> {

            override fun createFromParcel(parcel: Parcel): SearchParams {
                return SearchParams(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SearchParams?> {
                // Used by the Parcelable machinery to size typed arrays; every slot starts null.
                return arrayOfNulls(size)
            }

        }
    }


}
