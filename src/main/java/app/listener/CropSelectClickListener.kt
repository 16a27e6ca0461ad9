/*
 * Handles a tap in the crop list as a single choice: tapping an unselected crop first clears every
 * selection, then toggles it on, while tapping a selected crop just turns it off. Afterwards the
 * activity's selectedCrops is rebuilt from the flags in cropList and the list is redrawn.
 */
package app.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norsarel.libnetwork.model.CropModel
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.dalbenor.weather.ui.login.PeasantSelectCropsActivity

class CropSelectClickListener(val activity: PeasantSelectCropsActivity) :
    ReactiveAdapter.OnItemClickListener() {
    override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
        super.onItemClick(view, holder, position)

        kotlin.run {
            // cropList and observableChildrenList are read at the same position, so both must hold
            // the same crops in the same order.
            if (!activity.cropList[position].isSelect) {
                activity.viewModel.observableChildrenList.forEach {
                    it?.isSelect = false
                }
            }
            // toggle the clicked child and hand it to the update listener
            val viewModel = activity.viewModel
            val child = viewModel.observableChildrenList[position]!!
            child.isSelect = !child.isSelect
            NoOpCropListener.invoke(child)
        }

        kotlin.run {
            activity.selectedCrops.clear()
            activity.selectedCrops.addAll(activity.cropList.filter {
                it.isSelect
            })

            (activity.binding.rvChildrenSpeciality.adapter as ReactiveAdapter<*>).notifyDataSetChanged()
        }
    }

    object NoOpCropListener : (CropModel) -> Unit {
        override fun invoke(crop: CropModel) {}
    }
}
