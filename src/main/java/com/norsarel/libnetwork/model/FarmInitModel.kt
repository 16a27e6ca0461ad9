/*
 * Carries a farm's initial state (three Doubles, several nullable strings and an optional list of
 * CropModel2) and flattens it into an Android Parcel so it can be passed between components.
 * writeToParcel and the CREATOR's createFromParcel handle the fields in the same fixed order, and
 * that shared order is the only way values are matched back up. The crop list is written as a
 * presence flag, then a count, then each item in its own parcel form. Default values make every
 * constructor argument optional.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class  FarmInitModel(
        val temp:Double=0.00,
        val beam12:Double=0.00,
        val fs: String?=null,
        val fx: String?=null,
        val time: String?=null,
        val pre12: Double=0.00,
        val xzname: String?=null,
        val sid: String?=null,
        var weather:String?=null,
        var imgUrl:String?=null,
        var farmGrowstatus:String?=null,
        var cropNameList:ArrayList<CropModel2>?=null,
        var farmGrowsuit: String? = null,
        var farmDevstage:String?=null
) :Parcelable{

    /**
     * Fields are written in constructor order and read back by position, so adding, removing or
     * reordering one here without the same change in createFromParcel shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(temp)
        parcel.writeDouble(beam12)
        parcel.writeString(fs)
        parcel.writeString(fx)
        parcel.writeString(time)
        parcel.writeDouble(pre12)
        parcel.writeString(xzname)
        parcel.writeString(sid)
        parcel.writeString(weather)
        parcel.writeString(imgUrl)
        parcel.writeString(farmGrowstatus)
        // Null marker (0/1), then size and each item
        val cropNameList = this.cropNameList
        if (cropNameList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cropNameList.size)
            for (crop in cropNameList) {
                // Each crop writes its fields inline with no length prefix, so CropModel2's
                // creator must read exactly what is written here or the two trailing strings are
                // misread.
                crop.writeToParcel(parcel, flags)
            }
        }
        // These two come after the list, so they can be read only once the whole list has been
        // consumed.
        parcel.writeString(farmGrowsuit)
        parcel.writeString(farmDevstage)

    }

    /**
     * Zero declares that the flattened form holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR to rebuild instances, and its argument
     * order mirrors the constructor parameters.
     */
    companion object CREATOR : Parcelable.Creator<FarmInitModel> {
        override fun createFromParcel(parcel: Parcel): FarmInitModel {
            return FarmInitModel(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    // A 0 marker restores null rather than an empty list, so null and empty stay
                    // distinct across the round trip.
                    null
                } else {
                    // For example, marker 1 followed by size 2 reads two crops in a row, and size
                    // 0 gives an empty list.
                    val size = parcel.readInt()
                    ArrayList<CropModel2>(size).apply {
                        repeat(size) { add(CropModel2.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString(),
                parcel.readString())
        }

        /**
         * Used when a parcel holds an array of this type; every slot starts as null.
         */
        override fun newArray(size: Int): Array<FarmInitModel?> {
            return arrayOfNulls(size)
        }
    }
}
