/*
 * Stores an optional latitude and longitude with a group name, id and pinyin, and converts them to
 * and from an Android Parcel. Each nullable float is written as a 0/1 presence int, followed by
 * the float only when it is present. The three strings follow in order, and createFromParcel reads
 * the same sequence back.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class QuestionMap(
    var lat: Float? = null,
    var lon: Float? = null,
    var groupname: String? = null,
    var groupid: String? = null,
    var pinyin: String? = null
) :
    Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, lat = null and lon = 2.5f writes 0, then 1, then 2.5f. The reader sees 0,
        // reads no float and leaves lat null.
        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(lat!!)
        }
        if (lon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(lon!!)
        }
        parcel.writeString(groupname)
        parcel.writeString(groupid)
        parcel.writeString(pinyin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuestionMap> {
            override fun createFromParcel(parcel: Parcel): QuestionMap {
                return QuestionMap(
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<QuestionMap?> {
                return arrayOfNulls(size)
            }
        }
    }


}
