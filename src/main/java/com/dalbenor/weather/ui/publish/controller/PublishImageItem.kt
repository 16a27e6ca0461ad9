/*
 * One multi-type list entry: a local file URI, an upload URI that starts empty and can be set, and
 * type used as the view type.
 */
package com.dalbenor.weather.ui.publish.controller

import com.chad.library.adapter.base.entity.MultiItemEntity

open class PublishImageItem(
    val fileUri: String,
    var uploadUri: String = "",
    val type: Int = 0
) : MultiItemEntity {
    override fun getItemType(): Int {
        return type
    }
}
