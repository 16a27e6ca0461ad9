/*
 * Renders each saved search term as a TextView tag in a flow layout and passes a tapped tag's
 * position to the callback given at construction.
 */
package com.dalbenor.weather.ui.search

import android.content.Context
import android.view.View
import android.widget.TextView
import com.dalbenor.weather.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class SearchHistoryAdapter(
    private val context: Context,
    datas: ArrayList<String>,
    private val onClickListener: (position: Int) -> Unit
) : TagAdapter<String>(datas) {

    private val datalist = datas
    /**
     * The text is read by position from the list held at construction, not from t, so that list
     * and getCount must stay in step with the adapter's data.
     */
    override fun getView(parent: FlowLayout, position: Int, t: String?): View {
        return (View.inflate(
            context,
            R.layout.layout_item_search_history,
            null
        ) as TextView).apply {
            text = datalist[position]
        }
    }

    override fun getCount() = datalist.size
    /**
     * The base selection handling runs first, then the position goes to the caller, who can look
     * up the term in the same list.
     */
    override fun onSelected(position: Int, view: View) {
        super.onSelected(position, view)
        onClickListener.invoke(position)
    }

    override fun unSelected(position: Int, view: View) {
        super.unSelected(position, view)
    }
}
