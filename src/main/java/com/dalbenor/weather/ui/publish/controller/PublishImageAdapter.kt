/*
 * Adapter for publish image rows, using one layout for image cells and another for the add-image
 * cell.
 */
package com.dalbenor.weather.ui.publish.controller

import android.widget.ImageView
import com.dalbenor.lib_base.image.ImageLoader
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.dalbenor.weather.R
import publish.NoOpCallback

class PublishImageAdapter : BaseMultiItemQuickAdapter<NoOpCallback, PublishImageHolder>() {
    init {
        // Rows with item type 0 use publish_image_item and rows with type 1 use
        // publish_add_image_item.
        addItemType(0, R.layout.publish_image_item)
        addItemType(1, R.layout.publish_add_image_item)
    }
    private val imageLoader = ImageLoader.getInstance()

    override fun convert(holder: PublishImageHolder, item: NoOpCallback) {
        imageLoader.loadImage(context, null, holder.getView<ImageView>(R.id.imageView))
    }
}
