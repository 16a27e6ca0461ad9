/*
 * Backs a swipeable image gallery in which each page is a freshly inflated layout holding one
 * ImageView. ImageLoader fills that view from the matching model's imgPath, and the view also gets
 * a click handler. The page view itself is the key object returned to the pager, so
 * instantiateItem, isViewFromObject and destroyItem all work on that same view.
 */
package com.dalbenor.weather.ui.tab2new.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.norsarel.libnetwork.model.GrowMonitorModel
import app.listeners.ClickDispatcher
import com.dalbenor.weather.R
import com.dalbenor.lib_base.image.ImageLoader
class GrowMonitorAdapter(val models: ArrayList<GrowMonitorModel>?) : PagerAdapter() {

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity works here because instantiateItem returns the inflated page view as its key.
        return view == `object`
    }

    override fun getCount(): Int {
        // A null list counts as zero pages.
        return models?.size ?: 0
    }

    override fun getItemPosition(`object`: Any): Int {
        // Forces the pager to rebuild every page when the data set changes
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view =
            LayoutInflater.from(container.context).inflate(
                R.layout.layout_item_tab2_new_grow_monitor_gallery,
                container,
                false
            )

        val model = models?.get(position)

        val img = view.findViewById<ImageView>(R.id.ivGrow)

        ImageLoader.getInstance().load(
            container.context,
            model?.imgPath,
            img
        )

        // The preview gets the whole list rather than this page's model and opens at the first
        // image (ClickDispatcher case 2).
        img.setOnClickListener(ClickDispatcher(this, container, 2))

        // The page is inflated without attaching and added here, so the pager holds it until
        // destroyItem removes it.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
