/*
 * Carries one day of forecast data as sixteen nullable text fields and makes it Parcelable.
 * writeToParcel writes the fields one by one in declaration order, and createFromParcel passes the
 * values it reads into the constructor by position. The write order, the read order and the
 * constructor's parameter order must therefore stay aligned: inserting a field in only one place
 * shifts every later value into the wrong property.
 */
package com.dalbenor.weather.ui.model

import android.os.Parcel
import android.os.Parcelable

/**
 *@notes 每天天气
 *
 */
data class Daily(
    var  fxDate : String? = "2021-01-01",  //  预报日期
    var  iconDay : String? = "", // 白天天气状况的图标代码
    var  iconNight : String? = "", //夜间天气状况的图标代码
    var  moonPhase : String? = "", //月相名称
    var  moonrise : String? = "", //月升时间
    var  moonset : String? = "", //月落时间
    var  sunrise : String? = "", //日出时间
    var  sunset : String? = "", //日落时间
    var  tempMax : String? = "", //当天最高温度
    var  tempMin : String? = "", //当天最低温度
    var  textDay : String? = "", //白天天气状况的文字描述
    var  textNight : String? = "", //夜间天气状况的文字描述
    var  windDirDay : String? = "", //白天风向
    var  windDirNight : String? = "", //夜间风向
    var  windScaleDay : String? = "", //白天风力等级
    var  windScaleNight : String? = "", //夜间风力等级

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Daily> {
        override fun createFromParcel(parcel: Parcel): Daily {
            // Every argument is supplied here, so the constructor defaults never apply: a field
            // written as null reads back as null rather than as its default value.
            return Daily(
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
            )
        }

        override fun newArray(size: Int): Array<Daily?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null fields are allowed because Parcel.writeString accepts null, and readString on the
     * reading side returns null for it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fxDate)
        dest.writeString(iconDay)
        dest.writeString(iconNight)
        dest.writeString(moonPhase)
        dest.writeString(moonrise)
        dest.writeString(moonset)
        dest.writeString(sunrise)
        dest.writeString(sunset)
        dest.writeString(tempMax)
        dest.writeString(tempMin)
        dest.writeString(textDay)
        dest.writeString(textNight)
        dest.writeString(windDirDay)
        dest.writeString(windDirNight)
        dest.writeString(windScaleDay)
        dest.writeString(windScaleNight)
    }
}
