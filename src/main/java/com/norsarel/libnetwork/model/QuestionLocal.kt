/*
 * Bundles one optional QuestionCity with three optional lists of QuestionCity and converts them to
 * and from an Android Parcel. Each part is preceded by an int marker, 0 for null and 1 for
 * present. A present list then adds its size, followed by each city in QuestionCity's own format.
 * createFromParcel reads the same sequence to rebuild the object, using QuestionCity.CREATOR for
 * every element.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class QuestionLocal(
    val position: QuestionCity? = null,
    var history: ArrayList<QuestionCity>? = ArrayList(),
    var hot: ArrayList<QuestionCity>? = ArrayList(),
    var all: ArrayList<QuestionCity>? = ArrayList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The marker lets null survive the round trip. Without it, the reader could not tell an
        // absent position from a present one.
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            position.writeToParcel(parcel, flags)
        }
        if (history == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writing the size before the elements tells the reader how many cities to read. An
            // empty list writes 1 and then 0, so it comes back as an empty list, not null.
            parcel.writeInt(history!!.size)
            for (city in history!!) {
                city.writeToParcel(parcel, flags)
            }
        }
        if (hot == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hot!!.size)
            for (city in hot!!) {
                city.writeToParcel(parcel, flags)
            }
        }
        if (all == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(all!!.size)
            for (city in all!!) {
                city.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuestionLocal> {
            override fun createFromParcel(parcel: Parcel): QuestionLocal {
                // Constructor arguments are evaluated left to right, which keeps the reads in the
                // same order as the writes: position, history, hot, then all.
                return QuestionLocal(
                    if (parcel.readInt() == 0) null else QuestionCity.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<QuestionCity>(size).apply {
                            repeat(size) { add(QuestionCity.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<QuestionCity>(size).apply {
                            repeat(size) { add(QuestionCity.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<QuestionCity>(size).apply {
                            repeat(size) { add(QuestionCity.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<QuestionLocal?> {
                return arrayOfNulls(size)
            }
        }
    }

}
