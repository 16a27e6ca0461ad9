/*
 * Carries one comment and its optional nested replies across Android Parcels. writeToParcel writes
 * the fields in a fixed order, and CREATOR.createFromParcel reads them back in exactly that order,
 * so any added, removed or reordered field must change in both places at once. The children list
 * is written and read recursively, one full record per child.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class CommentVo(var id: String? = null,
                     var parentId: String? = null,
                     var userName: String? = null,
                     var userIcon: String? = null,
                     var content: String? = null,
                     var createTime: String? = null,
                     var timeDesc: String? = null,
                     var commLove: Int=0,
                     var status: Int=0,
                     var toUserName: String? = null,
                     var goodStatus: Int=0,
                     var delStatus: Int=0,
                     var children: ArrayList<CommentVo>? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(parentId)
        out.writeString(userName)
        out.writeString(userIcon)
        out.writeString(content)
        out.writeString(createTime)
        out.writeString(timeDesc)
        out.writeInt(commLove)
        out.writeInt(status)
        out.writeString(toUserName)
        out.writeInt(goodStatus)
        out.writeInt(delStatus)
        // presence flag, then size and the nested comments
        if (children==null){
            out.writeInt(0)
        }else{
            // An empty list still takes this branch, writing 1 and then 0, so it comes back as an
            // empty list rather than null.
            out.writeInt(1)
            out.writeInt(children!!.size)
            // Each child writes its own fields and its own subtree before the next sibling, so two
            // children write 1, 2, then two complete records.
            children!!.forEach { it.writeToParcel(out, flags) }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentVo> = object : Parcelable.Creator<CommentVo> {
            override fun createFromParcel(parcel: Parcel): CommentVo {
                var id = parcel.readString()
                var parentId = parcel.readString()
                var userName = parcel.readString()
                var userIcon = parcel.readString()
                var content = parcel.readString()
                var createTime = parcel.readString()
                var timeDesc = parcel.readString()
                var commLove = parcel.readInt()
                var status = parcel.readInt()
                var toUserName = parcel.readString()
                var goodStatus = parcel.readInt()
                var delStatus = parcel.readInt()
                // Only 0 yields null children; any other value is treated as present.
                val exists = parcel.readInt()
                val children:ArrayList<CommentVo>? =
                  if (exists==0){
                    null

                }else{

                    val size = parcel.readInt()
                    val arrayList = ArrayList<CommentVo>(size)
                    for (i in 0 until size) {
                        // Reusing the same CREATOR lets each nested record consume exactly its own
                        // bytes, including its own children, so the parcel position is correct for
                        // the next sibling.
                        val createFromParcel = CommentVo.CREATOR.createFromParcel(parcel)
                        arrayList.add(createFromParcel)
                    }
                     arrayList
                }
                return CommentVo(id, parentId, userName,userIcon,content, createTime,timeDesc,
                    commLove, status, toUserName,goodStatus, delStatus, children)
            }

            // Returns a null-filled array of the requested size, as Parcelable.Creator expects,
            // for the caller to populate.
            override fun newArray(size: Int): Array<CommentVo?> {
                return arrayOfNulls(size)
            }
        }
    }


}
