/*
 * Groups two optional lists of DynamicMenuModel, the main menus and the extra menus, and flattens
 * both into one Parcel. writeToParcel writes menus first and extraMenus second, and
 * createFromParcel reads them in that same order because a Parcel is read sequentially.
 */
package com.dalbenor.weather.ui.model

import android.os.Parcel
import android.os.Parcelable

class DynamicMenuModelResponse(
    var menus: ArrayList<DynamicMenuModel>? = null,
    var extraMenus:ArrayList<DynamicMenuModel>? = null

): Parcelable{
    companion object CREATOR : Parcelable.Creator<DynamicMenuModelResponse> {
        override fun createFromParcel(parcel: Parcel): DynamicMenuModelResponse {

            // Each list is a presence flag followed by its size and entries
            val menus = parcel.readInt().takeIf { it != 0 }?.let {
                // This runs only when the flag was nonzero; a flag of 0 leaves the list null, so a
                // null list and an empty list stay distinct after the round trip.
                val size = parcel.readInt()
                ArrayList<DynamicMenuModel>(size).apply {
                    repeat(size) {
                        add(DynamicMenuModel.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val extraMenus = parcel.readInt().takeIf { it != 0 }?.let {
                val size = parcel.readInt()
                ArrayList<DynamicMenuModel>(size).apply {
                    repeat(size) {
                        add(DynamicMenuModel.CREATOR.createFromParcel(parcel))
                    }
                }
            }
           return DynamicMenuModelResponse(
                menus = menus,
                extraMenus =extraMenus

            )
        }

        override fun newArray(size: Int): Array<DynamicMenuModelResponse?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, menus with two items and a null extraMenus writes 1, 2, then two seven-field
     * entries, then a single 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (menus == null) {
            dest.writeInt(0)
        } else  {
            dest.writeInt(1)
            // menus is a mutable property, so Kotlin cannot smart-cast it after the null check,
            // hence the !!.
            dest.writeInt(menus!!.size)
            for (entry in menus!!) {
                entry.writeToParcel(dest,flags)
            }
        }
        if (extraMenus == null) {
            dest.writeInt(0)
        } else  {
            dest.writeInt(1)
            dest.writeInt(extraMenus!!.size)
            for (entry in extraMenus!!) {
                entry.writeToParcel(dest,flags)
            }
        }
    }
}
