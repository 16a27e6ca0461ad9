/*
 * Carries one article or video record, turns its artSplit JSON into content parts and lets Android
 * pass the record through a Parcel. getContentPartList builds a fresh list from artSplit on each
 * call using Gson. writeToParcel writes every field in a fixed order, and Creator.createFromParcel
 * reads them back in that same order as positional constructor arguments. Nullable nested values
 * are preceded by a 0/1 presence flag. hotArticleList holds more ArticleModel instances, so both
 * directions recurse through the same layout.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.ui2.ListParameterizedType
import com.google.gson.Gson

/**
 * Every parameter has a default, so an instance can be built from partial data. createFromParcel
 * passes its arguments by position, so adding, removing or reordering a parameter needs the same
 * change in writeToParcel and in Creator.
 */
data class ArticleModel(var id: String? = "",//数据库id
                   var artTitle: String? = "",//标题
                   var artHit: Int = 0,//阅览量
                   var artSource: String? = "",//来源
                   var artAuthor: String? = "",//作者
                   var artImgs: String? = "",  //图片
                   var artVideoUrl: String? = "",//视频连接
                   var artLove: Int = 0,//点赞数量
                   var artContent: String? = "",//文章内容
                   var artCollect: Int = 0,//收藏数量
                   var status: Int = 0,
                   var goodStatus: String? = "",
                   var collectStatus: String? = "",
                   var timeDesc: String? = "",//发布时间
                   var artComment: Int = 0,//评论数量
                   var commentVos: ArrayList<CommentVo>? = null,//评论集合
                   var artCropid: String? = "",//所属病症id
                   var artCropName: String? = "",//所属病症的名称
                   var artSplit: String? = null,

                   var type: String? = null, //文章类型
                   var ui_type: Type? = Type.Item1,  //ui类型
                   var hotArticleList: ArrayList<ArticleModel>? = null,  //热点资讯列表
                   var uiSortType: String? = null, //文章类型  跟ui_type是对应的

                   var wxShareVo: WxShareVo? = null,
                   var shareUrl: String? = null,    //分享地址

                   var iconUrl: String? = null,    //图标地址
                   var p1: String? = null,
                   var p2: String? = null,
                   var p3: String? = null,
                   var createBy: String? = null,
                   var createTime: String? = null,
                   var remark: String? = null,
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
                   var timeStr: String? = null,
                   var videoLove: Int = 0,
                   var videoCollect: Int = 0,
                   var videoComment: Int = 0,
                   var videoFromType: Int = 0,
                   var loveStatus: String? = null,
                   var videostatus: String? = null,
                   var isZiXun: Boolean? = true) : Parcelable {

    // Returns an empty list when artSplit is null or blank. Input such as "[{..},{..}]" yields two
    // parts and "{..}" yields one.
    fun getContentPartList(): ArrayList<ContentPart> {
        val contentPartList = ArrayList<ContentPart>()
        try {
            artSplit?.apply {
                // A leading "[" means a JSON array of parts, otherwise a single part object
                if (this.startsWith("[")) {
                    // Passes Gson an explicit list Type so the parsed list is typed by
                    // ContentPart, which a plain List class cannot say at runtime. A null parse
                    // result adds nothing.
                    Gson().fromJson<List<ContentPart>>(this, ListParameterizedType(ContentPart::class.java))?.let { contentPartList.addAll(it) }
                } else {
                    // A blank string is mapped to null here so the let below skips it and the list
                    // stays empty.
                    if (!TextUtils.isEmpty(this)) {
                        Gson().fromJson(this, ContentPart::class.java)
                    } else {
                        null
                    }?.let { contentPartList.add(it) }
                }
            }
        } catch (e: Exception) {
            // Parse errors are only printed. A malformed artSplit therefore gives the caller an
            // empty list instead of an exception, since the add or addAll runs only after fromJson
            // returns.
            e.printStackTrace()
        }

        return contentPartList
    }

    // Every write here has a matching read at the same position in Creator.createFromParcel. Any
    // mismatch in order or type shifts all later reads and corrupts the rest of the record.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(artTitle)
        parcel.writeInt(artHit)
        parcel.writeString(artSource)
        parcel.writeString(artAuthor)
        parcel.writeString(artImgs)
        parcel.writeString(artVideoUrl)
        parcel.writeInt(artLove)
        parcel.writeString(artContent)
        parcel.writeInt(artCollect)
        parcel.writeInt(status)
        parcel.writeString(goodStatus)
        parcel.writeString(collectStatus)
        parcel.writeString(timeDesc)
        parcel.writeInt(artComment)

        // Layout is a flag (0 for null, 1 for present), then the size, then each comment's own
        // parcel data. The reader rebuilds the list with CommentVo.CREATOR in the same count.
        if (null == commentVos) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(commentVos!!.size)
            for (i in commentVos?.indices!!) {
                commentVos!![i].writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(artCropid)
        parcel.writeString(artCropName)
        parcel.writeString(artSplit)
        parcel.writeString(type)

        // The enum is stored by its name and read back with Type.valueOf. A name that no longer
        // matches a constant makes valueOf throw while reading.
        if (null == ui_type) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(ui_type!!.name)
        }

        // Each hot article writes its full layout, including its own hotArticleList. Nesting is
        // written depth-first, and the reader recurses the same way.
        if (null == hotArticleList) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hotArticleList!!.size)
            for (i in hotArticleList?.indices!!) {
                hotArticleList!![i].writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(uiSortType)

        // Same presence-flag scheme: 0 alone for null, otherwise 1 followed by the share object's
        // own data.
        if (null == wxShareVo) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wxShareVo!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(shareUrl)
        parcel.writeString(iconUrl)
        parcel.writeString(p1)
        parcel.writeString(p2)
        parcel.writeString(p3)
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        parcel.writeString(remark)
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
        parcel.writeString(timeStr)
        parcel.writeInt(videoLove)
        parcel.writeInt(videoCollect)
        parcel.writeInt(videoComment)
        parcel.writeInt(videoFromType)
        parcel.writeString(loveStatus)
        parcel.writeString(videostatus)

        // The nullable Boolean takes one or two ints. null writes 0; true writes 1,1; false writes
        // 1,0.
        if (null == isZiXun) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isZiXun!!) 1 else 0)
        }
    }

    // No file descriptors are written, so no content flags are reported.
    override fun describeContents(): Int {
        return 0
    }

    // Values for ui_type. A new instance defaults to Item1.
    enum class Type {
        Item1,
        Item2,
        Item3
    }

    // Reads fields strictly in the order writeToParcel wrote them. Each argument below lines up
    // with a constructor parameter by position, not by name.
    class Creator : Parcelable.Creator<ArticleModel> {
        override fun createFromParcel(parcel: Parcel): ArticleModel {
            return ArticleModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else {
                        // The size is read before the elements, matching the count written after
                        // the presence flag.
                        val size = parcel.readInt()
                        val list = ArrayList<CommentVo>(size)
                        for (i in 0 until size) {
                            list.add(CommentVo.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Type.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else {
                        // Same flag, size and elements layout as commentVos, but each element is
                        // another full ArticleModel.
                        val size = parcel.readInt()
                        val list = ArrayList<ArticleModel>(size)
                        for (i in 0 until size) {
                            // Recursive read through this class's own CREATOR, mirroring the
                            // recursive write of hotArticleList.
                            list.add(CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else WxShareVo.CREATOR.createFromParcel(parcel),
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
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        /**
         * Used by the Parcel framework to allocate arrays of this type; slots start as null.
         */
        override fun newArray(size: Int): Array<ArticleModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleModel> = Creator()
    }

}
