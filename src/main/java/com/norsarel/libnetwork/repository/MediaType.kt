package com.norsarel.libnetwork.repository

enum class MediaType {
    //图片
    IMAGE,

    //视频
    VIDEO
}
