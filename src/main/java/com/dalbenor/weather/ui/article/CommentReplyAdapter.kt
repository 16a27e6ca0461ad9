/*
 * Shows each reply as one line of user name and content joined by a colon; for example, name "A"
 * and content "ok" give "A:ok".
 */
package com.dalbenor.weather.ui.article

import com.norsarel.libnetwork.model.CommentVo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.weather.R

import java.util.ArrayList

/**
 * 文章评论回复适配器
 * */
class CommentReplyAdapter(dataList: ArrayList<CommentVo>?) :
    BaseQuickAdapter<CommentVo, BaseViewHolder>(R.layout.item_article_comment_reply,dataList){

    override fun convert(holder: BaseViewHolder, item: CommentVo) {
        holder.setText(R.id.tvUserName, "${item.userName}:${item.content.toString()}")
    }

}
