/*
 * Renders a footer row under a reply list that offers to show the replies a paired
 * AnswerReplyAdapter does not yet hold. The footer keeps the full reply list and that adapter. On
 * each bind it compares the two counts and either hides itself or shows how many replies remain.
 * Its expand button is wired through ActionClickListener, which gets this factory, the holder and
 * code 8.
 */
package app.answer

import android.view.View
import android.view.ViewGroup
import app.adapter.base.ItemFactory
import dialog.ActionClickListener
import com.dalbenor.lib_base.util.LogUtils
import com.norsarel.libnetwork.model.AnswerReply
import com.hb.tbm.R
import com.ixdatia.android.arch.adapter.UnbindableVH
import com.dalbenor.weather.databinding.ItemAnswerReplyMoreBinding

class AnswerReplyMoreAdapter(val replies: List<AnswerReply>, val replyAdapter: AnswerReplyAdapter) :
    ItemFactory<List<AnswerReply>>(replies) {

    override fun layoutResId(): Int {
        return R.layout.item_answer_reply_more
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): UnbindableVH<List<AnswerReply>> {
        return MoreViewHolder(this, parent, viewType)
    }

    class MoreViewHolder(@JvmField val owner: AnswerReplyMoreAdapter, parent: ViewGroup, viewType: Int) :
        UnbindableVH<List<AnswerReply>>(parent, viewType) {
        private val binding = ItemAnswerReplyMoreBinding.bind(itemView)
        companion object {
            const val DEFAULT_INDEX = 0
        }

        override fun bind(obj: List<AnswerReply>) {
            // Removes this footer and shows every reply (ActionClickListener case 8).
            binding.expandBtn.setOnClickListener(ActionClickListener(owner, this, 8))
            // Equal counts mean every reply is already listed, so both the button and the count
            // disappear; for example, 3 shown out of 3 hides them.
            if (owner.replyAdapter.getCount() == owner.replies.size) {
                binding.expandBtn.visibility=View.GONE
                binding.replyCount.visibility=View.GONE
            } else {
                binding.expandBtn.visibility=View.VISIBLE
                binding.expandBtn.text = context.getString(R.string.expand_more_reply)
                binding.replyCount.visibility=View.VISIBLE
                // For example, 10 replies with 3 shown displays 7.
                binding.replyCount.text = (owner.replies.size - owner.replyAdapter.getCount()).toString()
            }
        }
    }


}
