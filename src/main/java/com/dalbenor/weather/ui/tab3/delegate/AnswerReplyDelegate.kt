/*
 * Shows each answer reply as a row, backed by a MutableObservableList. AnswerReplyBottomDelegate
 * reads getCount to decide whether to offer expansion, and it calls setReplyList to swap in the
 * full list.
 */
package com.dalbenor.weather.ui.tab3.delegate

import android.view.ViewGroup

import com.norsarel.libnetwork.model.AnswerReply
import com.ixdatia.android.arch.adapter.ListDelegate
import com.ixdatia.android.arch.adapter.UnbindableVH
import com.ixdatia.android.arch.data.MutableObservableList
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.ItemAnswerReplyBinding

import unnamed.ReadMoreHelper

/**
 *
 * @property replies MutableObservableList<AnswerReply>
 */
class AnswerReplyDelegate(private val replies: MutableObservableList<AnswerReply>) :
    ListDelegate<AnswerReply>(replies) {
    override fun getLayoutRes(position: Int): Int {
        return R.layout.item_answer_reply
    }

    override fun onCreateVH(parent: ViewGroup, layoutRes: Int): UnbindableVH<AnswerReply> {
        return ReplyViewHolder(parent, layoutRes)
    }

    fun getCount(): Int {
        return replies.size
    }

    /**
     * Replaces the backing list's contents through reset. getCount then reports the new size,
     * which is how the footer detects that it has been expanded.
     */
    fun setReplyList(list: List<AnswerReply>) {
        replies.reset(list)
    }

    private class ReplyViewHolder(parent: ViewGroup, layoutId: Int) :
        UnbindableVH<AnswerReply>(parent, layoutId) {
        private val mBinding = ItemAnswerReplyBinding.bind(itemView)

        override fun onBind(data: AnswerReply) {
            // The author's name is followed by a colon, ahead of the reply body.
            mBinding.name.text = "${data.name}:"
            // A new helper is built on every bind. It collapses content longer than two lines and
            // uses 收起 and 展开 as the toggle labels, in the given color and size.
            val helper = ReadMoreHelper(context).apply {
                maxLines = 2
                dimenRes = R.dimen.dp_16
                colorHex = "#33A15B"
                collapseText = "收起"
                expandText = "展开"
            }
            helper.bindText(mBinding.conent, data.content.toString())
        }
    }
}
