/*
 * Shows crop tags in a flow layout as a single-choice list where only one entry should be checked
 * at a time. Both addData and a tap on a tag clear every checked flag, mark one entry, and call
 * notifyDataChanged so that getView repaints each tag from its flag. addData either re-checks an
 * entry that is already present or rebuilds the list with the new entry at the end. onSelected
 * also reports the tapped position to the constructor's callback.
 */
package com.dalbenor.weather.ui.ask

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.norsarel.libnetwork.model.AskTypeModel
import com.dalbenor.lib_base.layout.TDTextView
import com.dalbenor.weather.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class AskTypeListAdapter(private val context: Context, datas: ArrayList<AskTypeModel>, private val onClickListener: (position: Int) -> Unit
) : TagAdapter<AskTypeModel?>(datas) {

    private val datalist = datas


    fun addData(askTypeModel: AskTypeModel) {
        // The passed model is marked checked first, but in the found branch the existing entry
        // with the same cropId is checked instead and the passed object is not added.
        askTypeModel.checked=true
        val find = datalist.find{it.cropId==askTypeModel.cropId}
        if(find!=null){
            datalist.forEach {
                it.checked=false
            }
            find.checked=true
        }else{
            // keep at most the first three existing entries, then append the new one
            val list = arrayListOf<AskTypeModel>()
            // subList is a view backed by datalist, so it must be copied into list before
            // datalist.clear(). For example, with 5 entries the first 3 are copied, the new one is
            // appended, and 4 remain with the last one checked.
            list.addAll(if(datalist.size>3)datalist.subList(0,3) else datalist )
            list.forEach {
                it.checked=false
            }
            list.add(askTypeModel)
            datalist.clear()
            datalist.addAll(list)
        }
        notifyDataChanged()
    }
    override fun getCount(): Int {
        return datalist.size
    }

    override fun getView(parent: FlowLayout?, position: Int, t: AskTypeModel?): View {
        val tv = `View`.inflate(context, R.layout.layout_item_ask_type_list, null) as TDTextView

        tv.text = datalist[position].cropName

        // The colours come only from the checked flag: the theme fill with white text when
        // checked, and the grey fill otherwise.
        if(t!=null&&t.checked){
            tv.setSolidAndStrokeColor(ContextCompat.getColor(context,R.color.color_theme), 0)
            tv.setTextColor(context.resources.getColor(R.color.white))
        }else {
            tv.setSolidAndStrokeColor(ContextCompat.getColor(context,R.color.c_F2F2F2), 0)
            tv.setTextColor(context.resources.getColor(R.color.c_aaaaaa))
        }
        return tv
    }

    override fun onSelected(position: Int, view: `View`) {
        super.onSelected(position, view)
        // Clearing every flag before setting the tapped one keeps a single checked entry.
        // notifyDataChanged then redraws all tags before the callback runs.
        datalist.forEach {
            it.checked=false
        }
        datalist[position].checked=true
        notifyDataChanged()
        onClickListener.invoke(position)
    }

    override fun unSelected(position: Int, view: `View`) {
        super.unSelected(position, view)

    }
}
