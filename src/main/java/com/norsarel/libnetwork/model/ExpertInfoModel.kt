/*
 * Holds an optional list of AnswerModel answers and an optional FarmExpert, and flattens both into
 * an Android Parcel so the model can move between components. writeToParcel emits the question
 * list first and then the expert, each behind an int presence flag. Creator.createFromParcel reads
 * the same fields back in the same order. Any change to the order or flags on one side must be
 * mirrored on the other, or later reads land on the wrong values.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 专家信息
 */
data class ExpertInfoModel(
    val question: List<AnswerModel>? = null,
    val expert: FarmExpert? = null
) :
    Parcelable {
    class Creator : Parcelable.Creator<ExpertInfoModel> {
        override fun createFromParcel(parcel: Parcel): ExpertInfoModel {
            // A leading int flags whether the list is present, followed by its size and items
            val list: ArrayList<AnswerModel>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(AnswerModel.CREATOR.createFromParcel(parcel))
                }
            }
            // The expert uses the same flag scheme as the list, so a zero yields null without
            // consuming any FarmExpert data.
            val expert = if (parcel.readInt() != 0) FarmExpert.CREATOR.createFromParcel(parcel) else null
            return ExpertInfoModel(
                list,
                expert
            )
        }

        override fun newArray(size: Int): Array<ExpertInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpertInfoModel> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val question = question
        if (question == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size follows the flag of 1, matching the reader, which takes a count only after
            // a non-zero flag. An empty list writes 1 then 0 and comes back as an empty list, not
            // null.
            out.writeInt(question.size)
            for (model in question) {
                model.writeToParcel(out, flags)
            }
        }
        val expert = expert
        if (expert == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            expert.writeToParcel(out, flags)
        }
    }
}
