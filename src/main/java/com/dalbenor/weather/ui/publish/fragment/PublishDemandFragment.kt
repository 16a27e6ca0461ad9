/*
 * Demand publish form that supplies its submit path, type 0 and four form items: category, detail
 * text, receiving location and contact phone.
 */
package com.dalbenor.weather.ui.publish.fragment

import android.view.View
import com.dalbenor.weather.databinding.PublishDemandLayoutBinding
import publish.CitySelectFormItem
import publish.FormItem
import publish.OptionListFormItem
import publish.PublishTextFormItem
import publish.TextFormItem

class PublishDemandFragment : PublishFragment<PublishDemandLayoutBinding>() {
    private val viewCache2 = LinkedHashMap<Int, View>()

    override fun clearViewCache() { viewCache2.clear() }
    override fun getUrl(): String {
        return "marketdemand/app/submit"
    }

    override fun getType(): Int {
        return 0
    }

    /**
     * The title text and required flag are read from detailInfoTitle when this runs, so later
     * changes to that view do not reach the item.
     */
    override fun createItems(): List<FormItem> {
        return mutableListOf<FormItem>(
            OptionListFormItem(requireContext(), "typeId", false, binding.productCategoryItem),
            TextFormItem(requireContext(), "demandInfo", binding.detailInfoEdittext, binding.detailInfoTitle.text.toString(), binding.detailInfoTitle.isRequired),
            CitySelectFormItem(this, "groupid", binding.receivingGoodsItem, false),
            PublishTextFormItem(requireContext(), "phone", binding.contactPhoneItem)
        )
    }
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
