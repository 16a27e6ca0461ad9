/*
 * Carries a group name, a group id and a pinyin string as a Parcelable. The three strings are
 * written in declaration order and read back in that same order in createFromParcel.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class QuestionCity(
    var groupname: String? = null,
    var groupid: String? = null,
    var pinyin: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupname)
        parcel.writeString(groupid)
        parcel.writeString(pinyin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuestionCity> {
            // Strings are read by position, so swapping any two writes in writeToParcel would
            // silently swap the matching fields here.
            override fun createFromParcel(parcel: Parcel): QuestionCity {
                return QuestionCity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<QuestionCity?> {
                return arrayOfNulls(size)
            }
        }
    }


}
