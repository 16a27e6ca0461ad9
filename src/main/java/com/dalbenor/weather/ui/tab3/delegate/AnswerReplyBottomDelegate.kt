/*
 * Renders a footer under a list of answer replies that offers to show the rest of them. It holds
 * the full reply list and the AnswerReplyDelegate that shows the currently visible subset. The
 * footer counts as expanded when both sizes match. Tapping the button removes this footer from the
 * RecyclerView's ReactiveAdapter and resets the data delegate to the full list, after which both
 * the button and the count are gone.
 */
package com.dalbenor.weather.ui.tab3.delegate

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsarel.libnetwork.model.AnswerReply
import com.ixdatia.android.arch.adapter.ItemDelegate
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.ixdatia.android.arch.adapter.UnbindableVH
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.ItemAnswerReplyMoreBinding

class AnswerReplyBottomDelegate(
    private val allReplyList: List<AnswerReply>,
    private val dataDelegate: AnswerReplyDelegate
) : ItemDelegate<List<AnswerReply>>(allReplyList) {

    private val layoutRes = R.layout.item_answer_reply_more

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun onCreateVH(parent: ViewGroup, layoutRes: Int): UnbindableVH<List<AnswerReply>> {
        return ViewHolder(parent, layoutRes)
    }

    /**
     * True only when the delegate shows exactly as many replies as the full list. For example, 2
     * shown out of 5 gives false.
     */
    private fun isExpanded(): Boolean {
        return dataDelegate.getCount() == allReplyList.size
    }

    private inner class ViewHolder(parent: ViewGroup, layoutId: Int) :
        UnbindableVH<List<AnswerReply>>(parent, layoutId) {
        private val mBinding = ItemAnswerReplyMoreBinding.bind(itemView)

        override fun onBind(data: List<AnswerReply>) {
            val expandBtn = mBinding.expandBtn
            // The listener is set anew on every bind, and while the list is expanded a tap does
            // nothing.
            expandBtn.setOnClickListener {
                if (!isExpanded()) {
                    // 删除展开按钮
                    removeExpandFooter()
                    dataDelegate.setReplyList(allReplyList)
                }
            }
            refreshFooterState()
        }

        private fun removeExpandFooter() {
            // Removal happens only when the view sits directly in a RecyclerView whose adapter is
            // a ReactiveAdapter. Otherwise the safe calls make it a no-op.
            val parent = itemView.parent
            val rv = if (parent is RecyclerView) parent else null
            (rv?.adapter as? ReactiveAdapter<*>)?.removeFooter(this@AnswerReplyBottomDelegate)
        }

        private fun refreshFooterState() {
            // When expanded, both the button and the hidden-reply count are hidden.
            if (isExpanded()) {
                mBinding.expandBtn.visibility = View.GONE
                mBinding.replyCount.visibility = View.GONE
            } else {
                mBinding.expandBtn.visibility = View.VISIBLE
                mBinding.expandBtn.text = context.getString(R.string.expand_more_reply)
                mBinding.replyCount.visibility = View.VISIBLE
                // Shows how many replies are still hidden. With 5 in total and 2 shown, the count
                // reads 3.
                mBinding.replyCount.text = (allReplyList.size - dataDelegate.getCount()).toString()
            }
        }

    }
}
