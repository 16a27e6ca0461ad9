/*
 * Pairs an answer id with an AnswerReply and moves both through an Android Parcel, the id string
 * first and the AnswerReply written inline after it.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class ReplyResult (val ansId:String, val data:AnswerReply):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        AnswerReply.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ansId)
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReplyResult> {
            override fun createFromParcel(parcel: Parcel): ReplyResult {
                return ReplyResult(parcel)
            }

            override fun newArray(size: Int): Array<ReplyResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
