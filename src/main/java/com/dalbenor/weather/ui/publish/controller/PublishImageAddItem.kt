package com.dalbenor.weather.ui.publish.controller

/**
 * 添加item
 */
object PublishImageAddItem : PublishImageItem("", "", PUBLISH_ADD_ITEM)
