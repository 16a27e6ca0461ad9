/*
 * Shows parent CropModel entries with a selection marker and a count of selected children.
 * createViewHolder inflates item_parent_speciality into the inner holder. That holder's bind sets
 * the name and then derives three things from the item. The marker's visibility and the name
 * colour come from isSelect. The count view is shown or hidden from selectSize. Every view is set
 * on each bind, so recycled rows do not carry stale state.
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
import com.dalbenor.weather.databinding.ItemParentSpecialityBinding

class ParentSpecialityAdapter(dataList: ChangeObservableList<CropModel>) :
    ViewBindingListAdapter<ItemParentSpecialityBinding, CropModel>(
        dataList
    ) {
    override fun createViewHolder(parent: ViewGroup, layoutRes: Int): UnbindableVH<CropModel> {
        LogUtils.d("onCreateVH")
        // attachToRoot is false; the list adds the row to parent itself.
        return ParentSpecialityViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))
    }

    inner class ParentSpecialityViewHolder(itemView: View) : TDUnbindableVH<ItemParentSpecialityBinding, CropModel>(itemView) {
        override fun bind(data: CropModel) {
            val bindData = data
            super.bind(bindData)
            val position = getBindPosition()
            LogUtils.d("$bindData,${position}")

            binding.tvSpecialityName.text = bindData.cropName
            // GONE rather than INVISIBLE, so an unselected row reserves no space for the marker.
            binding.vParentSelect.visibility = if (bindData.isSelect) View.VISIBLE else View.GONE
            binding.tvSpecialityName.setTextColor(
                if (bindData.isSelect) ContextCompat.getColor(context, R.color.color_25AA61)
                else ContextCompat.getColor(context, R.color.c_333333)
            )
            // A selectSize of 0 or less hides the count entirely; for example 3 shows the text
            // "3", while 0 or -1 shows nothing.
            if (bindData.selectSize <= 0) {
                binding.tvSpecialityNum.visibility = View.GONE
            } else {
                binding.tvSpecialityNum.visibility = View.VISIBLE
                binding.tvSpecialityNum.text = bindData.selectSize.toString()
            }
        }
    }

    override fun layoutResId(): Int = R.layout.item_parent_speciality
}
