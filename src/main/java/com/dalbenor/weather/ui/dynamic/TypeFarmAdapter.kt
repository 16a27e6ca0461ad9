/*
 * Shows farm-type tags in a flow layout where several can be selected at once. The selected state
 * is kept in two places: each model's isSelect flag, which getView reads when tags are rebuilt,
 * and selectPositionArray, which holds the selected indexes. onSelected and unSelected restyle the
 * tapped view directly and update both places without calling notifyDataChanged. The callback
 * fires only when a tag is selected, not when it is deselected.
 */
package com.dalbenor.weather.ui.dynamic

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.core.content.ContextCompat
import com.norsarel.libnetwork.model.CropModel2
import com.dalbenor.lib_base.layout.TDTextView
import com.dalbenor.weather.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class TypeFarmAdapter(private val context: Context, datas: List<CropModel2>,private val onClickListener: (position: Int) -> Unit) : TagAdapter<CropModel2>(datas) {

    /**
     * This is the same list passed to the constructor and it is public, so changes made from
     * outside show up on the next rebuild.
     */
    public val datalist = datas

    /**
     * ArraySet ignores duplicates, so selecting the same position twice stores it once. remove on
     * a missing position leaves the set unchanged.
     */
    val selectPositionArray : ArraySet<Int> = ArraySet()


    override fun getView(parent: FlowLayout, position: Int, o: CropModel2): View {
        val tv = `View`.inflate(context, R.layout.layout_item_farm_type, null) as TDTextView
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Gives each tag 10dp of horizontal and 5dp of vertical margin, converted to pixels for
        // the current screen density.
        layoutParams.setMargins(TagFlowLayout.dip2px(context, 10f),
            TagFlowLayout.dip2px(context, 5f),
            TagFlowLayout.dip2px(context, 10f),
            TagFlowLayout.dip2px(context, 5f))
        tv.layoutParams = layoutParams

        tv.text = datalist[position].type

        // This must use the same colours as onSelected and unSelected so a rebuilt tag looks the
        // same as one that was tapped.
        if (o.isSelect) {
            tv.setSolidAndStrokeColor(ContextCompat.getColor(context,R.color.color_2DB568), 0)
            tv.setTextColor(ContextCompat.getColor(context,R.color.white))
        } else {
            tv.setSolidAndStrokeColor(ContextCompat.getColor(context,R.color.c_F2F2F2), 0)
            tv.setTextColor(ContextCompat.getColor(context,R.color.c_333333))
        }
        return tv
    }

    override fun getCount(): Int {
        return datalist.size
    }

    /**
     * The view is recoloured in place, and isSelect is set so a later getView draws the tag as
     * selected.
     */
    override fun onSelected(position: Int, view: View) {
        super.onSelected(position, view)
        val tv = view as TDTextView

        tv.setSolidAndStrokeColor(ContextCompat.getColor(context,R.color.color_2DB568), 0)
        tv.setTextColor(ContextCompat.getColor(context,R.color.white))
        datalist[position].isSelect=true
        selectPositionArray.add(position)
        onClickListener.invoke(position)
    }

    /**
     * This reverses onSelected on the view, the index set and the model flag, but does not notify
     * the callback.
     */
    override fun unSelected(position: Int, view: View) {
        super.unSelected(position, view)
        val tv = view as TDTextView
        tv.setSolidAndStrokeColor(ContextCompat.getColor(context,R.color.c_F2F2F2), 0)
        tv.setTextColor(ContextCompat.getColor(context,R.color.c_333333))
        selectPositionArray.remove(position)
        datalist[position].isSelect=false
    }

}
