package com.dalbenor.weather.ui.tab3

import com.norsarel.libnetwork.model.ExpertAnswer

interface CommentItemEventListener {
    /**
     * 回复
     */
    fun replyClick(item: ExpertAnswer)

    /**
     * 头像点击
     */
    fun userClick(item: ExpertAnswer)

    /**
     * 点赞点击
     * @param item ExpertAnswer
     */
    fun loveAnswerClick(item: ExpertAnswer) {

    }

    /**
     * 关注点击
     * @param item ExpertAnswer
     */
    fun followExpertClick(item: ExpertAnswer) {

    }
}
