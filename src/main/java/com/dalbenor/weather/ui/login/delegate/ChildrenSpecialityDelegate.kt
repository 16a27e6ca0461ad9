/*
 * Shows each CropModel of the list as an item with its cropName, styled by its isSelect flag. The
 * base delegate gets the layout from getLayoutRes, onCreateVH inflates that layout into a VH, and
 * VH.onBind fills the views from one model. The delegate keeps no selection state of its own: the
 * look follows isSelect at the moment the item is bound.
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
import app.listeners.dpToPx
import com.dalbenor.weather.R
import com.dalbenor.weather.TDUnbindableVH
import com.dalbenor.weather.databinding.ItemChildrenSpecialityBinding

/**
 * The list is passed straight to the base class; nothing in this class reads or changes it.
 */
class ChildrenSpecialityDelegate(dataList: ObservableList<CropModel>) :
    BindingViewDelegate<ItemChildrenSpecialityBinding, CropModel>(dataList) {

    /**
     * The position is ignored, so every item uses the same layout.
     */
    override fun getLayoutRes(position: Int): Int {
        return R.layout.item_children_speciality
    }

    override fun onCreateVH(parent: ViewGroup, layoutRes: Int): TDUnbindableVH<ItemChildrenSpecialityBinding, CropModel> {
        LogUtils.d("onCreateVH")
        // attachToRoot is false, so the view takes its layout params from the parent but is not
        // added to it here.
        return VH(
                LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        )
    }

    private inner class VH(view: View) : TDUnbindableVH<ItemChildrenSpecialityBinding, CropModel>(view) {
        override fun onBind(data: CropModel) {
            super.onBind(data)
            val currentPosition = getBindPosition()
            LogUtils.d("$data,$currentPosition")
            binding.tvSpecialityName.text = data.cropName
            // Both branches set the fill, stroke color and text color, so a view bound earlier to
            // a selected item does not keep that look when bound to an unselected one.
            if (data.isSelect) {
                binding.tvSpecialityName.setSolidAndStrokeColor(
                        ContextCompat.getColor(context, R.color.color_E7F6E9),
                        ContextCompat.getColor(context, R.color.color_63C56D),
                )
                // A stroke width of 1f, run through dpToPx, is set only in the selected branch;
                // the unselected branch passes a stroke color of 0 instead.
                binding.tvSpecialityName.shapeMaker.setStroke(1f.dpToPx()).apply()
                binding.tvSpecialityName.setTextColor(ContextCompat.getColor(context, R.color.color_63C56D))
            } else {
                binding.tvSpecialityName.setSolidAndStrokeColor(
                        ContextCompat.getColor(context, R.color.c_F2F2F2),
                        0
                )
                binding.tvSpecialityName.setTextColor(ContextCompat.getColor(context, R.color.c_333333))
            }
        }
    }
}
