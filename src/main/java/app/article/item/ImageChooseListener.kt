/*
 * Handles taps in the article image grid: an item tap previews that position through the shared
 * chooser helper, which must already be set, and the add tile does nothing.
 */
package app.article.item

import com.dalbenor.weather.widget.image.lib.CommonGridImageChooseAdapter
import kotlin.jvm.internal.Ref
import com.dalbenor.lib_base.image.lib.ImageChooseHelper

class ImageChooseListener(
        val chooserRef: Ref.ObjectRef<ImageChooseHelper>,
        val adapter: CommonGridImageChooseAdapter
) : CommonGridImageChooseAdapter.ItemActionListener {

    override fun onAddClick() {

    }

    override fun onItemClick(position: Int) {
        chooserRef.element!!.previewPicture(adapter, position, false)
    }
}
