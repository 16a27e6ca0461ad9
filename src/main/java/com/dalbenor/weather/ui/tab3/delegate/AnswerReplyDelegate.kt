package com.dalbenor.weather.ui.tab3.delegate

import android.view.ViewGroup

import com.norsarel.libnetwork.model.AnswerReply
import com.ixdatia.android.arch.adapter.ListDelegate
import com.ixdatia.android.arch.adapter.UnbindableVH
import com.ixdatia.android.arch.data.MutableObservableList
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.ItemAnswerReplyBinding

import unnamed.ExpandTextView

/**
 *
 * @property dataList MutableObservableList<AnswerReply>
 */
class AnswerReplyDelegate(private val dataList: MutableObservableList<AnswerReply>) :
    ListDelegate<AnswerReply>(dataList) {
    override fun getLayoutRes(position: Int): Int {
        return R.layout.item_answer_reply
    }

    override fun onCreateVH(parent: ViewGroup, layoutRes: Int): UnbindableVH<AnswerReply> {
        return ReplyViewHolder(parent, layoutRes)
    }

    /**
     * The footer compares this with the full reply count to decide whether it is expanded.
     */
    fun getCount(): Int {
        return dataList.size
    }

    /**
     * The footer passes the full list here to expand; afterwards getCount equals its size.
     */
    fun setReplyList(list: List<AnswerReply>) {
        dataList.reset(list)
    }

    private class ReplyViewHolder(parent: ViewGroup, layoutId: Int) :
        UnbindableVH<AnswerReply>(parent, layoutId) {
        private val mBinding = ItemAnswerReplyBinding.bind(itemView)

        override fun onBind(data: AnswerReply) {
            mBinding.name.text = "${data.name}:"
            // A fresh ExpandTextView on every bind; content over 2 lines is folded, with the
            // expand and fold labels in the given color.
            val expandTextView = ExpandTextView(context)
                .setMaxLine(2)
                .setMargin(R.dimen.dp_16)
                .setColorStr("#33A15B")
                .setFoldStr("收起")
                .setExpandStr("展开")
            expandTextView.show(mBinding.conent, data.content.toString())
        }
    }
}
