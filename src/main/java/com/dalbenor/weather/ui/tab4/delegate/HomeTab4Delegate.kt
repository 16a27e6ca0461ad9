/*
 * Shows each string of an observable list as one row built from item_tab4_page.
 * BindingViewDelegate is handed the list and asks this delegate for a layout and a view holder.
 * The inner holder binds a row by setting the string as the title and choosing an avatar drawable
 * by the row's position.
 */
package com.dalbenor.weather.ui.tab4.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdatia.android.arch.data.ObservableList
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.weather.BindingViewDelegate
import com.dalbenor.weather.R
import com.dalbenor.weather.TDUnbindableVH
import com.dalbenor.weather.databinding.ItemTab4PageBinding

class HomeTab4Delegate(dataList: ObservableList<String>):
    BindingViewDelegate<ItemTab4PageBinding, String>(dataList) {

    /**
     * Returns the same layout whatever the position, so every row is inflated from one layout.
     */
    override fun getLayoutRes(position: Int): Int {
        return R.layout.item_tab4_page
    }

    override fun onCreateVH(parent: ViewGroup, layoutRes: Int): TDUnbindableVH<ItemTab4PageBinding, String> {
        LogUtils.d("onCreateVH")
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return SystemCourseListVH(view)
    }

    private inner class SystemCourseListVH(view: View) :
        TDUnbindableVH<ItemTab4PageBinding, String>(view) {
        override fun onBind(data: String) {
            super.onBind(data)
            LogUtils.d("$data,$currentPosition")
            binding.tvHomeTitle.text = data
            // Only positions 0 to 3 set an avatar; for any later position the else branch leaves
            // the ImageView as it is.
            when (currentPosition) {
                0 -> {
                    binding.ivHomeAvatar.setImageResource(R.drawable.icon_1_youcai)
                }

                1 -> {
                    binding.ivHomeAvatar.setImageResource(R.drawable.icon_1_juzi)
                }

                2 -> {
                    binding.ivHomeAvatar.setImageResource(R.drawable.icon_1_lajiao)
                }

                3 -> {
                    binding.ivHomeAvatar.setImageResource(R.drawable.icon_1_pingguo)
                }

                else -> {
                }
            }
        }

    }

}
