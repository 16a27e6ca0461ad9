/*
 * Routes taps from the grid adapter to the image helper: an item tap calls previewPicture with the
 * adapter and the tapped position, and the add tap does nothing here.
 */
package tab5.actions

import com.dalbenor.weather.widget.image.lib.CommonGridImageChooseAdapter
import com.dalbenor.lib_base.image.lib.ImageChooseHelper
class ImageGridChooseListener(private val listener: ImageChooseHelper, private val adapter: CommonGridImageChooseAdapter) : CommonGridImageChooseAdapter.ItemActionListener {

    override fun onAddClick() {
    }

    override fun onItemClick(position: Int) {
        listener.previewPicture(adapter, position, false)
    }
}
