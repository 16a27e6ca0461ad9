package app.listener

import com.norsarel.libnetwork.model.CropModel
import com.dalbenor.weather.ui.login.PeasantSelectCropsActivity

class CropRemovedListener(val activity: PeasantSelectCropsActivity) : (CropModel) -> Unit {

    override fun invoke(crop: CropModel) {

        // selectedCrops is matched by the model's equality, while cropList below is matched by
        // cropId.
        activity.viewModel.selectedCrops.remove(crop)
        // deselect the first selected crop with the same id
        activity.cropList.firstOrNull { it.isSelect && it.cropId == crop.cropId }?.isSelect = false

        activity.binding.rvChildrenSpeciality.adapter?.notifyDataSetChanged()
    }
}
