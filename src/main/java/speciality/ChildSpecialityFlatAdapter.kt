/*
 * Shows CropModel items as name labels, like the bordered variant, but selected rows get a solid
 * fill with no stroke colour. createViewHolder inflates item_children_speciality and wraps it in
 * the inner holder. That holder's bind sets cropName and picks fill and text colours from
 * isSelect. Both branches set both colours, so a recycled row never keeps the previous item's
 * look.
 */
package speciality

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.listeners.ViewBindingListAdapter
import app.observable.ChangeObservableList
import com.dalbenor.lib_base.util.LogUtils
import com.norsarel.libnetwork.model.CropModel
import com.hb.tbm.R
import com.ixdatia.android.arch.adapter.UnbindableVH
import com.dalbenor.weather.TDUnbindableVH
import com.dalbenor.weather.databinding.ItemChildrenSpecialityBinding

class ChildSpecialityFlatAdapter(dataList: ChangeObservableList<CropModel>) :
    ViewBindingListAdapter<ItemChildrenSpecialityBinding, CropModel>(
        dataList
    ) {
    override fun createViewHolder(parent: ViewGroup, layoutRes: Int): UnbindableVH<CropModel> {
        LogUtils.d("onCreateVH")
        // The row is inflated with attachToRoot false so that the list can attach it itself.
        return ChildSpecialityFlatViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))
    }

    inner class ChildSpecialityFlatViewHolder(itemView: View) : TDUnbindableVH<ItemChildrenSpecialityBinding, CropModel>(itemView) {
        override fun bind(data: CropModel) {
            val bindData = data
            // The base bind runs first; the position is read only for the debug log.
            super.bind(bindData)
            val position = getBindPosition()
            LogUtils.d("$bindData,${position}")

            binding.tvSpecialityName.text = bindData.cropName
            if (bindData.isSelect) {
                // Stroke colour 0 is passed in both branches here, so only the fill and text
                // colour change between states.
                binding.tvSpecialityName.setSolidAndStrokeColor(ContextCompat.getColor(context, R.color.color_00C853), 0)
                binding.tvSpecialityName.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                binding.tvSpecialityName.setSolidAndStrokeColor(ContextCompat.getColor(context, R.color.c_F2F2F2), 0)
                binding.tvSpecialityName.setTextColor(ContextCompat.getColor(context, R.color.c_333333))
            }
        }
    }

    override fun layoutResId(): Int = R.layout.item_children_speciality
}
