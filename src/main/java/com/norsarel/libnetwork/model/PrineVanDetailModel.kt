/*
 * Carries fourteen nullable text fields of a detail record and makes it Parcelable so it can be
 * passed between Android components. writeToParcel and CREATOR.createFromParcel form a positional
 * pair: each string is written and then read back in constructor order, with nulls kept.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class PrineVanDetailModel(val id:String?=null,
    val createTime:String?=null,
    val typeId:String?=null,
    val typeName:String?=null,
    val danwei:String?=null,
    val title:String?=null,
    val supplyInfo:String?=null,
    val imgpath:String?=null,
    val price:String?=null,
    val phone:String?=null,
    val shiname:String?=null,
    val xianname:String?=null,
    val priceDesc:String?=null,
    val pos:String?=null): Parcelable
{
    // Order must mirror the constructor exactly. Writing price before imgpath without changing the
    // reads would put the price text into imgpath after unparcelling.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(createTime)
        parcel.writeString(typeId)
        parcel.writeString(typeName)
        parcel.writeString(danwei)
        parcel.writeString(title)
        parcel.writeString(supplyInfo)
        parcel.writeString(imgpath)
        parcel.writeString(price)
        parcel.writeString(phone)
        parcel.writeString(shiname)
        parcel.writeString(xianname)
        parcel.writeString(priceDesc)
        parcel.writeString(pos)
    }

    // Returns 0 because only strings are written and no file descriptors are involved.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrineVanDetailModel> {
        override fun createFromParcel(parcel: Parcel): PrineVanDetailModel {
            return PrineVanDetailModel(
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
         * Creates the empty array that Parcel fills when it reads arrays of this type.
         */
        override fun newArray(size: Int): Array<PrineVanDetailModel?> {
            return arrayOfNulls(size)
        }
    }

}
