/*
 * Carries a title, xianname and three nullable Boolean flags through a Parcel, and keeps fixed
 * page addresses as companion constants. writeToParcel and createFromParcel must keep the same
 * field order: title, isHtml, xianname, isWeather, isShowHeader.
 */
package com.norsarel.libnetwork.vo

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

class WebViewArguments(
    var title: String? = "",
    var isHtml:Boolean? = false,
    var xianname:String? = "",
    var isWeather:Boolean? = false,
    var isShowHeader:Boolean? = true,
):Parcelable{
    /**
     * These are compile-time URL constants that do not depend on any instance.
     */
    companion object{
        const val TBM_PRIVACY = "http://203.0.113.10:19001/yszc/yszc.html"
        const val TBM_PRIVACY_DIALOG = "http://203.0.113.10:19001/yszc/yinsitanchuang.html"
        const val TBM_SERVICE = "http://203.0.113.10:19001/yszc/fwzx.html"
        const val TBM_JFGZ = "https://www.portal.example/tbmweather/nologinjifen/index.html"

        const val TBM_OPERATION_MANUAL = "https://www.portal.example/tbmweather/czsc/czsc.html"



        @JvmField
        val CREATOR: Creator<WebViewArguments> = object : Creator<WebViewArguments> {
            // Kotlin evaluates arguments left to right, so the reads follow the write order. Each
            // flag has a presence int, then a value int only if present: isHtml = true is written
            // as 1, 1 and read back as true, while null is written as 0 and read as null without a
            // second read.
            override fun createFromParcel(parcel: Parcel): WebViewArguments {
                return WebViewArguments(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<WebViewArguments>(size)
        }
    }

    /**
     * 0 marks that the parcelled contents hold no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        if (isHtml == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isHtml!!) 1 else 0)
        }
        parcel.writeString(xianname)
        if (isWeather == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isWeather!!) 1 else 0)
        }
        if (isShowHeader == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isShowHeader!!) 1 else 0)
        }
    }
}
