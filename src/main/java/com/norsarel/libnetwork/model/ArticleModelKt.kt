/*
 * Converts saved collection entries into article models by copying each field onto its article
 * counterpart, with media links taken from the collection's getter helpers. convertToArticles
 * applies the single conversion to every element in order and returns a new list, so an empty
 * input gives an empty list.
 */
@file:JvmName("ArticleModelKt")

package com.norsarel.libnetwork.model

public fun CollectModel.convertToArticle(): ArticleModel {
    val articleModel = ArticleModel()
    // Image URLs are stored as one comma-joined string, so an empty list gives an empty string.
    articleModel.artImgs = getImageUrl().joinToString(",")
    articleModel.artAuthor = expertName
    // Counts arrive as strings; anything missing or non-numeric counts as 0
    articleModel.artHit = hitCount?.toIntOrNull() ?: 0
    articleModel.artComment = commentCount?.toIntOrNull() ?: 0
    articleModel.type = type
    articleModel.artLove = loveCount?.toIntOrNull() ?: 0
    articleModel.artCropName = cropName
    articleModel.artSource = name
    // The question content becomes the article title and the answer becomes its body.
    articleModel.artTitle = content
    articleModel.artContent = answer
    articleModel.iconUrl = icon
    articleModel.id = id
    articleModel.artVideoUrl = getRealVideoUrl()
    articleModel.timeDesc = timeDesc
    articleModel.p1 = getRealP1()
    articleModel.p2 = getRealP2()
    articleModel.p3 = getRealP3()
    return articleModel
}

public fun ArrayList<CollectModel>.convertToArticles(): ArrayList<ArticleModel> {
    val dataList = ArrayList<ArticleModel>()
    forEach {
        dataList.add(it.convertToArticle())
    }
    return dataList
}
