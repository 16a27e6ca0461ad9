/*
 * Binds each article comment row: name, time, a like count whose icon follows goodStatus, text
 * collapsed to three lines with expand and collapse links, a delete button shown only when
 * delStatus is 1, a circular avatar, and a nested list of child replies. Taps on like, delete and
 * reply go to the CommentView callback, and clicks on a reply are passed on to this adapter's
 * child-click listener.
 */
package com.dalbenor.weather.ui.article

import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norsarel.libnetwork.model.CommentVo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.lib_base.util.HLineDivider
import com.dalbenor.weather.R

import com.dalbenor.lib_base.image.ImageLoader
import app.article.ReplyCommentAction
import app.article.CommentView

import unnamed.ReadMoreHelper

/**
 * 文章评论
 * */
class CommentAdapter(dataList: ArrayList<CommentVo>?, @JvmField val callback: CommentView?) :
    BaseQuickAdapter<CommentVo, BaseViewHolder>(R.layout.item_article_comment,dataList){

    override fun convert(holder: BaseViewHolder, item: CommentVo) {
        holder.setText(R.id.tvName, item.userName)
        holder.setText(R.id.tvItemTime, item.timeDesc)
        holder.setText(R.id.tvItemZan, item.commLove.toString())
        // A new helper is made on every bind, so each bind applies the three-line limit and the
        // link settings to the content view again.
        var readMoreHelper = ReadMoreHelper(context)
        readMoreHelper.maxLines = 3
        readMoreHelper.dimenRes = R.dimen.dp_16
        readMoreHelper.colorHex = "#33A15B"
        readMoreHelper.collapseText = "收起"
        readMoreHelper.expandText = "展开"
        readMoreHelper.bindText(holder.getView<TextView>(R.id.tvContent), item.content.toString())
        holder.getView<TextView>(R.id.tvItemDel).apply {
            isVisible = item.delStatus==1
            // This listener is replaced further down by an identical one on the same view.
            setOnClickListener {
                callback?.bindComment(item)
            }
        }
        holder.getView<TextView>(R.id.tvItemZan).apply {
            if (item.goodStatus==0) {
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_article_zan, 0, 0, 0)
            }else{
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_article_zan_p, 0, 0, 0)
            }
        }

        //头像设置
        val avatarView = holder.getView<View>(R.id.ivBackAvatar)
        // The tag records which avatar this row expects; if the row is rebound before the load
        // finishes, the tag no longer matches and the late bitmap is dropped.
        avatarView.tag = item.userIcon
        ImageLoader.getInstance().loadCircleBitmap(context,
            item.userIcon
        ) { bitmap ->
            if (avatarView.tag == item.userIcon) {
                holder.setImageBitmap(R.id.ivBackAvatar, bitmap)
            }
        }

        holder.getView<View>(R.id.tvItemZan).setOnClickListener {
            // Sends the toggled state: "1" when the comment is not yet liked, otherwise "-1".
            callback?.replyTo(item.id.toString(), if (item.goodStatus == 0) "1" else "-1")
        }
        //删除
        holder.getView<View>(R.id.tvItemDel).setOnClickListener {
            callback?.bindComment(item)
        }
        //回复
        holder.getView<View>(R.id.tvItemReply).setOnClickListener {
            // The action carries this adapter and the comment being replied to.
            callback?.setReplyListener(ReplyCommentAction(this, item))
        }

        //item层级适配器
        val replyList = holder.getView<RecyclerView>(R.id.rvCommentReplyList)
        // With no children the adapter is null and the nested list shows nothing.
        val replyAdapter = item.children?.let { CommentReplyAdapter(it) }
        replyList.apply {
            layoutManager = LinearLayoutManager(this.context)
            itemAnimator = null
            // Rows are recycled, so the divider is added only on the first bind; without this
            // check, each rebind would stack another divider.
            if (itemDecorationCount == 0) {
                this.addItemDecoration(HLineDivider())
            }
            adapter = replyAdapter
        }
        // Clicks on replies go to this adapter's child-click listener, with the reply adapter and
        // the reply's position.
        replyAdapter?.setOnItemClickListener { adapter, view, position ->
            this@CommentAdapter.getOnItemChildClickListener()?.onItemChildClick(adapter, view, position)
        }
    }
}
