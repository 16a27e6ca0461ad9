/*
 * Click callback for MainTab1MixModel items; onMultiItemClick, which also passes the item's
 * position, does nothing unless overridden.
 */
package com.dalbenor.weather.ui.tab2

import android.view.View
import com.dalbenor.weather.ui.tab1.MainTab1MixModel

interface TabChildClickListener {

    fun onClick(view: View, item: MainTab1MixModel)

    fun onMultiItemClick(view: View, item: MainTab1MixModel, itemPosition: Int) {}

}
