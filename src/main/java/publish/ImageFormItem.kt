/*
 * Image form field shown as a 4-column RecyclerView grid. The adapter is given the images list and
 * an add-image tile. Tapping that tile opens the picker, and picked media are appended to images,
 * which getValue returns.
 */
package publish

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.dpToPx
import com.hb.tbm.R
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.dalbenor.weather.widget.image.lib.CommonGridImageChooseAdapter
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration
import com.dalbenor.lib_base.image.lib.ImageChooseHelper

class ImageFormItem(
    key: String,
    context: Context,
    view: RecyclerView,
    required: Boolean,
    private val title: String,
) : FormItem(key, required) {

    /**
     * This list is handed to the adapter at construction and is also returned as the field's
     * value.
     */
    @JvmField
    val images = ArrayList<LocalMedia>()
    private val adapter = CommonGridImageChooseAdapter(context, images)
    private val picker = ImageChooseHelper.inst(context)

    override fun getHint(): String {
        return "请选择$title"
    }

    override fun getValue(): Any? {
        return images
    }

    override fun hasValue(): Boolean {
        return images.isNotEmpty()
    }

    init {
        // The limit of 9 matches the count passed to choosePicture below.
        adapter.maxSelectable = 9
        adapter.addImageRes = R.drawable.ic_publish_add_image
        view.layoutManager = GridLayoutManager(context, 4)
        // The spacing of 8dp is converted to pixels. The false flag is passed through to the
        // decoration as is.
        view.addItemDecoration(GridSpacingItemDecoration(4, 8f.dpToPx(), false))
        adapter.itemListener = object : CommonGridImageChooseAdapter.ItemActionListener {
            override fun onAddClick() {
                picker.choosePicture(adapter, pickerCallback, 9, 1)
            }

            override fun onItemClick(position: Int) {
            }
        }
        view.adapter = adapter
    }

    /**
     * This is initialized after the init block. It is only read when the add tile is clicked, and
     * by then construction has finished.
     */
    private val pickerCallback = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            // A null result or a cancel leaves images unchanged. Null entries are dropped, and new
            // picks are appended after the existing ones.
            result ?: return
            val item = result.filterNotNull()
            images.addAll(item)
        }

        override fun onCancel() {
        }
    }
}
