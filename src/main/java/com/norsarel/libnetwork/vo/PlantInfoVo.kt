/*
 * Holds four nullable strings and two nullable floats and flattens them into an Android Parcel,
 * with the CREATOR rebuilding an equal object from one; writeToParcel and createFromParcel must
 * keep the same field order because a Parcel is read back in sequence.
 */
package com.norsarel.libnetwork.vo

import android.os.Parcel
import android.os.Parcelable

data class PlantInfoVo(
        var appId: String? = "",
        var farmCropid: String? = "",
        var farmIntro: String? = "",
        var xzid: String? = "",
        var lat: Float? = null,
        var lon: Float? = null
) : BaseVo(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    //序列化
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(appId)
            writeString(farmCropid)
            writeString(farmIntro)
            writeString(xzid)
            // A 0/1 flag precedes each float so null survives: lat = null writes just 0, lat = 1.5
            // writes 1 then 1.5.
            if (lat == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(lat!!)
            }
            if (lon == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(lon!!)
            }

        }
    }

    //实现创建方法
    companion object CREATOR : Parcelable.Creator<PlantInfoVo> {
        //反序列化的内容
        override fun createFromParcel(parcel: Parcel): PlantInfoVo {
            // Arguments follow the write order; each flag read decides whether a float follows.
            return PlantInfoVo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        //返回一个反序列化类型数组
        override fun newArray(size: Int): Array<PlantInfoVo?> {
            return arrayOfNulls(size)
        }
    }
}
