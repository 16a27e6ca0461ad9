/*
 * Holds two nullable lists of VideoModel and turns them into a Parcel and back. Each list is
 * written as a presence flag, then a count, then each item through VideoModel.writeToParcel.
 * createFromParcel reads that same sequence for newList first and then hotList. It rebuilds each
 * item with VideoModel.CREATOR. Null and empty stay distinct: null writes only a 0, while an empty
 * list writes 1 and then 0.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class FarmVideo(val newList:ArrayList<VideoModel>?=null,
                val hotList:ArrayList<VideoModel>?=null):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list: 0 for null, else 1, the size and the items
        val newList = newList
        if (newList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(newList.size)
            for (video in newList) {
                // Items are written back to back with no length or marker of their own.
                // VideoModel.CREATOR must therefore read exactly what this writes, or every later
                // value lands at the wrong offset.
                video.writeToParcel(parcel, flags)
            }
        }
        val hotList = hotList
        if (hotList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hotList.size)
            for (video in hotList) {
                video.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FarmVideo> {
        override fun createFromParcel(parcel: Parcel): FarmVideo {
            var newList: ArrayList<VideoModel>? = null
            // If the parcel holds 1, then 2, then two videos, newList gets two items. If it holds
            // 0, newList stays null and the next int is hotList's flag.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The capacity is set from the stored count, so the list does not grow while items
                // are added.
                newList = ArrayList(size)
                for (i in 0 until size) {
                    newList.add(VideoModel.CREATOR.createFromParcel(parcel))
                }
            }
            var hotList: ArrayList<VideoModel>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                hotList = ArrayList(size)
                for (i in 0 until size) {
                    hotList.add(VideoModel.CREATOR.createFromParcel(parcel))
                }
            }
            return FarmVideo(newList, hotList)
        }

        /**
         * Each slot starts null. Android fills the slots as it unparcels typed arrays.
         */
        override fun newArray(size: Int): Array<FarmVideo?> {
            return arrayOfNulls(size)
        }
    }
}
