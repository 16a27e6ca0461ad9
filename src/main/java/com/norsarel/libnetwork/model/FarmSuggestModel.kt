/*
 * Holds one expert-suggestion record as twenty nullable strings and turns it into an Android
 * Parcel and back. writeToParcel writes the fields in constructor order. CREATOR.createFromParcel
 * reads them back by position into the constructor, so both lists must keep the same order and
 * count. Adding, removing or reordering a field on one side only moves every later value into the
 * wrong property. isVoice is not written, so a copy read back from a parcel always has it false.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

//专家建议 实体类
data class FarmSuggestModel(
        val createBy:String?=null,
        val createTime:String?=null,
        val updateBy:String?=null,
        val updateTime:String?=null,
        val remark:String?=null,
        val id:String?=null,
        val noticeContent:String?=null,
        val noticeCropid:String?=null,
        val noticeCropname:String?=null,
        val noticeUnit:String?=null,
        val noticeAuthor:String?=null,
        val noticeActivity:String?=null,
        val shengid:String?=null,
        val shengname:String?=null,
        val shiid:String?=null,
        val shiname:String?=null,
        val xianid:String?=null,
        val xianname:String?=null,
        val groupid:String?=null,
        val upgroupid:String?=null,
):Parcelable{
    // Not written to the parcel and not part of equals/hashCode
    var isVoice:Boolean = false

    /**
     * Each property goes through writeString, which accepts null, so a null field is read back as
     * null rather than as an empty string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        parcel.writeString(updateBy)
        parcel.writeString(updateTime)
        parcel.writeString(remark)
        parcel.writeString(id)
        parcel.writeString(noticeContent)
        parcel.writeString(noticeCropid)
        parcel.writeString(noticeCropname)
        parcel.writeString(noticeUnit)
        parcel.writeString(noticeAuthor)
        parcel.writeString(noticeActivity)
        parcel.writeString(shengid)
        parcel.writeString(shengname)
        parcel.writeString(shiid)
        parcel.writeString(shiname)
        parcel.writeString(xianid)
        parcel.writeString(xianname)
        parcel.writeString(groupid)
        parcel.writeString(upgroupid)
    }

    /**
     * Returns 0 because every field is a plain string and none holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up a static field with that name when
     * it rebuilds the object from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<FarmSuggestModel> {
        override fun createFromParcel(parcel: Parcel): FarmSuggestModel {
            // Each readString takes the next string in write order, so the first read fills
            // createBy and the twentieth fills upgroupid. isVoice keeps its default false.
            return FarmSuggestModel(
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
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * Android calls this to size arrays when it unparcels typed arrays. Every slot starts
         * null.
         */
        override fun newArray(size: Int): Array<FarmSuggestModel?> {
            return arrayOfNulls(size)
        }
    }
}
