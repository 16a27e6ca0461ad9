/*
 * Shows CropModel items as name labels through a ViewBindingListAdapter backed by a
 * ChangeObservableList. createViewHolder inflates a row and wraps it in the inner view holder. Its
 * bind writes cropName and then styles the label according to isSelect. Rows are reused, so both
 * branches set the fill and the text colour. That way no colour from a previously bound item stays
 * on the row.
 */
package speciality

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.listeners.ViewBindingListAdapter
import app.listeners.dpToPx
import app.observable.ChangeObservableList
import com.dalbenor.lib_base.util.LogUtils
import com.norsarel.libnetwork.model.CropModel
import com.hb.tbm.R
import com.ixdatia.android.arch.adapter.UnbindableVH
import com.dalbenor.weather.TDUnbindableVH
import com.dalbenor.weather.databinding.ItemChildrenSpecialityBinding

class ChildSpecialityAdapter(dataList: ChangeObservableList<CropModel>) :
    ViewBindingListAdapter<ItemChildrenSpecialityBinding, CropModel>(
        dataList
    ) {
    override fun createViewHolder(parent: ViewGroup, layoutRes: Int): UnbindableVH<CropModel> {
        LogUtils.d("onCreateVH")
        // attachToRoot is false, so the row is not added to parent here; the list attaches it when
        // the holder is used.
        return ChildSpecialityViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))
    }

    inner class ChildSpecialityViewHolder(itemView: View) : TDUnbindableVH<ItemChildrenSpecialityBinding, CropModel>(itemView) {
        override fun bind(data: CropModel) {
            val bindData = data
            // The base bind runs before any view is touched; the position read next is only used
            // for logging.
            super.bind(bindData)
            val position = getBindPosition()
            LogUtils.d("$bindData,${position}")

            binding.tvSpecialityName.text = bindData.cropName
            if (bindData.isSelect) {
                binding.tvSpecialityName.setSolidAndStrokeColor(ContextCompat.getColor(context, R.color.color_E7F6E9), ContextCompat.getColor(context, R.color.color_63C56D))
                // The border width is 1 dp converted to pixels, so it looks the same across screen
                // densities.
                binding.tvSpecialityName.shapeMaker.setStroke(1f.dpToPx()).apply()
                binding.tvSpecialityName.setTextColor(ContextCompat.getColor(context, R.color.color_63C56D))
            } else {
                // Unselected rows pass 0 as the stroke colour and take a different fill and text
                // colour from selected rows.
                binding.tvSpecialityName.setSolidAndStrokeColor(ContextCompat.getColor(context, R.color.c_F2F2F2), 0)
                binding.tvSpecialityName.setTextColor(ContextCompat.getColor(context, R.color.c_333333))
            }
        }
    }

    override fun layoutResId(): Int = R.layout.item_children_speciality
}
