/*
 * Bundles an image path, two string lists, a list of NjsydDataItem and a type string, and flattens
 * them into an Android Parcel and back. Fields go in declaration order, and the data list uses a
 * hand-written layout of flag, count and items that the Parcel constructor reads back in the same
 * way.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class FarmSuatible(

    var imgPath: String? = null, // 图片路径
    val value: List<String>?,
    val time: List<String>?,
    val data: List<NjsydDataItem>?,
    val type: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        // presence flag, then item count, then the items
        if (parcel.readInt() == 0) null else {
            // An empty list is written as flag 1 and count 0, so it comes back as an empty list
            // rather than null.
            val size = parcel.readInt()
            val items = ArrayList<NjsydDataItem>(size)
            repeat(size) { items.add(NjsydDataItem.CREATOR.createFromParcel(parcel)) }
            items
        },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imgPath)
        parcel.writeStringList(value)
        parcel.writeStringList(time)
        // Example: a list of two items writes 1, then 2, then each item's own fields; a null list
        // writes only 0.
        if(data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            data.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FarmSuatible> {

        override fun createFromParcel(parcel: Parcel): FarmSuatible {
            return FarmSuatible(parcel)
        }

        override fun newArray(size: Int): Array<FarmSuatible?> {
            return arrayOfNulls(size)
        }
    }
}
