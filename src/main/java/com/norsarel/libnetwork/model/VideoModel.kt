/*
 * Carries one video item's text fields, counters, optional share info and optional comment list,
 * and lets Android pass it between components as a Parcelable. writeToParcel writes each field in
 * declaration order, and the secondary constructor reads them back in the same order, so the two
 * must always change together. CREATOR is the hook Android uses to rebuild instances or create
 * typed arrays. Each nullable nested value is written as a flag int followed by its data.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Property order matches the positional arguments the parcel constructor passes, so reordering or
 * inserting a property shifts every later read.
 */
data class VideoModel(var createBy: String? = null,
                      var createTime: String? = null,
                      var remark: String? = null,
                      var id: String? = null,
                      var videoUrl: String? = null,
                      var imgUrl: String? = null,
                      var title: String? = null,
                      var groupid: String? = null,
                      var upgroupid: String? = null,
                      var source: String? = null,
                      var author: String? = null,
                      var hit: String? = null,
                      var cropName: String? = null,
                      var cropId: String? = null,
                      var p1: String? = null,
                      var p2: Int = 0,
                      var p3: Int = 0,
                      var timeStr: String? = null,
                      var videoLove: Int = 0,
                      var videoCollect: Int = 0,
                      var videoComment: Int = 0,
                      var wxShareVo: WxShareVo? = null,
                      var videoFromType: Int = 0,
                      var goodStatus: String? = null,
                      var loveStatus: String? = null,
                      var collectStatus: String? = "",
                      var commentVos:ArrayList<CommentVo>?=null
                      ):Parcelable{
    /**
     * Reads values in exactly the order writeToParcel writes them. A Parcel stores no field names,
     * so any mismatch assigns data to the wrong fields or reads past the end of the written data.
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
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            // a 0/1 presence flag precedes nullable values
            if (parcel.readInt() == 0) null else WxShareVo.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                // After a flag of 1 come the element count and then that many CommentVo records.
                // For example, flag 1 and size 2 read two records, while flag 0 leaves commentVos
                // null. Null and empty lists therefore stay distinct after a round trip.
                val size = parcel.readInt()
                val list = ArrayList<CommentVo>(size)
                for (index in 0 until size) {
                    list.add(CommentVo.CREATOR.createFromParcel(parcel))
                }
                list
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        parcel.writeString(remark)
        parcel.writeString(id)
        parcel.writeString(videoUrl)
        parcel.writeString(imgUrl)
        parcel.writeString(title)
        parcel.writeString(groupid)
        parcel.writeString(upgroupid)
        parcel.writeString(source)
        parcel.writeString(author)
        parcel.writeString(hit)
        parcel.writeString(cropName)
        parcel.writeString(cropId)
        parcel.writeString(p1)
        parcel.writeInt(p2)
        parcel.writeInt(p3)
        parcel.writeString(timeStr)
        parcel.writeInt(videoLove)
        parcel.writeInt(videoCollect)
        parcel.writeInt(videoComment)
        // Copied into a local so the null check and the write use the same value, since the
        // property is a mutable var.
        val shareVo = wxShareVo
        if (shareVo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shareVo.writeToParcel(parcel, flags)
        }
        parcel.writeInt(videoFromType)
        parcel.writeString(goodStatus)
        parcel.writeString(loveStatus)
        parcel.writeString(collectStatus)
        val comments = commentVos
        if (comments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many records to consume;
            // an empty list writes 1 and then 0.
            parcel.writeInt(comments.size)
            for (comment in comments) {
                comment.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android reads this static CREATOR field when unparcelling, and createFromParcel delegates to
     * the reading constructor.
     */
    companion object CREATOR : Parcelable.Creator<VideoModel> {
        override fun createFromParcel(parcel: Parcel): VideoModel {
            return VideoModel(parcel)
        }

        /**
         * Returns a typed array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<VideoModel?> {
            return arrayOfNulls(size)
        }
    }


}
