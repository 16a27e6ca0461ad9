/*
 * Holds mostly nullable strings plus a nullable Integer catSort and a Boolean isNone, and moves
 * them through an Android Parcel. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class QuickEntranceBean(var createBy: String? = null
, var createTime: String? = null
, var updateBy: String? = null
, var updateTime: String? = null
, var remark: String? = null
, var id: String? = null
, var catName: String? = null
, val vartSort: String? = null
, var catP1: String? = null
, var catP2: String? = null
, var catP3: String? = null
, var catGroupid: String? = null
, var catSort: Integer? = null
, var catImg: String? = null
,var isNone:Boolean = false):Parcelable {
    /**
     * After twelve strings, catSort is read as a presence int followed by its value only when that
     * int is nonzero; isNone treats any nonzero int as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt()==0)null else Integer(parcel.readInt()),
        parcel.readString(),
        parcel.readInt()!=0) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        parcel.writeString(updateBy)
        parcel.writeString(updateTime)
        parcel.writeString(remark)
        parcel.writeString(id)
        parcel.writeString(catName)
        parcel.writeString(vartSort)
        parcel.writeString(catP1)
        parcel.writeString(catP2)
        parcel.writeString(catP3)
        parcel.writeString(catGroupid)
        // Arguments are evaluated first, so a set catSort writes flag 1 before its value: 5 yields
        // 1 then 5, while null yields only 0.
        parcel.writeInt(if (catSort==null)0 else{
            parcel.writeInt(1)
            catSort as Int
        })
        parcel.writeString(catImg)
        parcel.writeInt(if (isNone)1 else 0)
    }

    /**
     * Declared outside the constructor, so url is neither parceled nor part of equals, hashCode or
     * copy; an unparceled bean has url null.
     */
    var url :String? = null

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuickEntranceBean> {
            override fun createFromParcel(parcel: Parcel): QuickEntranceBean {
                val quickEntranceBean = QuickEntranceBean(parcel)

                return quickEntranceBean
            }

            override fun newArray(size: Int): Array<QuickEntranceBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
