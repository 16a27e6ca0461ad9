/*
 * Holds one farm work record as 23 nullable strings so it can be passed between Android components
 * inside a Parcel. writeToParcel writes every field in declaration order, and CREATOR reads them
 * back in that same order. The two lists must stay aligned: adding, removing or reordering a field
 * on only one side shifts each later value into the wrong property.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property defaults to null, so the no-argument form gives an empty record; coordinates,
 * area and price stay strings and are never parsed here.
 */
data class FarmWorkDetailModel(
        var id: String? = null,
        var createTime: String? = null,
        var workImg: String? = null,
        var workMu: String? = null,
        var workLon: String? = null,
        var workLat: String? = null,
        var workPos: String? = null,
        var workPrice: String? = null,
        var landType: String? = null,
        var workNeed: String? = null,
        var releasePhone: String? = null,
        var releaseId: String? = null,
        var workDesc: String? = null,
        var workStarttime: String? = null,
        var workEndtime: String? = null,
        var workType: String? = null,
        var shiid: String? = null,
        var shiname: String? = null,
        var xianid: String? = null,
        var xianname: String? = null,
        var xzid: String? = null,
        var xzname: String? = null,
        var groupId: String? = null
) : Parcelable {

    /**
     * Each property becomes one string entry, and nulls are written as nulls, so they read back as
     * null rather than empty text; flags is ignored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(createTime)
            writeString(workImg)
            writeString(workMu)
            writeString(workLon)
            writeString(workLat)
            writeString(workPos)
            writeString(workPrice)
            writeString(landType)
            writeString(workNeed)
            writeString(releasePhone)
            writeString(releaseId)
            writeString(workDesc)
            writeString(workStarttime)
            writeString(workEndtime)
            writeString(workType)
            writeString(shiid)
            writeString(shiname)
            writeString(xianid)
            writeString(xianname)
            writeString(xzid)
            writeString(xzname)
            writeString(groupId)
        }
    }

    /**
     * Returns 0 because the record carries only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through the static field that its name CREATOR produces, so the
     * name must stay as written.
     */
    companion object CREATOR : Parcelable.Creator<FarmWorkDetailModel> {
        /**
         * Named arguments are evaluated in the order they are written, so the reads consume
         * entries top to bottom, matching writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): FarmWorkDetailModel {
            return FarmWorkDetailModel(
                    id = parcel.readString(),
                    createTime = parcel.readString(),
                    workImg = parcel.readString(),
                    workMu = parcel.readString(),
                    workLon = parcel.readString(),
                    workLat = parcel.readString(),
                    workPos = parcel.readString(),
                    workPrice = parcel.readString(),
                    landType = parcel.readString(),
                    workNeed = parcel.readString(),
                    releasePhone = parcel.readString(),
                    releaseId = parcel.readString(),
                    workDesc = parcel.readString(),
                    workStarttime = parcel.readString(),
                    workEndtime = parcel.readString(),
                    workType = parcel.readString(),
                    shiid = parcel.readString(),
                    shiname = parcel.readString(),
                    xianid = parcel.readString(),
                    xianname = parcel.readString(),
                    xzid = parcel.readString(),
                    xzname = parcel.readString(),
                    groupId = parcel.readString())
        }

        /**
         * Returns empty slots that the framework fills when it unparcels an array of records.
         */
        override fun newArray(size: Int): Array<FarmWorkDetailModel?> {
            return arrayOfNulls(size)
        }
    }

}
