/*
 * Holds one collected item's text fields and moves it between Android components through Parcel.
 * writeToParcel and createFromParcel pass all 22 strings in the same order, so a field added,
 * removed or moved must change both in step, or values land in the wrong slots. The getReal
 * helpers and getImageUrl pick a non-empty main value and fall back to a second field.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class CollectModel (

    var  imgUrl: String? = null,
    var  artImgs: String? = null,
    var   videoUrl: String? = null,
    var  quesVideo:String? = null ,
    var  content: String? = null,
    var  icon: String? = null,
    var  hitCount: String? = null,
    var  commentCount: String? =null ,
    var  loveCount: String? = null,
    var  type: String? = null,
    var  name: String? = null,
    var  id :String? = null,
    var  cropName: String? = null,
    var  timeDesc: String? = null,
    var  answer: String? = null,
    var  expertName: String? = null,
    var  p1: String? = null,
    var  p2: String? = null,
    var  p3 : String? = null,
    var  quesP1: String? = null,
    var  quesP2: String? = null,
    var  quesP3: String? = null,


) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each value may be null, and writeString stores null so it reads back as null.
        parcel.writeString(imgUrl)
        parcel.writeString(artImgs)
        parcel.writeString(videoUrl)
        parcel.writeString(quesVideo)
        parcel.writeString(content)
        parcel.writeString(icon)
        parcel.writeString(hitCount)
        parcel.writeString(commentCount)
        parcel.writeString(loveCount)
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(cropName)
        parcel.writeString(timeDesc)
        parcel.writeString(answer)
        parcel.writeString(expertName)
        parcel.writeString(p1)
        parcel.writeString(p2)
        parcel.writeString(p3)
        parcel.writeString(quesP1)
        parcel.writeString(quesP2)
        parcel.writeString(quesP3)
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    // imgUrl wins when set; otherwise the comma-separated artImgs are used
    fun getImageUrl(): ArrayList<String> {
        var  image :ArrayList<String>
        // The elvis binds before the comparison, so a null or empty imgUrl counts as length 0 and
        // goes to the else branch.
        if (imgUrl?.length?:0>0){
             @Suppress("UNCHECKED_CAST")
             image= arrayListOf(imgUrl) as ArrayList<String>
        }else{
            image=ArrayList<String>()
            // Split keeps empty pieces: "a.jpg,b.jpg" gives two entries, but "a.jpg," gives
            // "a.jpg" and "". If both fields are null or empty, the list is empty.
            if (artImgs?.length?:0>0) artImgs?.let { image.addAll(it.split(",")) }
        }
       return image
    }

    /**
     * A null or empty p1 falls back to quesP1, which may itself be null; for example, p1 "" and
     * quesP1 "x" give "x".
     */
    fun getRealP1():String? = if (p1?.length?:0>0) p1 else quesP1

    fun getRealP2():String?= if (p2?.length?:0>0) p2 else quesP2

    fun getRealP3():String?=if (p3?.length?:0>0) p3 else quesP3

    fun getRealVideoUrl() =if (videoUrl?.length?:0>0) videoUrl else quesVideo

   companion object CREATOR : Parcelable.Creator<CollectModel> {
        override fun createFromParcel(parcel: Parcel): CollectModel {
            // The reads are positional and must follow writeToParcel's order, from imgUrl first to
            // quesP3 last.
            return CollectModel(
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CollectModel?> {
            // The slots start as null for the caller to fill.
            return arrayOfNulls(size)
        }
    }
}
