package com.dalbenor.weather.ui.my.fragment

/**
 * Enum constants are Serializable, so a value can travel as the "pageType" extra.
 */
enum class MyPageType {
    MY_COLLECT,//收藏
    MY_HISTORY,//浏览历史
    MY_GOOD,//点赞
    MY_COMMENT,//评论
    MY_ZONE
}
