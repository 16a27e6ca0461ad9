/*
 * Lets a set of FarmFxyjs lists, plus two string lists, travel through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in that same order, so the two must always change together. Each nullable FarmFxyjs list is
 * written as a 0/1 presence int, then its size, then its elements. The data field is a list of
 * such nullable lists, so it has an outer flag and count, and each inner list keeps its own flag.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class FarmYjMap(
    val type: ArrayList<String>? = null,
    val data: ArrayList<ArrayList<FarmFxyjs>?>? = null,
    val shouhuo: ArrayList<FarmFxyjs>? = null,
    val guangai: ArrayList<FarmFxyjs>? = null,
    val liangshai: ArrayList<FarmFxyjs>? = null,
    val bozhong: ArrayList<FarmFxyjs>? = null,
    val shifei: ArrayList<FarmFxyjs>? = null,
    val time: ArrayList<String>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList accepts a null list, and createStringArrayList reads it back as null.
        parcel.writeStringList(type)
        // Null inner lists survive the round trip because each inner list carries its own flag.
        // For example, data = [null, [a]] writes 1, 2, 0, 1, 1, and then a's fields.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (list in data) {
                writeFarmList(parcel, list, flags)
            }
        }
        // These five lists come after data in exactly this order, matching the reads at 67–71.
        // Swapping the order on either side would put lists into the wrong fields.
        writeFarmList(parcel, shouhuo, flags)
        writeFarmList(parcel, guangai, flags)
        writeFarmList(parcel, liangshai, flags)
        writeFarmList(parcel, bozhong, flags)
        writeFarmList(parcel, shifei, flags)
        parcel.writeStringList(time)
    }

    // Nullable list: presence flag, then size, then each element without its own flag
    private fun writeFarmList(parcel: Parcel, list: ArrayList<FarmFxyjs>?, flags: Int) {
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                // Elements have no per-item null flag, which fits the list's non-null element
                // type.
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FarmYjMap> {
        override fun createFromParcel(parcel: Parcel): FarmYjMap {
            val type = parcel.createStringArrayList()
            val data: ArrayList<ArrayList<FarmFxyjs>?>?
            if (parcel.readInt() == 0) {
                data = null
            } else {
                val size = parcel.readInt()
                // The size comes from the parcel and is used only to preallocate capacity.
                data = ArrayList(size)
                for (index in 0 until size) {
                    data.add(readFarmList(parcel))
                }
            }
            val shouhuo = readFarmList(parcel)
            val guangai = readFarmList(parcel)
            val liangshai = readFarmList(parcel)
            val bozhong = readFarmList(parcel)
            val shifei = readFarmList(parcel)
            val time = parcel.createStringArrayList()
            return FarmYjMap(type, data, shouhuo, guangai, liangshai, bozhong, shifei, time)
        }

        private fun readFarmList(parcel: Parcel): ArrayList<FarmFxyjs>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<FarmFxyjs>(size)
            for (index in 0 until size) {
                // Mirrors item.writeToParcel and consumes exactly the bytes that one element
                // wrote.
                list.add(FarmFxyjs.CREATOR.createFromParcel(parcel))
            }
            return list
        }

        override fun newArray(size: Int): Array<FarmYjMap?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FarmYjMap> = Creator()
    }
}
