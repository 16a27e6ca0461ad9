package app.article.item

import com.dalbenor.weather.widget.image.lib.CommonGridImageChooseAdapter
import picker.ChooserConfig
import kotlin.jvm.internal.Ref

/**
 * The chooser is held in a shared box and read only when an image is tapped.
 */
class ImageChooseListener(
        val chooserRef: Ref.ObjectRef<ChooserConfig>,
        val adapter: CommonGridImageChooseAdapter
) : CommonGridImageChooseAdapter.ItemActionListener {

    override fun onAddClick() {

    }

    override fun onItemClick(position: Int) {
        // Throws if the box was never filled.
        chooserRef.element!!.preview(adapter, position, false)
    }
}
