/*
 * Holds one record of fourteen nullable strings, including the image, crop and group fields plus
 * p1, p2 and p3, and makes it Parcelable for Android. writeToParcel emits the strings in
 * constructor order. createFromParcel passes fourteen readString results straight into the
 * constructor, so values match only by position. Adding or moving a property needs the same change
 * in the constructor, the writer and the reader.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class GrowMonitorModel(
    var createBy: String? = null,
    var createTime: String? = null,
    var updateBy: String? = null,
    var updateTime: String? = null,
    var remark: String? = null,
    var id: String? = null,
    var imgPath: String? = null,
    var cropId: String? = null,
    var cropName: String? = null,
    var imgName: String? = null,
    var groupId: String? = null,
    var p1: String? = null,
    var p2: String? = null,
    var p3: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Nulls are written as they are, so a null p3 comes back as null, not as empty text.
            writeString(createBy)
            writeString(createTime)
            writeString(updateBy)
            writeString(updateTime)
            writeString(remark)
            writeString(id)
            writeString(imgPath)
            writeString(cropId)
            writeString(cropName)
            writeString(imgName)
            writeString(groupId)
            writeString(p1)
            writeString(p2)
            writeString(p3)
        }
    }

    class Creator : Parcelable.Creator<GrowMonitorModel> {
        override fun createFromParcel(parcel: Parcel): GrowMonitorModel {
            with(parcel) {
                // The fourteen reads map one-to-one onto the constructor parameters, from createBy
                // through p3.
                val result = GrowMonitorModel(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString()
                )
                return result
            }
        }

        override fun newArray(size: Int): Array<GrowMonitorModel?> {
            // Builds a typed array of the requested size; every slot starts null.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GrowMonitorModel> = Creator()
    }

}
