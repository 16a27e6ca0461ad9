/*
 * Holds a reply's author name and text and makes it Parcelable. createFromParcel reads the two
 * strings in the same order that writeToParcel writes them, name first, and either may be null.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class AnswerReply(
    public val name: String?,
    public val content: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnswerReply> {
        override fun createFromParcel(parcel: Parcel): AnswerReply {
            return AnswerReply(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AnswerReply?> {
            return arrayOfNulls(size)
        }
    }
}
