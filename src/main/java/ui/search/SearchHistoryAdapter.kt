/*
 * Supplies the tag views for a flow layout of past search strings, inflating one text view per
 * entry and reporting each tap to the caller by position through onItemClick.
 */
package ui.search

import android.content.Context
import android.view.View
import android.widget.TextView
import com.hb.tbm.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class SearchHistoryAdapter(val context: Context, val datas: ArrayList<String>, val onItemClick: (Int) -> Unit) : TagAdapter<String>(datas) {


    override fun getView(parent: FlowLayout, position: Int, bean: String?): View {
        val inflate = View.inflate(context, R.layout.layout_item_search_history, null)
        (inflate as TextView).text = datas[position]
        return inflate
    }

    override fun onSelected(position: Int, view: View) {
        super.onSelected(position, view)
        onItemClick.invoke(position)
    }

    override fun getCount(): Int {
        return datas.size
    }

    override fun unSelected(position: Int, view: View) {
        super.unSelected(position, view)
    }


}
