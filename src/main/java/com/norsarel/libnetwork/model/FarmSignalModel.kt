/*
 * Holds one warning record as thirteen nullable strings and makes it Parcelable so it can be
 * passed between Android components. The Parcel constructor reads the strings back by position
 * into the primary constructor, so it works only while its read order matches the write order in
 * writeToParcel.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class FarmSignalModel(
    val id: String? = null, // 预警编号
    val createTime: String? = null,
    val yjTitle: String? = null, // 预警标题
    val fontColor: String? = null, // 字体色
    val bgColor: String? = null, // 背景色

    val yjTypename: String? = null,// 预警类别名称
    val groupId: String? = null, // 品种ids
    val yjContent: String? = null, // 预警内容
    val yjAreaids: String? = null, // 预警地区ids，逗号分隔
    val yjChange: String? = null,
    val yjSource: String? = null, // 预警来源
    val yjImg: String? = null, // 预警图片列表
    val remark: String? = null,
): Parcelable {
    /**
     * Each readString fills the next primary-constructor parameter in declaration order, from id
     * first to remark last; a null written by writeString comes back as null.
     */
    constructor(parcel: Parcel) : this(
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
    ) {
    }

    /**
     * Every field is a String, so swapping two writes here still parses without error but puts,
     * for example, fontColor's value into yjTitle; keep this order the same as the declaration
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(createTime)
        parcel.writeString(yjTitle)
        parcel.writeString(fontColor)
        parcel.writeString(bgColor)
        parcel.writeString(yjTypename)
        parcel.writeString(groupId)
        parcel.writeString(yjContent)
        parcel.writeString(yjAreaids)
        parcel.writeString(yjChange)
        parcel.writeString(yjSource)
        parcel.writeString(yjImg)
        parcel.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FarmSignalModel> {

        override fun createFromParcel(parcel: Parcel): FarmSignalModel {
            return FarmSignalModel(parcel)
        }

        override fun newArray(size: Int): Array<FarmSignalModel?> {
            return arrayOfNulls(size)
        }
    }
}
