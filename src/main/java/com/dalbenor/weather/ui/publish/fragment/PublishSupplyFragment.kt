/*
 * Supply publish form that supplies its submit path, type 1 and eight form items. They run from
 * title, category, unit and price through location and phone to detail text and images.
 */
package com.dalbenor.weather.ui.publish.fragment

import android.view.View
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.PublishSupplyLayoutBinding
import publish.CitySelectFormItem
import publish.FormItem
import publish.ImageFormItem
import publish.OptionListFormItem
import publish.PublishTextFormItem
import publish.TextFormItem

class PublishSupplyFragment : PublishFragment<PublishSupplyLayoutBinding>() {
    private val viewCache2 = LinkedHashMap<Int, View>()

    override fun clearViewCache() { viewCache2.clear() }
    override fun getUrl(): String {
        return "supply/app/submit"
    }

    override fun getType(): Int {
        // PublishActivity picks this fragment for PublishType.SUPPLY, which is also its default
        // type.
        return 1
    }

    override fun createItems(): List<FormItem> {
        // The detail text item takes its title from the detail_info string. Both it and the image
        // item are marked not required, and the image item gets an empty title.
        return mutableListOf<FormItem>(
            PublishTextFormItem(requireContext(), "title", binding.productTitleItem),
            OptionListFormItem(requireContext(), "typeId", false, binding.productCategoryItem),
            OptionListFormItem(requireContext(), "danwei", true, binding.measurementUnitItem),
            PublishTextFormItem(requireContext(), "price", binding.singlePriceItem),
            CitySelectFormItem(this, "groupid", binding.mailingInformationItem, false),
            PublishTextFormItem(requireContext(), "phone", binding.contactPhoneItem),
            TextFormItem(requireContext(), "supplyInfo", binding.detailInfoEdittext, getString(R.string.detail_info), false),
            ImageFormItem("imgpath", requireContext(), binding.imageRecyclerView, false, "")
        )
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the base teardown so no destroyed views stay cached.
        clearViewCache()
    }
}
