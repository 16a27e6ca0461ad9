/*
 * Carries one consultation entry of nullable strings, an optional share object and a list of
 * expert answers, and converts it to and from an Android Parcel. writeToParcel writes the fields
 * in declaration order, and the private Parcel constructor reads them back in that same order, so
 * any field that is added, removed or moved must be changed in both places. The companion CREATOR
 * is the entry point the framework calls to rebuild an instance.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class ConsultMixModel(
    var quesId: String?,
    var cropName: String?,
    var content: String?,
    var imgUrl: String?,
    var icon: String?,
    var name: String?,
    var time: String?,
    var hit: String?,
    var love: String?,
    var collectCount: String?,
    var collectStatus: String?,
    var loveStatus: String?,
    var commentCount: String?,
    var commentList: String?,
    val wxShareVo: WxShareVo?,
    val shareUrl: String?,
    val quesVideo: String?,
    val quesP1: String?,
    val quesP2: String?,
    val quesP3: String?,
    val expertAnswerList: ArrayList<ExpertAnswer> = arrayListOf(),
) : Parcelable {
    /**
     * Argument order here mirrors writeToParcel exactly; reading a field out of turn would shift
     * every later read onto the wrong bytes.
     */
    private constructor(parcel: Parcel) : this(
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
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else WxShareVo.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { size ->
            ArrayList<ExpertAnswer>(size).apply {
                var i = 0
                // Reads exactly size answers. For example, a written size of 2 yields two
                // ExpertAnswer records and leaves the parcel positioned after them.
                while (i != size) {
                    add(ExpertAnswer.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(quesId)
        parcel.writeString(cropName)
        parcel.writeString(content)
        parcel.writeString(imgUrl)
        parcel.writeString(icon)
        parcel.writeString(name)
        parcel.writeString(time)
        parcel.writeString(hit)
        parcel.writeString(love)
        parcel.writeString(collectCount)
        parcel.writeString(collectStatus)
        parcel.writeString(loveStatus)
        parcel.writeString(commentCount)
        parcel.writeString(commentList)
        // The 0 or 1 marker tells the constructor whether share data follows.
        if (wxShareVo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            wxShareVo.writeToParcel(parcel, flags)
        }
        parcel.writeString(shareUrl)
        parcel.writeString(quesVideo)
        parcel.writeString(quesP1)
        parcel.writeString(quesP2)
        parcel.writeString(quesP3)
        // Size goes first so the reader knows how many answers to read; an empty list writes only
        // 0.
        parcel.writeInt(expertAnswerList.size)
        expertAnswerList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConsultMixModel> {
        override fun createFromParcel(parcel: Parcel): ConsultMixModel {
            return ConsultMixModel(parcel)
        }

        override fun newArray(size: Int): Array<ConsultMixModel?> {
            return arrayOfNulls(size)
        }
    }

}
