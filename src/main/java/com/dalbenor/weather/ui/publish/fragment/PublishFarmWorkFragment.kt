/*
 * Farm-work publish form that supplies its submit path, type 2 and ten form items in display
 * order. They cover land type and area, images, price, needed machinery, job type, location, start
 * and end dates, and contact phone.
 */
package com.dalbenor.weather.ui.publish.fragment

import android.view.View
import com.dalbenor.weather.databinding.PublishFarmWorkBinding
import publish.CitySelectFormItem
import publish.DatePickerFormItem
import publish.FormItem
import publish.ImageFormItem
import publish.OptionListFormItem
import publish.PublishTextFormItem

class PublishFarmWorkFragment : PublishFragment<PublishFarmWorkBinding>() {
    private val viewCache2 = LinkedHashMap<Int, View>()

    override fun clearViewCache() { viewCache2.clear() }
    override fun getUrl(): String {
        return "farmwork/app/releaseFarmWork"
    }

    /**
     * Differs from the type values of the other forms, which are 0, 1 and 3.
     */
    override fun getType(): Int {
        return 2
    }

    /**
     * The image item copies its required flag and title from imageTitle at the moment this runs,
     * and the two date items receive the activity rather than the context.
     */
    override fun createItems(): List<FormItem> {
        return mutableListOf<FormItem>(
            OptionListFormItem(requireContext(), "landType", true, binding.landTypeItem),
            PublishTextFormItem(requireContext(), "workMu", binding.landMuNumItem),
            ImageFormItem(
                "workImg",
                requireContext(),
                binding.imageRecyclerView,
                binding.imageTitle.isRequired,
                binding.imageTitle.getTitle()
            ),
            PublishTextFormItem(requireContext(), "workPrice", binding.priceInfoItem),
            OptionListFormItem(requireContext(), "workNeed", true, binding.machineryTypeItem),
            OptionListFormItem(requireContext(), "workType", true, binding.jobTypeItem),
            CitySelectFormItem(this, "groupId", binding.jobLocationItem, true),
            DatePickerFormItem(requireActivity(), "workStarttime", binding.startDateItem),
            DatePickerFormItem(requireActivity(), "workEndtime", binding.endDateItem),
            PublishTextFormItem(requireContext(), "releasePhone", binding.contactPhoneItem)
        )

    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops cached views after the base class has torn down the view.
        clearViewCache()
    }

}
