/*
 * Shows a four-level address chooser (province, city, county, town) as one list whose contents
 * follow the current level, with a tab per level showing the choice or builder.defaultText. Each
 * tap fills the first empty level among selectedProvince, selectedCity and selectedCounty and
 * reloads the list from childrenProvider with the tapped id. Tapping a filled tab clears that
 * level and those below. A town tap reports all four levels to onSelectedListener and dismisses
 * bottomSheet if one was assigned.
 */
package com.dalbenor.weather.widget.picker.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ke.mvvm.base.ui.BaseViewBindingAdapter
import com.dalbenor.lib_base.model.TBMCityBean
import com.dalbenor.weather.databinding.KeJdAddressPickerItemTextBinding
import com.dalbenor.weather.databinding.KeJdAddressPickerLayoutSelectorBinding
import weather.feedback.PickerConfig

class AddressPicker(val builder: PickerConfig) {

    @JvmField
    val binding: KeJdAddressPickerLayoutSelectorBinding =
        KeJdAddressPickerLayoutSelectorBinding.inflate(LayoutInflater.from(builder.context))

    /**
     * The three choices fill strictly in order: a city is set only after a province, and a county
     * only after a city, each holding an id and display name.
     */
    private var selectedProvince: Pair<Long, String>? = null
    private var selectedCity: Pair<Long, String>? = null
    private var selectedCounty: Pair<Long, String>? = null

    /**
     * Called with null for the top level and with a chosen item's id for the level below it.
     */
    private val childrenProvider = builder.childrenProvider
    /**
     * Receives province, city, county and the tapped town once a fourth-level item is picked, so
     * it is never called with a partial selection.
     */
    @JvmField
    var onSelectedListener : ((p0: Pair<Long, String>?,
                                       p1: Pair<Long, String>?,
                                       p2: Pair<Long, String>?,
                                       p3: Pair<Long, String>?)->Unit)? = null
    /**
     * Dismissed after a town is picked; if left null, the sheet stays open and only the listener
     * runs.
     */
    @JvmField
    var bottomSheet: BottomSheetDialog? = null

    private val adapter = object : BaseViewBindingAdapter<Pair<Long, String>, KeJdAddressPickerItemTextBinding>() {

        override fun bindItem(item: Pair<Long, String>, viewBinding: KeJdAddressPickerItemTextBinding) {
            viewBinding.name.text = item.second
        }

        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) =
            KeJdAddressPickerItemTextBinding.inflate(inflater, parent, false)
    }

    init {

        binding.root.setBackgroundColor(builder.backgroundColor)

        binding.province.setTextColor(builder.textColor)
        binding.city.setTextColor(builder.textColor)
        binding.county.setTextColor(builder.textColor)
        binding.town.setTextColor(builder.textColor)
        binding.back.setImageResource(builder.backImageRes)
        for (it in arrayOf(binding.provinceUnderline, binding.cityUnderline, binding.countyUnderline, binding.townUnderline)) {
            it.setBackgroundColor(builder.underlineColor)
        }
        binding.divider.setBackgroundColor(builder.dividerColor)
        binding.recyclerView.adapter = adapter
        adapter.setData(childrenProvider(null))

        // A click fills the first level that is still unset. A county shows its towns, and a town
        // hands all four levels to onSelectedListener and closes the sheet.
        adapter.onItemClick = {
            if (selectedProvince == null) {
                // showProvince both updates the tabs and loads the tapped province's children, so
                // the next tap lands in the city branch.
                showProvince(adapter.data[it])
            } else {
                if (selectedCity == null) {
                    val g = adapter.data[it]
                    showCity(g)
                } else if (selectedCounty == null) {
                    adapter.data[it].also {
                        selectedCounty = it
                        binding.county.text = it.second
                        binding.countyUnderline.visibility = View.INVISIBLE
                        binding.town.visibility = View.VISIBLE
                        binding.town.text = builder.defaultText
                        binding.townUnderline.visibility = View.VISIBLE
                        adapter.replaceData(childrenProvider(it.first).toList())
                    }
                } else {
                    // Nothing is stored for the town, so tapping another town while the sheet is
                    // open reports again with the same first three levels.
                    onSelectedListener?.invoke(selectedProvince, selectedCity, selectedCounty, adapter.data[it])
                    bottomSheet?.dismiss()
                }
            }
        }

        // Tapping the province tab after a choice discards all levels and returns to the top list;
        // before any choice it does nothing.
        binding.province.setOnClickListener {
            if (selectedProvince == null) {
                return@setOnClickListener
            } else {
                selectedProvince = null
                reset()
            }
        }
        // Clears the city and county, then reloads the selected province's children. Both checks ensure
        // selectedProvince is non-null for the !! below.
        binding.city.setOnClickListener {
            if (selectedProvince == null) {
                return@setOnClickListener
            } else if (selectedCity == null) {
                return@setOnClickListener
            } else {
                selectedCity = null
                selectedCounty = null
                // showProvince is reused here only to reload that province's cities and reset the
                // lower tabs, and selectedProvince keeps the same value.
                showProvince(selectedProvince!!)
            }
        }
        binding.county.setOnClickListener {
            if (selectedCounty == null) {
                return@setOnClickListener
            } else {
                selectedCounty = null
                binding.county.visibility = View.VISIBLE
                binding.county.text = builder.defaultText
                binding.countyUnderline.visibility = View.VISIBLE
                binding.town.visibility = View.INVISIBLE
                binding.townUnderline.visibility = View.INVISIBLE
                // selectedCity is non-null here because a county can only be set after a city, and
                // tapping the city tab clears both.
                adapter.replaceData(childrenProvider(selectedCity!!.first).toList())
                // 回到顶部
                binding.recyclerView.scrollToPosition(0)
            }
        }

        // reset runs last so the sheet starts with only the province tab showing its default text
        // and the top-level list loaded.
        reset()
    }

    fun showCity(g: Pair<Long, String>) {
        binding.cityUnderline.visibility = View.INVISIBLE
        binding.city.text = g.second
        binding.county.visibility = View.VISIBLE
        binding.county.text = builder.defaultText
        binding.countyUnderline.visibility = View.VISIBLE
        binding.town.visibility = View.GONE
        binding.townUnderline.visibility = View.GONE
        adapter.replaceData(childrenProvider(g.first).toList())
        // 回到顶部
        binding.recyclerView.scrollToPosition(0)
        selectedCity = g
    }

    fun showProvince(f: Pair<Long, String>) {
        binding.provinceUnderline.visibility = View.INVISIBLE
        binding.province.text = f.second

        binding.townUnderline.visibility = View.GONE
        binding.county.visibility = View.GONE
        binding.countyUnderline.visibility = View.GONE
        binding.town.visibility = View.GONE

        binding.city.visibility = View.VISIBLE
        binding.city.text = builder.defaultText
        binding.cityUnderline.visibility = View.VISIBLE

        adapter.replaceData(childrenProvider(f.first).toList())
        // 回到顶部
        binding.recyclerView.scrollToPosition(0)
        selectedProvince = f
    }

    /**
     * Clears all three choices and sets every tab but the province to INVISIBLE, which keeps their
     * space in the layout.
     */
    fun reset() {
        selectedProvince = null
        selectedCity = null
        selectedCounty = null
        binding.province.text = builder.defaultText
        binding.provinceUnderline.visibility = View.VISIBLE
        binding.city.visibility = View.INVISIBLE
        binding.cityUnderline.visibility = View.INVISIBLE
        binding.county.visibility = View.INVISIBLE
        binding.countyUnderline.visibility = View.INVISIBLE
        binding.town.visibility = View.INVISIBLE
        binding.townUnderline.visibility = View.INVISIBLE
        adapter.replaceData(childrenProvider(null).toList())
        // 回到顶部
        binding.recyclerView.scrollToPosition(0)
    }

    companion object AddressNodeHelper {
        /**
         * Walks the tree depth first, setting each child's parentId to its parent's group id so a
         * flat level list can be filtered by parent; a node with null children ends that branch.
         */
        fun linkChildren(parent: TBMCityBean) {
            parent.children?.forEach { child ->
                child.parentId = parent.getGroupid()
                linkChildren(child)
            }
        }
    }
}
