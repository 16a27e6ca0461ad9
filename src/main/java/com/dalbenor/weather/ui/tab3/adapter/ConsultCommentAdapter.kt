/*
 * Binds each ExpertAnswer to a comment row showing avatar, name, company, follow state, expandable
 * text, time, like count and a nested list of replies. The follow, like and reply buttons share
 * one ViewClickHandler and carry their answer in the view tag. Taps on the avatar, the name or a
 * reply go to replyListener.onSelect. For replies, convert copies at most defShowReplyNum entries
 * of answerCloselyVos into item.replyList, and bindReplies then builds a fresh nested adapter with
 * a "more" footer when entries were left out. A payload bind carrying an AnswerReply redraws only
 * the reply section.
 */
package com.dalbenor.weather.ui.tab3.adapter

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.answer.AnswerReplyAdapter
import app.answer.AnswerReplyMoreAdapter
import com.norsarel.libnetwork.model.AnswerReply
import com.norsarel.libnetwork.model.ExpertAnswer
import com.norsarel.libnetwork.model.canReply
import com.norsarel.libnetwork.model.defShowReplyNum
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.dalbenor.weather.R
import expert.answer.ExpertAnswerListener
import app.listeners.dpToPx
import com.dalbenor.lib_base.image.ImageLoader
import com.dalbenor.weather.convertNum
import weather.ui.actions.ViewClickHandler
import app.observable.ObservableArrayList
import app.listener.ImChatManager
import unnamed.ReadMoreHelper

/**
 * 咨询评论列表
 */
@RequiresApi(Build.VERSION_CODES.M)
class ConsultCommentAdapter(
    data: ArrayList<ExpertAnswer>?,
    val owner: LifecycleOwner
) :
    BaseQuickAdapter<ExpertAnswer, BaseViewHolder>(
        R.layout.layout_consult_comment_item,
        data
    ) {

    /**
     * Set by the owner of the list; while it is null, avatar, name and reply taps do nothing.
     */
    var replyListener: ExpertAnswerListener? = null

    // 关注、点赞、回复按钮共用，tag 中携带所属的回答 (ViewClickHandler case 3)
    val clickListener = ViewClickHandler(this, 3)

    val replyAdapterListener = object : ReactiveAdapter.OnItemClickListener() {
        override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
            // The tapped reply row's parent is the reply_container RecyclerView, whose tag convert
            // sets to the answer; a missing or non-ExpertAnswer tag ends the click silently.
            val expertAnswer = (view.parent as ViewGroup).tag as? ExpertAnswer ?: return
            replyListener?.onSelect(expertAnswer)
        }

    }

    /**
     * Lazy and shared; each row's reply container gets its own instance created from it.
     */
    val backgroundDrawable by lazy {
        // 回答评论区背景
        GradientDrawable().apply {
            // dpToPx returns a whole value that is turned back into a float for the radius.
            cornerRadius = 5f.dpToPx().toFloat()
            color = ColorStateList.valueOf(context.getColor(R.color.color_f5f5f5))
        }
    }

    fun updateLikeStatus(answer: ExpertAnswer, tv: TextView) {

        // Only loveStatus 0 counts as not liked; any other value shows the liked colour and icon.
        if (answer.loveStatus == 0) {
            // 未点赞
            tv.setTextColor(ContextCompat.getColor(context, R.color.c_aaaaaa))
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_consult_zan, 0, 0, 0)
        } else {
            // 已点过赞
            tv.setTextColor(ContextCompat.getColor(context, R.color.color_00C853))
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_consult_zan_p, 0, 0, 0)
        }
    }

    override fun convert(holder: BaseViewHolder, item: ExpertAnswer) {
        val ivExpertAvatar = holder.getView<ImageView>(R.id.ivExpertAvatar)
        val tvExpertName = holder.getView<View>(R.id.tvExpertName)

        val expertIcon = item.expertIcon
        // Tags the recycled view with the URL it now expects, so a bitmap that arrives late for an
        // earlier row's URL is dropped by the check in the callback.
        ivExpertAvatar.setTag(R.id.ivExpertAvatar, expertIcon)
        // Clears the previous row's avatar so it is not shown while the new bitmap loads.
        ivExpertAvatar.setImageDrawable(null)
        ImageLoader.getInstance().loadBitmap(
            context,
            expertIcon
        ) { bitmap ->
            if (ivExpertAvatar.getTag(R.id.ivExpertAvatar) == expertIcon) {
                ivExpertAvatar.setImageBitmap(bitmap)
            }
        }
        ivExpertAvatar.setOnClickListener { replyListener?.onSelect(item) }
        tvExpertName.setOnClickListener { replyListener?.onSelect(item) }

        //专家名字
        holder.setText(R.id.tvExpertName, item.expertName)
        // 在线咨询: chat with the expert who answered
        holder.getView<View>(R.id.ctlConsult).setOnClickListener {
            ImChatManager.getInstance().startChatAfterLogin(item.expertId, item.expertName)
        }
        //专家公司信息
        holder.setText(R.id.tvExpertCompany, item.unit)
        // 关注
        val tvAttention = holder.getView<TextView>(R.id.tvAttention)
        updateFollowStatus(tvAttention, item)
        // The tag is how the shared clickListener knows which answer to follow or unfollow.
        tvAttention.tag = item
        tvAttention.setOnClickListener(clickListener)
        //内容
        ReadMoreHelper(context).apply {
            maxLines = 4
            dimenRes = R.dimen.dp_16
            colorHex = "#33A15B"
            collapseText = "收起"
            expandText = "展开"
            bindText(holder.getView<TextView>(R.id.tvComment), item.content.toString())
        }

        //时间
        holder.setText(R.id.tvTime, item.time)

        //  点赞数量
        val tvgood = holder.getView<TextView>(R.id.tvgood)
        updateLikeStatus(item, tvgood)
        val loveCount = item.loveCount
        // A null loveCount leaves the text null, so the like count shows blank.
        var zanCount: String? = null
        if (loveCount != null) {
            zanCount = loveCount.convertNum()
        }
        tvgood.text = zanCount
        tvgood.tag = item
        tvgood.setOnClickListener(clickListener)
        //内部评论
        val replyId = item.canReply
        val dataSrc = item.answerCloselyVos
        // Example: with 5 replies and defShowReplyNum of 3, replyList gets the first 3 replies.
        // replyList is replaced with a new list on every bind, so replies expanded earlier drop
        // back to the default count. With no replies, replyList keeps whatever it already held.
        if (!dataSrc.isNullOrEmpty()) {
            item.replyList = ObservableArrayList()
            item.replyList!!.setAll(if (dataSrc.size > item.defShowReplyNum) dataSrc.subList(0, item.defShowReplyNum) else dataSrc)
        }
        holder.getView<View>(R.id.reply_content_tv).let {
            it.tag = item
            // canReply drives both visibility and the listener, so a hidden reply button also has
            // no click handler.
            it.visibility = if (replyId) View.VISIBLE else View.GONE
            it.setOnClickListener(if (replyId) clickListener else null)
        }
        /*如果不存在回答，则隐藏该部分*/
        holder.setGone(R.id.reply_layout, item.replyList.isNullOrEmpty())

        holder.getView<RecyclerView>(R.id.reply_container).let { recyclerView ->
            recyclerView.tag = item
            // Falls back to the shared drawable itself when it offers no constant state.
            recyclerView.background = backgroundDrawable.constantState?.newDrawable() ?: backgroundDrawable
            // Both lists must be present because bindReplies dereferences each with !!.
            if (!item.replyList.isNullOrEmpty() && !item.answerCloselyVos.isNullOrEmpty()) {
                bindReplies(recyclerView, item)
            }
        }
    }

    /**
     * Only the first payload is checked; any other payload type leaves the row unchanged and does
     * not trigger a full rebind.
     */
    override fun convert(holder: BaseViewHolder, item: ExpertAnswer, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            val any = payloads[0]
            if (any is AnswerReply) {
                holder.setGone(R.id.reply_layout, false)
                // Relies on replyList having been filled by an earlier full convert, since
                // bindReplies reads it with !!.
                bindReplies(holder.getView(R.id.reply_container), item)
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Every bind path reuses this holder's reply_container, so its layout manager is set once
        // when the holder is created.
        viewHolder.getView<RecyclerView>(R.id.reply_container).layoutManager =
            LinearLayoutManager(context)
    }

    fun updateFollowStatus(tv: TextView, answer: ExpertAnswer) {

        // Only fanStatus 1 counts as followed; any other value shows the "+关注" prompt.
        if (answer.fanStatus == 1) {
            // 已关注
            tv.text = "已关注"
            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.color_A1A2A3))
        } else {
            // 未关注
            tv.text = "+关注"
            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.color_00C853))
        }
    }

    fun bindReplies(recyclerView: RecyclerView, data: ExpertAnswer) {
        val dataSrc = data.replyList!!
        val ob = AnswerReplyAdapter(dataSrc)
        val adapter = ReactiveAdapter(ob, owner)
        // Example: 3 shown replies out of 5 in answerCloselyVos adds a footer that is given the
        // full list and the shown-list adapter; when all replies are shown, no footer is added.
        val size = ob.getCount()
        // 查看更多的回复item
        if (size < data.answerCloselyVos!!.size) {
            val moreAdapter = AnswerReplyMoreAdapter(data.answerCloselyVos!!, ob)
            adapter.addFooter(moreAdapter)
        }
        // Every nested adapter shares this one listener and finds its answer through the
        // container's tag.
        adapter.itemClickListener = replyAdapterListener
        recyclerView.adapter = adapter
    }
}
