/*
 * Describes one dynamic menu item (name, icon, url, sort position, checked flag, remark) and makes
 * it Parcelable. DynamicMenuModelResponse writes and reads lists of these records inline, so this
 * field order also sets the layout of each entry inside that response's parcel.
 */
package com.dalbenor.weather.ui.model

import android.os.Parcel
import android.os.Parcelable

class DynamicMenuModel(

    var id: String? = null,

    var name: String? = null,

    var icon: String? = null,

    var url: String? = null,

    var sort: Int = 0,

    var checked: Boolean = false,

    var remark: String? = null,

): Parcelable{
    companion object CREATOR : Parcelable.Creator<DynamicMenuModel> {
        override fun createFromParcel(parcel: Parcel): DynamicMenuModel {

            return DynamicMenuModel(
                id = parcel.readString(),
                name = parcel.readString(),
                icon = parcel.readString(),
                url = parcel.readString(),
                sort = parcel.readInt(),
                checked = parcel.readInt() != 0,
                remark = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<DynamicMenuModel?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(icon)
        dest.writeString(url)
        dest.writeInt(sort)
        // checked is written as 1 or 0, and createFromParcel reads any nonzero value back as true.
        dest.writeInt(if (checked) 1 else 0)
        dest.writeString(remark)
    }
}
