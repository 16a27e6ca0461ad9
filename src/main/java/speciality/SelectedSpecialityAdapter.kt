/*
 * Lists the chosen CropModel items, each with a close icon. The constructor's onRemove callback is
 * kept as a JVM field so Java callers can read it directly. createViewHolder inflates
 * item_speciality_selected into the inner holder, and that holder's bind sets the name and wires
 * the close icon.
 */
package speciality

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dialog.ActionClickListener
import app.listeners.ViewBindingListAdapter
import app.observable.ChangeObservableList
import com.dalbenor.lib_base.util.LogUtils
import com.norsarel.libnetwork.model.CropModel
import com.hb.tbm.R
import com.ixdatia.android.arch.adapter.UnbindableVH
import com.dalbenor.weather.TDUnbindableVH
import com.dalbenor.weather.databinding.ItemSpecialitySelectedBinding

class SelectedSpecialityAdapter(
    dataList: ChangeObservableList<CropModel>,
    @JvmField val onRemove: (CropModel) -> Unit
) : ViewBindingListAdapter<ItemSpecialitySelectedBinding, CropModel>(
    dataList
) {

    override fun createViewHolder(parent: ViewGroup, layoutRes: Int): UnbindableVH<CropModel> {
        LogUtils.d("onCreateVH")
        // The row is inflated without attaching it to parent; the list attaches it.
        return SelectedSpecialityViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))
    }

    inner class SelectedSpecialityViewHolder(itemView: View) :
        TDUnbindableVH<ItemSpecialitySelectedBinding, CropModel>(itemView) {
        override fun bind(data: CropModel) {
            val bindData = data
            super.bind(bindData)
            val position = getBindPosition()
            LogUtils.d("$bindData,${position}")

            binding.tvSpecialityName.text = bindData.cropName
            // A new listener is set on every bind with the adapter and the current item. A
            // recycled row's close icon therefore acts on the item now shown, not on one bound
            // earlier.
            binding.ivSpecialityClose.setOnClickListener(ActionClickListener(this@SelectedSpecialityAdapter, bindData, 3))
        }
    }

    override fun layoutResId(): Int = R.layout.item_speciality_selected
}
