/*
 * Binds the expert Q&A block of the tab-3 multi-type list: a header with a "more" link, a title
 * picked by the constructor's from value, and a nested vertical list of answers taken from the
 * model's answerList. Each bind rebuilds the inner RecyclerView's layout manager, divider and
 * adapter. Taps on the header link and on inner rows both navigate through ARouter routes, passing
 * along the mutable type and value fields or the tapped answer's id.
 */
package com.dalbenor.weather.ui.tab3.provider

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.dalbenor.lib_base.util.HLineDivider
import com.dalbenor.lib_base.util.ScreenUtils
import com.dalbenor.lib_base.util.dip2px
import com.dalbenor.weather.R
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.ui.tab1.MainTab1MixModel.Type
import com.dalbenor.weather.ui.tab3.delegate.Tab3AnswerDelegate

class Tab3Item5Provider(val from: Int = 0) : BaseItemProvider<MainTab1MixModel>() {

    var mImageSize = 100
    val hLineDivider = HLineDivider()

    /**
     * Sent as the "type" extra by the more-link click and read when the click happens, so a change
     * made after binding still takes effect.
     */
    var type = "other"
    var value = ""

    override fun getItemViewType(): Int {
        return Type.Tab3Item5.ordinal
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_item_tab3_mult_5
    }

    fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        mImageSize = ScreenUtils.getScreenWidth() / 2 - dip2px(context, 10f)
        return super.onCreateViewHolder(parent, itemViewType)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: MainTab1MixModel?, position: Int) {

    }

    override fun onLongClick(helper: BaseViewHolder, view: View, data: MainTab1MixModel?, position: Int): Boolean {
        // Returning true consumes every long press on this row.
        return true
    }

    override fun convert(helper: BaseViewHolder, item: MainTab1MixModel?) {
        val llExpertMore = helper.getView<LinearLayout>(R.id.llExpertAnswerMore)

        // The listener is set again on each bind and reads the provider's fields, not the bound
        // item, so every row built by this provider opens the same list.
        llExpertMore.setOnClickListener {
            //专家答疑更多
            ARouter.getInstance().build("/act/tab3/expert/answer")
                .withString("type", type).withString("from", from.toString()).withString("value", value).navigation()
        }

        val rvExpertAnswer = helper.getView<RecyclerView>(R.id.rvExpertAnswer)
        val tvExpertAnswer = helper.getView<TextView>(R.id.tvExpertAnswer)
        // A from value of 1 picks the first label; any other value, including the default 0, picks
        // the second.
        if (from == 1) {
            tvExpertAnswer.text = "历史问答"
        } else {
            tvExpertAnswer.text = "精华问答"
        }
        // Removing before adding keeps exactly one divider when the same view is bound again;
        // without the removal each rebind would stack another decoration.
        rvExpertAnswer.removeItemDecoration(hLineDivider)
        rvExpertAnswer.addItemDecoration(hLineDivider)
        rvExpertAnswer.layoutManager = LinearLayoutManager(context)
        item?.answerList?.let { list ->
            val rvExpertAnswerDelegate = Tab3AnswerDelegate(list, true)
            // The holder's context is cast to LifecycleOwner, so this row must be shown in a host
            // whose context is one, or the cast throws.
            val expertAnswerAdapter = ReactiveAdapter(rvExpertAnswerDelegate, helper.itemView.context as LifecycleOwner).apply {
                rvExpertAnswer.adapter = this
            }
            expertAnswerAdapter.itemClickListener = object : ReactiveAdapter.OnItemClickListener() {
                override fun onItemClick(view: View, viewHolder: RecyclerView.ViewHolder, position: Int) {
                    super.onItemClick(view, viewHolder, position)
                    // position indexes the same list the delegate was built from, so the tapped
                    // row maps straight to its answer.
                    val answer = list[position]
                    ARouter.getInstance().build("/act/tab3/consult/detail").withString("quesId", answer.id).navigation()
                }
            }
        }
    }

}
