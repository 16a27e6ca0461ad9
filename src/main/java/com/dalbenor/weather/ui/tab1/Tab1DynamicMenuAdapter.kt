/*
 * Shows each quick entrance as an icon only. The image is loaded from the bean's remark field into
 * ivIcon.
 */
package com.dalbenor.weather.ui.tab1

import android.widget.ImageView
import com.norsarel.libnetwork.model.QuickEntranceBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.weather.R
import com.dalbenor.lib_base.image.ImageLoader
class Tab1DynamicMenuAdapter(list : MutableList<QuickEntranceBean>?) : BaseQuickAdapter<QuickEntranceBean,BaseViewHolder>(R.layout.layout_item_tab1_dynamic_menu,list) {
    override fun convert(holder: BaseViewHolder, item: QuickEntranceBean) {
        ImageLoader.getInstance().load(context,item.remark,holder.getView<ImageView>(R.id.ivIcon))
    }
}
