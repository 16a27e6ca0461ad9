/*
 * Holds a content string, its type, a width and a height, and writes them to a Parcel in the fixed
 * order content, type, width, height that createFromParcel reads back.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class ContentPart(
        var content: String? = "",
        var type: String? = "",
        var width: Int = 0,
        var height: Int = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ContentPart> {
        override fun createFromParcel(parcel: Parcel): ContentPart {
            // The arguments must stay in write order; a null string read here is accepted because
            // both string fields are nullable.
            return ContentPart(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<out ContentPart?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(type)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }
}
