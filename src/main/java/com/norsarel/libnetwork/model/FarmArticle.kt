/*
 * Carries the newest and hottest article lists and parcels both through one shared pair of
 * helpers, so each list uses the same flag, size and items layout. writeToParcel writes newList
 * then hotList, and createFromParcel calls readArticleList twice in that order. Kotlin evaluates
 * constructor arguments left to right, so the first read fills newList and the second fills
 * hotList. Swapping either order would silently exchange the two lists.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 热点资讯和最新资讯数据
 */
data class FarmArticle(val newList: ArrayList<ArticleModel>? = null, val hotList: ArrayList<ArticleModel>? = null) : Parcelable {
    class Creator : Parcelable.Creator<FarmArticle> {
        override fun createFromParcel(parcel: Parcel): FarmArticle {
            return FarmArticle(
                readArticleList(parcel),
                readArticleList(parcel)
            )
        }

        // A leading int flags whether the list is present, followed by its size and items
        private fun readArticleList(parcel: Parcel): ArrayList<ArticleModel>? {
            // A zero flag returns before any size is read. A null list therefore takes one int,
            // while an empty one takes two (flag 1, size 0).
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<ArticleModel>(size)
            for (i in 0 until size) {
                list.add(ArticleModel.CREATOR.createFromParcel(parcel))
            }
            return list
        }

        override fun newArray(size: Int): Array<FarmArticle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FarmArticle> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        writeArticleList(out, newList, flags)
        writeArticleList(out, hotList, flags)
    }

    private fun writeArticleList(out: Parcel, list: ArrayList<ArticleModel>?, flags: Int) {
        if (list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(list.size)
            for (model in list) {
                model.writeToParcel(out, flags)
            }
        }
    }
}
