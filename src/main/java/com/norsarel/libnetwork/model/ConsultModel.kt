/*
 * Bundles optional question and expert lists with three integer counts, and round-trips them
 * through an Android Parcel. Each list is written as a 0/1 null marker followed, when present, by
 * its size and elements, then the counts come last; the private constructor reads that same
 * sequence.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class ConsultModel(
    val question: List<AnswerModel>?,
    val expert: List<FarmExpert>?,
    val message: Int,
    val imCount: Int,
    val quickCount: Int,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        question = if(parcel.readInt() == 0) null else mutableListOf<AnswerModel>().apply {
            val s = parcel.readInt()
            for(i in 0 until s) {
                add(AnswerModel.CREATOR.createFromParcel(parcel))
            }
        },
        expert = if (parcel.readInt() == 0) null else mutableListOf<FarmExpert>().apply {
            val s = parcel.readInt()
            for(i in 0 until s) {
                add(FarmExpert.CREATOR.createFromParcel(parcel))
            }
        },
        message = parcel.readInt(),
        imCount = parcel.readInt(),
        quickCount = parcel.readInt(),
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        if (question == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(question.size)
            question.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (expert==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(expert.size)
            expert.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // Counts come after both lists, so they are read only once every element has been
        // consumed.
        parcel.writeInt(message)
        parcel.writeInt(imCount)
        parcel.writeInt(quickCount)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ConsultModel> {
        override fun createFromParcel(parcel: Parcel) = ConsultModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ConsultModel>(size)
    }
}
