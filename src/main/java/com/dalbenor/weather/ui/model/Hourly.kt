/*
 * Holds one hourly forecast entry as fourteen non-null text fields and makes it Parcelable.
 * writeToParcel sends the fields in declaration order, and the creator passes them back into the
 * constructor by position. Both sequences must therefore match the constructor's parameter order
 * exactly, or values land in the wrong properties.
 */
package com.dalbenor.weather.ui.model

import android.os.Parcel
import android.os.Parcelable

/**
 *@notes 每小时预报
 *
 */
data class Hourly (
    val cloud: String,  //  云量
    val dew: String,  //  露点温度
    val fxTime: String,  //  预报时间
    val humidity: String,  //  相对湿度
    var icon: String,  //   天气状况的图标代码
    val pop: String,  //   降水概率
    val precip: String,  //  累计降水量
    val pressure: String,  //  大气压强
    val temp: String,  //  温度
    val text: String,  //   天气状况文字描述
    val wind360: String,  // 风向360角度
    val windDir: String,  //  风向
    val windScale: String,  //  风力等级
    val windSpeed: String //   风速
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Hourly> {
        override fun createFromParcel(parcel: Parcel): Hourly {
            // The constructor accepts only non-null strings, so each read is asserted with !!.
            // writeToParcel only ever writes non-null fields, so parcels it produced pass these
            // checks. A parcel holding a null string at any of these positions throws
            // NullPointerException instead.
            return Hourly(
                            parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!

            )
        }

        override fun newArray(size: Int): Array<Hourly?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(cloud)
        dest.writeString(dew)
        dest.writeString(fxTime)
        dest.writeString(humidity)
        dest.writeString(icon)
        dest.writeString(pop)
        dest.writeString(precip)
        dest.writeString(pressure)
        dest.writeString(temp)
        dest.writeString(text)
        dest.writeString(wind360)
        dest.writeString(windDir)
        dest.writeString(windScale)
        dest.writeString(windSpeed)
    }
}
