/*
 * Shows one image from a list of items passed in the arguments. initViews reads the list under
 * "machineSuatible" and an index under "position". It then loads that item's imgPath into the
 * image view and attaches a click listener.
 */
package com.dalbenor.weather.ui.tab2.provider.machineSuatible

import android.view.View
import app.citypicker.ViewClickListener
import com.dalbenor.lib_base.image.ImageLoader
import com.norsarel.libnetwork.model.FarmSuatible
import com.dalbenor.lib_base.base.BaseViewBindingFragment
import com.dalbenor.weather.databinding.FragmentFarmMachineSuatibleBinding

class MachineSuatibleFragment : BaseViewBindingFragment<FragmentFarmMachineSuatibleBinding>() {

    @JvmField
    var suatibles: ArrayList<FarmSuatible>? = null
    @JvmField
    var position: Int = DEFAULT_VALUE
    var cache: MutableMap<Int, View> = mutableMapOf()

    override fun initViews(view: View) {
        suatibles = arguments?.getParcelableArrayList("machineSuatible")
        // Missing arguments give index 0. A null list makes the image path null.
        position = arguments?.getInt("position") ?: DEFAULT_VALUE
        ImageLoader.getInstance()
            .loadImage(context, suatibles?.get(position)?.imgPath, binding.ivTodayTemp)
        binding.ivTodayTemp.setOnClickListener(ViewClickListener(this, 23))
    }

    override fun clearViewCache() {
        cache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
