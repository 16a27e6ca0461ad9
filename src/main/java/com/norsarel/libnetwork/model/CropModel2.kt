/*
 * Holds nineteen nullable text fields in a data class and lets instances cross Android Parcel
 * boundaries. writeToParcel writes the constructor properties in declaration order.
 * CREATOR.createFromParcel rebuilds an instance by reading them back by position in that same
 * order, so the two lists must stay aligned.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class CropModel2(val id:String?=null,val xzid:String?=null,val farmCropname:String?=null,val farmNickname:String?=null, val farmCropid:String?=null, val farmArea:String?=null, val farmLocation:String?=null, val shengname:String?=null, val shiname:String?=null, val xianname:String?=null, val xzname:String?=null, val createTime:String?=null, val farmStatus:String?=null, val farmIntro:String?=null,
                      var devstage:String?=null,var growstatus:String?=null, var type:String?=null,var danwei:String?=null,var landType:String?=null) : Parcelable
{

    // These flags live outside the constructor, so equals, hashCode, copy and toString ignore
    // them. They are not parcelled either, so an instance rebuilt from a Parcel starts with all
    // three false.
    var isEdit: Boolean = false
    var isSelect: Boolean = false
    var isAdd: Boolean = false

    override fun describeContents(): Int {
        return 0
    }

    // This order is the wire format. createFromParcel reads by position, so a new property must be
    // written and read at the same index, or every later value shifts into the wrong field. Null
    // values survive the round trip as null.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(xzid)
        out.writeString(farmCropname)
        out.writeString(farmNickname)
        out.writeString(farmCropid)
        out.writeString(farmArea)
        out.writeString(farmLocation)
        out.writeString(shengname)
        out.writeString(shiname)
        out.writeString(xianname)
        out.writeString(xzname)
        out.writeString(createTime)
        out.writeString(farmStatus)
        out.writeString(farmIntro)
        out.writeString(devstage)
        out.writeString(growstatus)
        out.writeString(type)
        out.writeString(danwei)
        out.writeString(landType)
    }

    companion object CREATOR : Parcelable.Creator<CropModel2> {
        override fun createFromParcel(parcel: Parcel): CropModel2 {
            return CropModel2(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Parcel calls this when it reads a typed array; every slot starts null.
         */
        override fun newArray(size: Int): Array<CropModel2?> {
            return arrayOfNulls(size)
        }
    }

}
