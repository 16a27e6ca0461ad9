/*
 * Binds CropModel items into item_parent_speciality; each row shows cropName, a selection marker
 * and a count badge. getLayoutRes gives the layout, onCreateVH inflates it into a VH, and onBind
 * maps two model fields. isSelect drives both the vParentSelect marker and the text color.
 * selectSize drives the tvSpecialityNum badge.
 */
package com.dalbenor.weather.ui.login.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.norsarel.libnetwork.model.CropModel
import com.ixdatia.android.arch.data.ObservableList
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.weather.BindingViewDelegate
import com.dalbenor.weather.R
import com.dalbenor.weather.TDUnbindableVH
import com.dalbenor.weather.databinding.ItemParentSpecialityBinding

class ParentSpecialityDelegate(dataList: ObservableList<CropModel>) :
    BindingViewDelegate<ItemParentSpecialityBinding, CropModel>(dataList) {

    /**
     * The same layout is used at every position.
     */
    override fun getLayoutRes(position: Int): Int {
        return R.layout.item_parent_speciality
    }

    override fun onCreateVH(parent: ViewGroup, layoutRes: Int): TDUnbindableVH<ItemParentSpecialityBinding, CropModel> {
        LogUtils.d("onCreateVH")
        return VH(
                LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        )
    }

    private inner class VH(view: View) : TDUnbindableVH<ItemParentSpecialityBinding, CropModel>(view) {
        override fun onBind(data: CropModel) {
            super.onBind(data)
            val currentPosition = getBindPosition()
            LogUtils.d("$data,$currentPosition")
            binding.tvSpecialityName.text = data.cropName
            // GONE rather than INVISIBLE, so an unselected row keeps no space for the marker.
            binding.vParentSelect.visibility = if (data.isSelect) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Both colors are chosen on every bind, so the text color always follows the current
            // isSelect.
            binding.tvSpecialityName.setTextColor(
                    if (data.isSelect) {
                        ContextCompat.getColor(context, R.color.color_25AA61)
                    } else {
                        ContextCompat.getColor(context, R.color.c_333333)
                    }
            )
            // A selectSize of zero or less hides the badge. For example, a selectSize of 3 shows
            // the badge with the text "3".
            if (data.selectSize <= 0) {
                binding.tvSpecialityNum.visibility = View.GONE
            } else {
                binding.tvSpecialityNum.visibility = View.VISIBLE
                binding.tvSpecialityNum.text = data.selectSize.toString()
            }
        }
    }
}
