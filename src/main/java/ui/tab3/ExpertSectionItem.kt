/*
 * Binds a farm-expert section in the multi-type list. It shows or hides the heading and the more
 * text according to type, then fills a nested RecyclerView with the experts of the bound
 * MainTab1MixModel. Each expert row is shown by FarmExpertAdapter wrapped in a ReactiveAdapter.
 * Its taps go to an ExpertClickListener that holds the same model and uses this binder for its
 * context.
 */
package ui.tab3

import adapter.BaseItemBinder
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.answer.FarmExpertAdapter
import app.citypicker.ViewClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.tbm.R
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.dalbenor.lib_base.util.HLineDivider
import com.dalbenor.weather.ui.tab1.MainTab1MixModel

class ExpertSectionItem<T>(val mode: Int? = 0) : BaseItemBinder<T>() {
    override fun getItemType(): Int {
        return 21
    }


    override fun getLayoutResId(): Int {
        return R.layout.layout_item_tab3_mult_4
    }

    private val divider = HLineDivider()


    var title = ""
    /**
     * Only the value "expert" changes behaviour: it hides the heading and the more text and skips
     * attaching the more view's click listener.
     */
    var type = ""
    override fun convert(holder: BaseViewHolder, item: T) {
        val model = item as MainTab1MixModel?
        val tvExpertMore = holder.getView<TextView>(R.id.tvExpertMore)
        val tvExpert = holder.getView<TextView>(R.id.tvExpert)
        val moreView = holder.getView<View>(R.id.llExpertMore)
        if ("expert" == type) {
            tvExpertMore?.visibility = View.GONE
            tvExpert?.visibility = View.GONE
        } else {
            tvExpertMore?.visibility = View.VISIBLE
            tvExpert?.visibility = View.VISIBLE
            moreView.setOnClickListener(ViewClickListener(this@ExpertSectionItem, 28))
        }
        holder.getView<RecyclerView>(R.id.rvExpert).let {
            it?.layoutManager = LinearLayoutManager(context)
            // Removing the divider before adding it keeps a recycled row from stacking the same
            // divider once per bind.
            it?.removeItemDecoration(divider)
            it?.addItemDecoration(divider)

            model?.farmExperts?.let { experts ->
                val expertClickListener = ExpertClickListener(model, this@ExpertSectionItem)

                val expertAdapter = FarmExpertAdapter(experts, expertClickListener)
                // The cast fails with ClassCastException unless the item view's context is a
                // LifecycleOwner.
                val owner = holder.itemView.context as LifecycleOwner
                it.setAdapter(ReactiveAdapter(expertAdapter, owner))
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
