/*
 * Shows one item's picture and description from a list passed in the arguments, plus a type filter
 * that loads warnings for the chosen type. initViews reads the arguments, sets the title from type
 * and binds the item. It also fills the filter panel from the "types" argument and registers the
 * list observer on a FarmViewModel scoped to this fragment. Picking a type in the panel sets
 * selectedType, closes the panel and calls loadByType. That request sends farmId, the current
 * location, type and selectedType.
 */
package com.dalbenor.weather.ui.tab2.provider.machineSuatible

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.citypicker.ClickDispatcher
import app.citypicker.ViewClickListener
import app.farm.ListByTypeObserver
import com.dalbenor.lib_base.image.ImageLoader
import com.norsarel.libnetwork.model.FarmFxyjs
import com.dalbenor.lib_base.base.BaseViewBindingFragment
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.FragmentFarmRiskBinding
import com.dalbenor.weather.ui.tab2.FarmFilterAdapter
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import sydarel.SydaRelDataCallback
import app.farm.ListByTypeFetch
import app.location2.LocationHelper
import extension.setDrawable

class SydaRelFragment : BaseViewBindingFragment<FragmentFarmRiskBinding>() {

    var farmId: String? = null
    var farmFxyjs: ArrayList<FarmFxyjs>? = null
    var position: Int = DEFAULT_VALUE
    var type: Int = DEFAULT_VALUE
    var filterAdapter: FarmFilterAdapter? = null
    var selectedType: String? = null
    var cache: MutableMap<Int, View> = mutableMapOf()
    /**
     * Despite its name, this holds every type passed in as "types". It is the full list the panel
     * shows, and a panel index maps back into it.
     */
    var selectedTypes: ArrayList<String> = arrayListOf()

    val viewModelLazy: Lazy<FarmViewModel> =
        lazy { ViewModelProviders.of(this).get(FarmViewModel::class.java) }

    override fun initViews(view: View) {
        farmFxyjs = arguments?.getParcelableArrayList("farmFxyjs")
        type = arguments?.getInt("type") ?: DEFAULT_VALUE
        farmId = arguments?.getString("farmId")
        position = arguments?.getInt("position") ?: DEFAULT_VALUE
        arguments?.getStringArrayList("types")?.let {
            selectedTypes.addAll(it)
        }

        // A type of 0 picks the first title, and any other value picks the second.
        binding.tvTitle.text = if (type == 0) "风险预警" else "适宜度预警"
        binding.tvFarmType.setOnClickListener(ViewClickListener(this, 22))
        bindFarm()

        binding.mRvFiltrate.layoutManager = LinearLayoutManager(mActivity).apply {
            orientation = RecyclerView.VERTICAL
        }
        filterAdapter = FarmFilterAdapter(mutableListOf())
        binding.mRvFiltrate.adapter = filterAdapter
        // Picking a kind shows it on the filter tab and reloads the warnings of that kind.
        filterAdapter?.setOnItemClickListener { _, _, index ->
            selectedType = selectedTypes.getOrNull(index)
            binding.tvFarmType.text = selectedType
            hideFilter()
            loadByType()
        }
        // The panel list is filled once, here, from the argument types.
        filterAdapter?.data?.clear()
        filterAdapter?.data?.addAll(selectedTypes)
        filterAdapter?.notifyDataSetChanged()

        val model = viewModel
        // Only the observer is registered here; no warnings are requested until a type is picked.
        model.launchUI(ListByTypeObserver(model, SydaRelDataCallback(this)))
    }

    /** The hosting activity, for the filter tab's drawables. */
    val hostContext: Context
        get() = mActivity

    fun hideFilter() {
        if (binding.clFiltrate.visibility == View.VISIBLE) {
            binding.clFiltrate.visibility = View.GONE
            binding.tvFarmType.setTextColor(resources.getColor(R.color.c_666666))
            binding.tvFarmType.setDrawable(R.drawable.icon_filter_down, mActivity)
        }
    }


    /**
     * A null list leaves the description and picture path null. An out-of-range position throws
     * inside the try and is swallowed, leaving both unset. The click listener is set after the
     * block, so it is attached either way.
     */
    fun bindFarm() {
        try {
            binding.tvFarmDesc.text = farmFxyjs?.get(position)?.p1
            ImageLoader.getInstance()
                .loadImage(context, farmFxyjs?.get(position)?.imgPath, binding.ivFarmPic)
        } catch (e: Exception) {
            e.toString()
        }
        binding.ivFarmPic.setOnClickListener(ClickDispatcher(this@SydaRelFragment, 28))
    }

    /** Loads the warnings of the selected kind at the current location. */
    fun loadByType() {
        // The location is read at call time and sent as latitude and longitude strings, so each
        // pick uses the position current then.
        val location = LocationHelper.location
        viewModel.launchUI(
            ListByTypeFetch(farmId, location.latitude.toString(), location.longitude.toString(), type.toString(), selectedType, viewModel)
        )
    }

    override fun clearViewCache() {
        cache.clear()
    }

    private val viewModel: FarmViewModel
        get() = viewModelLazy.value

    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
