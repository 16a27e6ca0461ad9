package tab5.actions

import com.dalbenor.weather.widget.image.lib.CommonGridImageChooseAdapter
import imagechooser.ChooserConfig

class ImageGridChooseListener(private val listener: ChooserConfig, private val adapter: CommonGridImageChooseAdapter) : CommonGridImageChooseAdapter.ItemActionListener {

    override fun onAddClick() {
    }

    /**
     * Item taps go to the chooser config with the adapter and a false flag.
     */
    override fun onItemClick(position: Int) {
        listener.handleItemClick(adapter, position, false)
    }
}
