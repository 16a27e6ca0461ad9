/*
 * Describes one node of a crop category tree that can travel in a Parcel, be stored with Java
 * serialization, and appear in a picker under its cropName. Children nest recursively:
 * writeToParcel writes each child with the same method, and createFromParcel rebuilds each child
 * through CREATOR. The field order in both methods must match exactly.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable
import com.contrarywind.interfaces.IPickerViewData
import java.io.Serializable

/**
 * 作物种植类别
 */
data class CropModel(
    val createBy: String = "",
    val createTime: String = "",
    val updateBy: String = "",
    val updateTime: String = "",
    val remark: String = "",
    val id: String = "",
    val parentId: String = "",
    val level: String = "",
    val cropName: String = "",
    val cropId: String = "",
    val cropSort: String = "",
    val cropImg: String = "",
    val children: List<CropModel>? = null,
    val p1: String = "",
    val p2: String = "",
    val p3: String = "",
    val p4: String = ""
) : Parcelable, IPickerViewData,
    Serializable {

    override fun getPickerViewText(): String = cropName

    /**
     * These are declared in the body, so isSelect and selectSize are left out of the parcel and of
     * data-class equals, hashCode and copy. A copy rebuilt from a parcel comes back with false and
     * 0.
     */
    var isSelect: Boolean = false
    var selectSize: Int = 0

    companion object CREATOR : Parcelable.Creator<CropModel> {
        /**
         * Every string is read with !!, which depends on each written string being non-null, as
         * the non-null constructor fields ensure.
         */
        override fun createFromParcel(parcel: Parcel): CropModel = CropModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else ArrayList<CropModel>().apply {
                repeat(
                    parcel.readInt()
                ) { add(CREATOR.createFromParcel(parcel)) }
            },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<out CropModel?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(createBy)
        dest.writeString(createTime)
        dest.writeString(updateBy)
        dest.writeString(updateTime)
        dest.writeString(remark)
        dest.writeString(id)
        dest.writeString(parentId)
        dest.writeString(level)
        dest.writeString(cropName)
        dest.writeString(cropId)
        dest.writeString(cropSort)
        dest.writeString(cropImg)
        // A null children list writes a single 0. Otherwise it writes 1, the count, then each
        // child recursively, so a node with one leaf child writes 1, 1, then the leaf's fields,
        // including the leaf's own 0 flag.
        if (children == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(children.size)
            children.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(p1)
        dest.writeString(p2)
        dest.writeString(p3)
        dest.writeString(p4)
    }
}
