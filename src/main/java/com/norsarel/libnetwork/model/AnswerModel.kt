/*
 * Holds one question-and-answer record with its counters and media links, and turns it into an
 * Android Parcel so it can be passed between components. writeToParcel and
 * CREATOR.createFromParcel work as a pair: the creator reads fields back in exactly the order they
 * are written. Adding, removing or reordering a field must therefore be done in both places. The
 * three nullable counters carry an extra flag int, while redPoint is written as a plain int.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class AnswerModel(
    var id: String? = null,
    var questionContent: String? = null,
    var ansContent: String? = null,
    var quesImg: String? = null,
    var title: String? = null,
    var cropName: String? = null,
    var timeStr: String? = null,
    var quesLove: Int? = 0,
    var quesComment: Int? = 0,
    var quesHit: Int? = 0,
    var date: String? = null,
    var createTime: String? = null,
    var name: String? = null,
    var redPoint: Int = 0,
    val quesVideo: String? = null,
    val quesP1: String? = null,
    val quesP2: String? = null,
    val quesP3: String? = null
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(questionContent)
        parcel.writeString(ansContent)
        parcel.writeString(quesImg)
        parcel.writeString(title)
        parcel.writeString(cropName)
        parcel.writeString(timeStr)
        // Nullable ints are written as a presence flag followed by the value
        if (quesLove == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quesLove as Int)
        }

        if (quesComment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quesComment as Int)
        }

        if (quesHit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quesHit as Int)
        }
        parcel.writeString(date)
        parcel.writeString(createTime)
        parcel.writeString(name)
        // redPoint is non-null, so it needs no presence flag; its single int sits between the name
        // string and quesVideo on both the write and the read side.
        parcel.writeInt(redPoint)
        parcel.writeString(quesVideo)
        parcel.writeString(quesP1)
        parcel.writeString(quesP2)
        parcel.writeString(quesP3)

    }


    companion object CREATOR : Parcelable.Creator<AnswerModel> {
        override fun createFromParcel(parcel: Parcel): AnswerModel {
            // Arguments are positional, so each read must line up with its constructor slot and
            // with the write order. For each counter, a leading 0 yields null and no value is
            // read, while a leading 1 is followed by a read of the count itself.
            return AnswerModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size, filled with nulls.
         */
        override fun newArray(size: Int): Array<AnswerModel?> {
            return arrayOfNulls(size)
        }
    }
}
