/*
 * Carries three optional lists of QuestionType, cropList, history and hot, and moves them through
 * an Android Parcel. Both the Parcel constructor and writeToParcel delegate to the companion
 * helpers, one call per list, and must keep the same order, since a Parcel is read back strictly
 * in sequence.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class QuestionTypes(
                         val cropList:ArrayList<QuestionType>?=null,
                         val history:ArrayList<QuestionType>?=null,
                         val hot:ArrayList<QuestionType>?=null):Parcelable
{
    // Reads the lists in the order writeToParcel wrote them; swapping two calls would put one
    // list's data in another field.
    constructor(parcel: Parcel) : this(
        readQuestionTypeList(parcel),
        readQuestionTypeList(parcel),
        readQuestionTypeList(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeQuestionTypeList(parcel, cropList, flags)
        writeQuestionTypeList(parcel, history, flags)
        writeQuestionTypeList(parcel, hot, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuestionTypes> {
            override fun createFromParcel(parcel: Parcel): QuestionTypes {
                return QuestionTypes(parcel)
            }

            override fun newArray(size: Int): Array<QuestionTypes?> {
                return arrayOfNulls(size)
            }
        }

        // A list is stored as a presence flag (0 for null), then its size, then each item
        private fun writeQuestionTypeList(parcel: Parcel, list: ArrayList<QuestionType>?, flags: Int) {
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                for (item in list) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }

        private fun readQuestionTypeList(parcel: Parcel): ArrayList<QuestionType>? {
            // Flag 0 gives null, while an empty list was written as flag 1 and size 0 and so comes
            // back empty, not null.
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<QuestionType>(size)
            for (index in 0 until size) {
                // QuestionType's CREATOR must consume exactly what its writeToParcel wrote, or the
                // next list is read from the wrong position.
                list.add(QuestionType.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }
}
