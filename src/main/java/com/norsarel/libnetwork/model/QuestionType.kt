/*
 * Holds four nullable strings, type, name, value and pinyin, and converts them to and from an
 * Android Parcel by writing each one in declaration order. createFromParcel reads them back in
 * that same order to rebuild the object.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class QuestionType(
    val type: String? = null,
    var name: String? = null,
    var value: String? = null,
    var pinyin: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeString(pinyin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuestionType> {
            override fun createFromParcel(parcel: Parcel): QuestionType {
                // Arguments are matched by position, so the first string read always becomes type,
                // the second name, and so on.
                return QuestionType(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<QuestionType?> {
                return arrayOfNulls(size)
            }
        }
    }

}
