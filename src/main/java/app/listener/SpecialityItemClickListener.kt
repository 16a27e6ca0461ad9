/*
 * Handles a tap on the child list of the speciality picker. The tapped child's flag is flipped and
 * mirrored into selectedCrops, and the open parent's highlight and count are recomputed. The
 * tapped child is then posted as a speciality event and the screen closes, so every tap ends the
 * picker, whether the child ended up selected or not.
 */
package app.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norsarel.libnetwork.model.CropModel
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.dalbenor.weather.ui.login.SelectSpecialityActivity
import events.SpecialityEventImpl
import com.dalbenor.weather.base.bus.EventBusUtils

class SpecialityItemClickListener(val activity: SelectSpecialityActivity) :
    ReactiveAdapter.OnItemClickListener() {
    override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
        super.onItemClick(view, holder, position)

        // toggle the clicked child and hand it to the select listener
        val viewModel = activity.viewModel
        val selectListener = SpecialitySelectListener(activity)
        val child = viewModel.observableQuestionChildrenList[position]!!
        child.isSelect = !child.isSelect
        selectListener.invoke(child)
        (activity.binding.rvChildrenSpeciality.adapter as ReactiveAdapter<*>)
            .notifyItemChanged(position)

        // A selectedIndex of -1 means no parent has been opened. The size check keeps the read
        // inside selectedItems.
        if (activity.selectedIndex != -1 && activity.selectedIndex < activity.selectedItems.size) {
            // the parent is selected while any of its children is selected
            val noneSelected = activity.viewModel.observableChildrenList.none { it?.isSelect == true }

            (activity.selectedItems[activity.selectedIndex] as CropModel).isSelect = !noneSelected
            // selectSize is the number of selected entries. For example, 2 of 5 selected gives 2.
            // With none selected, the parent also loses its highlight.
            val size = activity.viewModel.observableChildrenList.count { it?.isSelect == true }
            (activity.selectedItems[activity.selectedIndex] as CropModel).selectSize = size
            activity.binding.rvParentSpeciality.adapter
                ?.notifyItemChanged(activity.selectedIndex)

        }

        EventBusUtils.post(
            SpecialityEventImpl().apply {
                this.speciality =
                    activity.viewModel.observableQuestionChildrenList[position]
            }
        )
        activity.finish()

    }

    /**
     * Keeps selectedCrops in step with a crop's flag, so the flag must already be flipped before
     * invoke is called.
     */
    class SpecialitySelectListener(val activity: SelectSpecialityActivity) :
        (CropModel) -> Unit {
        override fun invoke(crop: CropModel) {
            if (crop.isSelect) {
                activity.viewModel.selectedCrops.add(crop)
            } else {
                activity.viewModel.selectedCrops.remove(crop)
            }
        }

    }
}
