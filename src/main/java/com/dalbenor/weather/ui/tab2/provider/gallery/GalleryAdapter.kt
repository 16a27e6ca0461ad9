/*
 * Pager adapter for a gallery strip. Each page inflates the gallery item layout and hides its
 * divider and image. Pages are added to and removed from the container directly, and the page view
 * itself serves as the key object.
 */
package com.dalbenor.weather.ui.tab2.provider.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.dalbenor.lib_base.image.ImageLoader
import com.dalbenor.weather.R

/**
 * DESC: 轮播图
 */
class GalleryAdapter : PagerAdapter() {
    override fun getCount(): Int {
        return 0
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    /**
     * POSITION_NONE makes the pager drop and re-create every page on notifyDataSetChanged instead
     * of keeping existing ones.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.layout_item_tab2_gallery, container, false)
        view.findViewById<View>(R.id.divider).visibility = View.GONE
        view.findViewById<View>(R.id.ivSignal).visibility = View.GONE
        ImageLoader.getInstance()
            .load(container.context, null, view.findViewById<ImageView>(R.id.ivSignal))
        view.findViewById<TextView>(R.id.tvSignal).text = "null"
        container.addView(view)
        return view
    }

    /**
     * The cast holds because instantiateItem returns the inflated view itself.
     */
    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
