/*
 * Machinery publish form that supplies its submit path, type 3 and six form items: machine type,
 * work type, images, price, location and contact phone.
 */
package com.dalbenor.weather.ui.publish.fragment

import android.view.View
import com.dalbenor.weather.databinding.PublishMachineryBinding
import publish.CitySelectFormItem
import publish.FormItem
import publish.ImageFormItem
import publish.OptionListFormItem
import publish.PublishTextFormItem

class PublishMachineryFragment : PublishFragment<PublishMachineryBinding>() {
    private val viewCache2 = LinkedHashMap<Int, View>()

    override fun clearViewCache() { viewCache2.clear() }
    override fun getUrl(): String {
        return "farmmachinework/app/releaseFarmMachineWork"
    }

    override fun getType(): Int {
        return 3
    }

    override fun createItems(): List<FormItem> {
        // Built with listOf, so unlike the other forms the returned list is read-only. The image
        // item copies its required flag and title from imageTitle when this runs.
        return listOf<FormItem>(
            OptionListFormItem(requireContext(), "machineType", true, binding.machineTypeItem),
            OptionListFormItem(requireContext(), "workType", true, binding.machineTypeWorkItem),
            ImageFormItem(
                "machineImg",
                requireContext(),
                binding.imageRecyclerView,
                binding.imageTitle.isRequired,
                binding.imageTitle.getTitle()
            ),
            PublishTextFormItem(requireContext(), "machinePrice", binding.priceInfoItem),
            CitySelectFormItem(this, "groupId", binding.machineLocationItem, true),
            PublishTextFormItem(requireContext(), "releasePhone", binding.contactPhoneItem)
        )
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, so the cache is emptied once the view is gone.
        clearViewCache()
    }

}
