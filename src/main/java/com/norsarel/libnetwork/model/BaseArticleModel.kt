/*
 * Wraps an optional ArticleModel with a type and a creation time, and makes the pair Parcelable.
 * The article is written inline after a presence marker, and createFromParcel checks that marker
 * before it hands off to ArticleModel's creator, so nested reads stay aligned.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class BaseArticleModel(
    var type: String? = "",
    var createTime: String? = "",
    var `object`: ArticleModel? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(createTime)
        // A leading 0/1 marks whether the article follows
        val article = `object`
        if (article == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The article's fields follow directly in the same parcel with no type header, so the
            // reader must call ArticleModel.CREATOR itself.
            article.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BaseArticleModel> {
        override fun createFromParcel(parcel: Parcel): BaseArticleModel {
            return BaseArticleModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArticleModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BaseArticleModel?> {
            return arrayOfNulls(size)
        }
    }
}
