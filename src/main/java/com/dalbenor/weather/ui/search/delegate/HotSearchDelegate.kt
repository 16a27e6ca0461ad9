/*
 * Binds hot-search strings from an observable list to rows that show a title and a rank badge
 * counted from one. The first three ranks get their own colors. The delegate supplies a single
 * layout and builds a VH for each row. Each VH saves the badge's inflated text colors once, so
 * later binds can restore them.
 */
package com.dalbenor.weather.ui.search.delegate

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixdatia.android.arch.data.ObservableList
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.weather.BindingViewDelegate
import com.dalbenor.weather.R
import com.dalbenor.weather.TDUnbindableVH
import com.dalbenor.weather.databinding.ItemHotSearchBinding

class HotSearchDelegate(dataList: ObservableList<String>) : BindingViewDelegate<ItemHotSearchBinding, String>(dataList) {
    /**
     * The same layout is returned for every position, so all rows share one view type.
     */
    override fun getLayoutRes(position: Int): Int {
        return R.layout.item_hot_search
    }

    override fun onCreateVH(parent: ViewGroup, layoutRes: Int): TDUnbindableVH<ItemHotSearchBinding, String> {
        LogUtils.d("onCreateVH")
        // The row is inflated without being attached to the parent, and the RecyclerView adds it
        // later.
        return VH(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false));
    }


    private inner class VH(root: View) : TDUnbindableVH<ItemHotSearchBinding, String>(root) {
        // The badge's text colours as inflated, given back to rows below the top three.
        private val plainRankColors = root.findViewById<TextView>(R.id.tvHotRank).textColors

        override fun onBind(t: String) {
            super.onBind(t)
            // The rank comes from the row's bound position, not from the string. At position 0 the
            // badge reads 1, and at position 5 it reads 6.
            val currentPosition = getBindPosition()
            LogUtils.d("$t,$currentPosition")
            binding.tvHotTitle.text = t
            binding.tvHotRank.text = "${currentPosition + 1}"

            // Ranks 1 to 3 get their own background and text colors. Other positions get the plain
            // badge back, as a recycled row may have shown a top-three rank.
            when (currentPosition) {
                0 -> {
                    // The stroke width is 0 in every branch, so only the solid fill changes.
                    binding.tvHotRank.setSolidAndStrokeColor(ContextCompat.getColor(context, R.color.color_FFDBE0), 0)
                    binding.tvHotRank.setTextColor(ContextCompat.getColor(context, R.color.color_F5222D))
                }
                1 -> {
                    binding.tvHotRank.setSolidAndStrokeColor(ContextCompat.getColor(context, R.color.color_FFE3CF), 0)
                    binding.tvHotRank.setTextColor(ContextCompat.getColor(context, R.color.color_FF9700))
                }
                2 -> {
                    binding.tvHotRank.setSolidAndStrokeColor(ContextCompat.getColor(context, R.color.color_FFF9C4), 0)
                    binding.tvHotRank.setTextColor(ContextCompat.getColor(context, R.color.color_FBC02D))
                }
                else -> {
                    binding.tvHotRank.setSolidAndStrokeColor(Color.TRANSPARENT, 0)
                    binding.tvHotRank.setTextColor(plainRankColors)
                }
            }

        }

    }
}
