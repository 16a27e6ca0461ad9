/*
 * Handles a tap on the parent list of the speciality picker. A parent with children becomes the
 * only highlighted parent, its index is stored in selectedIndex, and its children fill the child
 * list. A parent with no children acts as a crop of its own and moves in or out of the view
 * model's selectedCrops.
 */
package app.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norsarel.libnetwork.model.CropModel
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.dalbenor.weather.ui.login.SelectSpecialityActivity

class ParentSpecialityClickListener(val activity: SelectSpecialityActivity) :
    ReactiveAdapter.OnItemClickListener() {

    override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
        super.onItemClick(view, holder, position)
        val children = (activity.selectedItems[position] as CropModel).children
        val isLeaf = children.isNullOrEmpty()
        if (!isLeaf) {
            // a parent with children becomes the only selected parent and shows its children
            activity.selectedIndex = position
            // Leaf crops are skipped, so their own picks survive. Every other item, including any
            // that is not a CropModel, loses its highlight.
            activity.selectedItems
                .filterNot { it is CropModel && it.children.isNullOrEmpty() }
                .forEach { it.isSelect = false }

            if (!(activity.selectedItems[position] as CropModel).isSelect) {
                (activity.selectedItems[position] as CropModel).isSelect = true
            }
            (activity.binding.rvParentSpeciality.adapter as ReactiveAdapter<*>)
                .notifyDataSetChanged()

            activity.viewModel.observableQuestionChildrenList.apply {
                clear()

                children?.run {
                    addAll(children)
                }
            }
        } else {

            (activity.selectedItems[position] as CropModel).apply {
                isSelect = !isSelect
                (activity.binding.rvParentSpeciality.adapter as ReactiveAdapter<*>)
                    .notifyItemChanged(position)

                // isSelect holds the new value here, so selectedCrops follows the toggle. A second
                // tap removes, by equality, the crop that the first tap added.
                if (isSelect) {
                    activity.viewModel.selectedCrops.add(activity.selectedItems[position] as CropModel)
                } else {
                    activity.viewModel.selectedCrops.remove(activity.selectedItems[position] as CropModel)
                }
            }
        }
    }

}
