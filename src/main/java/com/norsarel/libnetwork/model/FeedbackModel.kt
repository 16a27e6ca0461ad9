/*
 * Holds one feedback record as eleven nullable strings and lets Android pass it between components
 * as a Parcel. writeToParcel writes the fields in constructor order, and Creator.createFromParcel
 * reads them back by position in that same order. Both lists must change together. CREATOR is the
 * static hook the framework uses to rebuild instances.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class FeedbackModel(
    var createBy: String? = null,
    var createTime: String? = null,
    var updateBy: String? = null,
    var updateTime: String? = null,
    var appid: String? = null,
    var fedContent: String? = null,
    var fedImg: String? = null,
    var fedReply: String? = null,
    var groupid: String? = null,
    var replyTime: String? = null,
    var fedStatus: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Each writeString stores one field, null included; a reordered or dropped call would
            // shift every later field on read.
            writeString(createBy)
            writeString(createTime)
            writeString(updateBy)
            writeString(updateTime)
            writeString(appid)
            writeString(fedContent)
            writeString(fedImg)
            writeString(fedReply)
            writeString(groupid)
            writeString(replyTime)
            writeString(fedStatus)
        }
    }

    class Creator : Parcelable.Creator<FeedbackModel> {
        override fun createFromParcel(parcel: Parcel): FeedbackModel {
            with(parcel) {
                // Arguments are positional: the first readString fills createBy, the eleventh
                // fills fedStatus.
                var result = FeedbackModel(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString()
                )
                return result
            }
        }

        override fun newArray(size: Int): Array<FeedbackModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackModel> = Creator()
    }

}
