/*
 * Binds CropModel items into the same item_children_speciality layout, showing cropName and
 * switching fill and text color on isSelect. onCreateVH inflates the layout that getLayoutRes
 * returns into a VH, and VH.onBind reads the model handed to it by the base delegate. Unlike
 * ChildrenSpecialityDelegate, neither state draws a stroke, because both branches pass a stroke
 * color of 0.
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
import com.dalbenor.weather.databinding.ItemChildrenSpecialityBinding

class ChildrenSpecialityQuestionDelegate(dataList: ObservableList<CropModel>) :
    BindingViewDelegate<ItemChildrenSpecialityBinding, CropModel>(dataList) {

    override fun getLayoutRes(position: Int): Int {
        return R.layout.item_children_speciality
    }

    /**
     * The layout is inflated without attaching it, so the parent's layout params apply.
     */
    override fun onCreateVH(parent: ViewGroup, layoutRes: Int): TDUnbindableVH<ItemChildrenSpecialityBinding, CropModel> {
        LogUtils.d("onCreateVH")
        return VH(
                LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        )
    }

    private inner class VH(view: View) : TDUnbindableVH<ItemChildrenSpecialityBinding, CropModel>(view) {
        override fun onBind(data: CropModel) {
            super.onBind(data)
            // currentPosition is used only in the log line, next to the model.
            val currentPosition = getBindPosition()
            LogUtils.d("$data,$currentPosition")
            binding.tvSpecialityName.text = data.cropName
            // Selected items get the color_00C853 fill with white text, so the state shows by
            // color alone.
            if (data.isSelect) {
                binding.tvSpecialityName.setSolidAndStrokeColor(
                        ContextCompat.getColor(context, R.color.color_00C853),
                        0
                )
                binding.tvSpecialityName.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                // The unselected branch resets both the fill and the text color, so no selected
                // styling carries over to this view.
                binding.tvSpecialityName.setSolidAndStrokeColor(
                        ContextCompat.getColor(context, R.color.c_F2F2F2),
                        0
                )
                binding.tvSpecialityName.setTextColor(ContextCompat.getColor(context, R.color.c_333333))
            }
        }
    }
}
