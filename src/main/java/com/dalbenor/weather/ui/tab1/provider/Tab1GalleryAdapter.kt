/*
 * Builds one gallery page per FarmSignalModel for a ViewPager. Each page inflates the item layout
 * and shows the model's image when yjImg is set. It also shows the title, clipped to 17
 * characters, in the model's font colour when one is given. Pages are attached to the container
 * when created and removed when destroyed, and the root view itself is the page key.
 */
package com.dalbenor.weather.ui.tab1.provider

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.norsarel.libnetwork.model.FarmSignalModel
import com.dalbenor.weather.R
import com.dalbenor.lib_base.image.ImageLoader
class Tab1GalleryAdapter(private val models: List<FarmSignalModel>?) : PagerAdapter() {
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val root = inflater.inflate(R.layout.layout_item_tab1_gallery, container, false)
        val model = models?.get(position)
        val ivSignal1 = root.findViewById<ImageView>(R.id.ivSignal1)!!
        val tvSignal1 = root.findViewById<TextView>(R.id.tvSignal1)!!
        if (model?.yjImg == null) {
            ivSignal1.visibility = View.GONE
        } else {
            ivSignal1.visibility = View.VISIBLE
            ImageLoader.getInstance().load(container.context, model.yjImg, ivSignal1)
        }
        var title = "${model?.yjTitle ?: ""}"
        // Titles over 17 characters keep their first 17 and gain an ellipsis, so a 20-character
        // title becomes 17 characters plus "…". A null title shows as empty.
        title = if (title.length > 17) title.substring(0, 17) + "…" else title
        tvSignal1.text = title
        if (model?.fontColor?.isNotEmpty() == true) {
            tvSignal1.setTextColor(Color.parseColor("${model.fontColor}"))
        }
        container.addView(root)
        return root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return models?.size ?: 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * POSITION_NONE makes the pager destroy and rebuild every page on notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
