/*
 * Binds CropModel items into item_speciality_selected, showing cropName and a close icon that
 * passes its model to onCloseSelectListener. The code matches SelectQuestionSpecialityDelegate
 * line for line, so a change meant for both lists has to be made in both classes. The list goes to
 * the base delegate, which drives getLayoutRes, onCreateVH and VH.onBind.
 */
package com.dalbenor.weather.ui.login.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norsarel.libnetwork.model.CropModel
import com.ixdatia.android.arch.data.ObservableList
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.weather.BindingViewDelegate
import com.dalbenor.weather.R
import com.dalbenor.weather.TDUnbindableVH
import com.dalbenor.weather.databinding.ItemSpecialitySelectedBinding

/**
 * onCloseSelectListener is a public val, so code holding the delegate can read the same callback.
 */
class SelectSpecialityDelegate(
    dataList: ObservableList<CropModel>,
    val onCloseSelectListener: (CropModel) -> Unit
) :
    BindingViewDelegate<ItemSpecialitySelectedBinding, CropModel>(dataList) {

    override fun getLayoutRes(position: Int): Int {
        return R.layout.item_speciality_selected
    }

    override fun onCreateVH(
        parent: ViewGroup,
        layoutRes: Int
    ): TDUnbindableVH<ItemSpecialitySelectedBinding, CropModel> {
        LogUtils.d("onCreateVH")
        return VH(
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        )
    }

    private inner class VH(view: View) :
        TDUnbindableVH<ItemSpecialitySelectedBinding, CropModel>(view) {
        /**
         * The position is fetched only for the log line.
         */
        override fun onBind(data: CropModel) {
            super.onBind(data)
            val currentPosition = getBindPosition()
            LogUtils.d("$data,$currentPosition")
            binding.tvSpecialityName.text = data.cropName
            // The lambda captures this bind's data. Because each bind replaces the listener, a tap
            // always passes the model this holder currently shows.
            binding.ivSpecialityClose.setOnClickListener {
                onCloseSelectListener(data)
            }
        }
    }
}
