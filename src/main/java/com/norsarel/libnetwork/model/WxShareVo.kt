/*
 * Carries four nullable strings and makes them Parcelable, writing and reading them back in one
 * fixed order.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class WxShareVo(var title: String? = null,
                     var img: String? = null,
                     var content: String? = null,
                     var url: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order is title, img, content, url, and createFromParcel reads back in that
        // order.
        out.writeString(title)
        out.writeString(img)
        out.writeString(content)
        out.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WxShareVo> = object : Parcelable.Creator<WxShareVo> {
            override fun createFromParcel(`in`: Parcel): WxShareVo {
                return WxShareVo(`in`.readString(), `in`.readString(), `in`.readString(), `in`.readString())
            }

            override fun newArray(size: Int): Array<WxShareVo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
