/*
 * Carries a search result made of two optional lists and two optional strings so it can be passed
 * in a Parcel. Each list is written as a presence flag (0 for null, 1 otherwise), then its size,
 * then each element through the element's own writeToParcel. createFromParcel must read everything
 * in exactly the order writeToParcel writes it.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class ConsultSearchModel(val expert: List<FarmExpert>?, val answer: List<AnswerModel>?, val type: String? = null, val value: String? = null) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ConsultSearchModel> {
        override fun createFromParcel(parcel: Parcel): ConsultSearchModel {
            // A flag of 0 gives back null rather than an empty list, so a null list and an empty
            // list stay distinct after the round trip.
            return ConsultSearchModel(
                    if (parcel.readInt() == 0) null else ArrayList<FarmExpert>().apply { repeat(parcel.readInt()) { add(FarmExpert.CREATOR.createFromParcel(parcel)) } },
                    if (parcel.readInt() == 0) null else ArrayList<AnswerModel>().apply { repeat(parcel.readInt()) { add(AnswerModel.CREATOR.createFromParcel(parcel)) } },
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<out ConsultSearchModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, an expert list of two items writes 1, 2, then both experts, while a null
        // list writes only 0.
        if (expert == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expert.size)
            expert.forEach { it.writeToParcel(parcel, flags) }
        }
        if (answer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(answer.size)
            answer.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(type)
        parcel.writeString(value)
    }
}
