/*
 * Binds a question-and-answer section inside the multi-type list. It sets the section heading from
 * mode, wires the more link, and fills a nested RecyclerView with the answers of the bound
 * MainTab1MixModel. The nested list runs through a ReactiveAdapter over Tab3AnswerAdapter. Taps on
 * its rows go to AnswerClickHandler, which reads the same answers list by position.
 */
package ui.tab3

import adapter.BaseItemBinder
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.answer.Tab3AnswerAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.tbm.R
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.dalbenor.lib_base.util.HLineDivider
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import weather.ui.actions.ViewClickHandler

class AnswerSectionItem<T>(val mode: Int) : BaseItemBinder<T>() {
    override fun getItemType(): Int {
        return 22
    }


    override fun getLayoutResId(): Int {
        return R.layout.layout_item_tab3_mult_5
    }

    private val divider = HLineDivider()

    var type = "other"
    var title = ""
    override fun convert(holder: BaseViewHolder, item: T) {
        val model = item as MainTab1MixModel?
        holder.getView<LinearLayout>(R.id.llExpertAnswerMore).let {
            it.setOnClickListener(ViewClickHandler(this@AnswerSectionItem, 4))
        }
        val rvExpertAnswer: RecyclerView = holder.getView(R.id.rvExpertAnswer)
        val tvExpertAnswer: TextView = holder.getView(R.id.tvExpertAnswer)
        // Mode 1 selects the first heading, and every other value, including 0, selects the
        // second.
        if (mode == 1) {
            tvExpertAnswer.text = "历史问答"
        } else {
            tvExpertAnswer.text = "精华问答"
        }
        rvExpertAnswer.let {
            // Removing the divider before adding it keeps a recycled row from stacking the same
            // divider once per bind.
            it.removeItemDecoration(divider)
            it.addItemDecoration(divider)
            it.layoutManager = LinearLayoutManager(context)

            model?.answers?.let { answers ->
                it.adapter = ReactiveAdapter(Tab3AnswerAdapter(answers, true), holder.itemView.context as LifecycleOwner).apply {
                    this.itemClickListener = AnswerClickHandler(answers)
                }
            }
        }

    }

    override fun onItemChildClick(
        holder: BaseViewHolder,
        view: View,
        item: T,
        position: Int
    ) {
        val model = item as MainTab1MixModel?
    }

    override fun onItemChildLongClick(
        holder: BaseViewHolder,
        view: View,
        item: T,
        position: Int
    ): Boolean {
        val model = item as MainTab1MixModel?
        return true
    }

}
