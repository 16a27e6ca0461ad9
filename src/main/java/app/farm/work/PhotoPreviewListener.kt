package app.farm.work

import android.view.View
import com.dalbenor.lib_base.image.lib.ImageChooseHelper
import com.dalbenor.weather.ui.tab2.farmwork.FarmWorkDetailActivity
import com.luck.picture.lib.entity.LocalMedia

/**
 * Opens the previewer over all images of a detail, starting at the tapped one, without a delete
 * button.
 */
class PhotoPreviewListener(
    private val paths: List<String>,
    private val activity: FarmWorkDetailActivity,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val media = ArrayList<LocalMedia>()
        for (path in paths) {
            media.add(LocalMedia().apply { this.path = path })
        }
        ImageChooseHelper.inst(activity).previewPicture(media, position, false)
    }
}
