/*
 * Binds each AnswerReply in an observable list to an item_answer_reply row that shows the author's
 * name followed by a colon, then the reply text clipped by ReadMoreHelper. The list passed in is
 * kept as dataList2 and also handed to the base factory, so getCount reports the size of the same
 * list the rows are drawn from.
 */
package app.answer

import android.view.ViewGroup
import app.adapter.base.DataListItemFactory
import app.observable.ObservableArrayList
import com.norsarel.libnetwork.model.AnswerReply
import com.hb.tbm.R
import com.ixdatia.android.arch.adapter.UnbindableVH
import com.dalbenor.weather.databinding.ItemAnswerReplyBinding
import unnamed.ReadMoreHelper

class AnswerReplyAdapter(@JvmField val dataList2: ObservableArrayList<AnswerReply>) :
    DataListItemFactory<AnswerReply>(dataList2) {

    override fun layoutResId(): Int {
        return R.layout.item_answer_reply
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): UnbindableVH<AnswerReply> {
        return ReplyViewHolder(parent, viewType)
    }

    class ReplyViewHolder(parent: ViewGroup, viewType: Int) : UnbindableVH<AnswerReply>(parent, viewType) {
        private val binding = ItemAnswerReplyBinding.bind(itemView)

        override fun bind(obj: AnswerReply) {
            val bean = obj
            binding.name.text = bean.name+":"
            // A new helper is built on every bind, so each row folds its reply past two lines,
            // with toggle labels drawn in the given colour and dimension.
            val helper = ReadMoreHelper(context).apply {
                maxLines = 2
                dimenRes = R.dimen.dp_16
                colorHex = "#33A15B"      // 展开文字颜色
                collapseText = "收起"
                expandText = "展开"
            }
            helper.bindText(binding.conent, bean.content.toString())
        }
    }

    /**
     * AnswerReplyMoreAdapter compares this size with its full reply list to decide whether its
     * expand footer still shows.
     */
    fun getCount(): Int {
        return dataList2.size
    }

}
