/*
 * Carries one expert's answer, with its author details, counters, statuses and two reply
 * collections, and lets it cross process or bundle boundaries as a Parcelable. writeToParcel
 * flattens the fields into a fixed sequence, and the CREATOR companion rebuilds an instance by
 * reading that same sequence back. The two sides must stay in step: any field added, removed or
 * reordered on one side must change the other side identically.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

import app.observable.ObservableArrayList

data class ExpertAnswer(
    var expertId: String? = null,
    var expertName: String? = null,
    var expertIcon: String? = null,
    var rank: String? = null,
    var unit: String? = null,
    var content: String? = null,
    var time: String? = null,
    var loveCount: String? = null,
    var loveStatus: Int = 0,
    var fanStatus: Int = 0,
    var ansId: String? = null,
    val surplus: Int?,
    val replyStatus: Int?,
    var answerCloselyVos: List<AnswerReply>?,
    var replyList: ObservableArrayList<AnswerReply>?
) : Parcelable {
    /**
     * Strings go first, then the two ints, then ansId, then the flagged nullable values, and the
     * ObservableArrayList last.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expertId)
        parcel.writeString(expertName)
        parcel.writeString(expertIcon)
        parcel.writeString(rank)
        parcel.writeString(unit)
        parcel.writeString(content)
        parcel.writeString(time)
        parcel.writeString(loveCount)
        parcel.writeInt(loveStatus)
        parcel.writeInt(fanStatus)
        parcel.writeString(ansId)
        // nullable values are preceded by a flag: 0 for null, 1 for present
        if (surplus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(surplus)
        }
        if (replyStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(replyStatus)
        }
        // Copied to a local because the var property cannot be smart-cast to non-null.
        val replies = answerCloselyVos
        if (replies == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count lets the reader know how many reply records follow.
            parcel.writeInt(replies.size)
            for (reply in replies) {
                // Each reply writes its fields inline, so the reader must rebuild it with
                // AnswerReply.CREATOR at the same position.
                reply.writeToParcel(parcel, flags)
            }
        }
        // Written through Java serialization rather than the flag scheme, and read back with
        // readSerializable.
        parcel.writeSerializable(replyList)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads must mirror writeToParcel exactly, or every later field is taken from the wrong bytes.
     */
    companion object CREATOR : Parcelable.Creator<ExpertAnswer> {
        override fun createFromParcel(parcel: Parcel): ExpertAnswer {
            val expertId = parcel.readString()
            val expertName = parcel.readString()
            val expertIcon = parcel.readString()
            val rank = parcel.readString()
            val unit = parcel.readString()
            val content = parcel.readString()
            val time = parcel.readString()
            val loveCount = parcel.readString()
            val loveStatus = parcel.readInt()
            val fanStatus = parcel.readInt()
            val ansId = parcel.readString()
            // For example, surplus 5 was written as 1 then 5 and reads back as 5, while null was
            // written as a lone 0 and no value follows it.
            val surplus = if (parcel.readInt() == 0) null else parcel.readInt()
            val replyStatus = if (parcel.readInt() == 0) null else parcel.readInt()
            val answerCloselyVos: ArrayList<AnswerReply>?
            if (parcel.readInt() == 0) {
                answerCloselyVos = null
            } else {
                val size = parcel.readInt()
                // The initial capacity is set to the count that was written.
                answerCloselyVos = ArrayList(size)
                for (i in 0 until size) {
                    answerCloselyVos.add(AnswerReply.CREATOR.createFromParcel(parcel))
                }
            }
            // readSerializable returns a plain Serializable, so the cast to the generic list type
            // cannot be checked at runtime.
            @Suppress("UNCHECKED_CAST")
            val replyList = parcel.readSerializable() as ObservableArrayList<AnswerReply>?
            return ExpertAnswer(
                expertId, expertName, expertIcon, rank, unit, content, time, loveCount,
                loveStatus, fanStatus, ansId, surplus, replyStatus, answerCloselyVos, replyList
            )
        }

        /**
         * Used when an array of these objects is unparcelled, and its slots start as null.
         */
        override fun newArray(size: Int): Array<ExpertAnswer?> {
            return arrayOfNulls(size)
        }
    }

}
