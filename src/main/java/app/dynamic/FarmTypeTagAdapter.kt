/*
 * Builds the tag views for a flow layout of work or machine type models, showing each model's type
 * with either the color_2DB568 fill and white text when selected or the c_F2F2F2 fill and c_333333
 * text otherwise. getView takes its look from the model's isSelect flag. onSelected and unSelected
 * restyle the toggled view and copy the new state into the model and a position set, which keeps
 * later views in step. The caller's callback fires on selection only, with the position.
 */
package app.dynamic

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.core.content.ContextCompat
import com.norsarel.libnetwork.model.CropModel2
import com.hb.tbm.R
import com.dalbenor.lib_base.layout.TDTextView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class FarmTypeTagAdapter(
    private val appContext: Context,
    val models: MutableList<CropModel2>,
    private val onClickListener: (position: Int) -> Unit
) : TagAdapter<CropModel2>(models) {

    /**
     * Holds selected positions; onSelected adds and unSelected removes, and a duplicate add leaves
     * a single entry.
     */
    private var selectedIndexes = ArraySet<Int>()
    override fun getView(parent: FlowLayout, position: Int, t: CropModel2): View {
        val tvItemTag =
            View.inflate(appContext, R.layout.layout_item_farm_type, null) as TDTextView
        // 设置 LayoutParams，包括 margin
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )
        // Margins are given in dp and turned into pixels, e.g. about 20 px left and right and 10
        // px top and bottom at density 2.
        layoutParams.setMargins(TagFlowLayout.dip2px(appContext, 10f), TagFlowLayout.dip2px(appContext, 5f), TagFlowLayout.dip2px(appContext, 10f), TagFlowLayout.dip2px(appContext, 5f)) // 左上右下
        tvItemTag.layoutParams = layoutParams

        tvItemTag.text = models[position].type
        // Starting look follows isSelect, which the toggle handlers keep current, so a freshly
        // built view shows the last chosen state.
        if (t.isSelect) {
            tvItemTag.setSolidAndStrokeColor(
                ContextCompat.getColor(
                    appContext,
                    R.color.color_2DB568
                ), 0
            )
            tvItemTag.setTextColor(ContextCompat.getColor(appContext, R.color.white))
        } else {
            tvItemTag.setSolidAndStrokeColor(
                ContextCompat.getColor(
                    appContext,
                    R.color.c_F2F2F2
                ), 0
            )
            tvItemTag.setTextColor(ContextCompat.getColor(appContext, R.color.c_333333))
        }

        return tvItemTag
    }

    override fun onSelected(position: Int, view: View) {
        super.onSelected(position, view)
        (view as TDTextView).apply {
            setSolidAndStrokeColor(ContextCompat.getColor(appContext, R.color.color_2DB568), 0)
            setTextColor(ContextCompat.getColor(appContext, R.color.white))
            // Model updated before the callback, so code run by onClickListener already sees this
            // item as selected.
            models[position].isSelect = true
            selectedIndexes.add(position)
            onClickListener(position)
        }
    }

    override fun unSelected(position: Int, view: View) {
        super.unSelected(position, view)

        (view as TDTextView).apply {
            setSolidAndStrokeColor(ContextCompat.getColor(appContext, R.color.c_F2F2F2), 0)
            setTextColor(ContextCompat.getColor(appContext, R.color.c_333333))
            selectedIndexes.remove(position)
            // Clearing the flag makes the next getView draw this position unselected; no callback
            // is made.
            models[position].isSelect = false

        }
    }

    override fun getCount(): Int {
        // Counts the live models list, so changes to it show in the count at once.
        return models.size
    }
}
