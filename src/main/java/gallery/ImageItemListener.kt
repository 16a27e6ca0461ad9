package gallery

import com.dalbenor.lib_base.image.lib.ImageChooseHelper
import com.dalbenor.weather.widget.image.lib.CommonGridImageChooseAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.norsarel.libnetwork.model.VideoModel

/**
 * Taps on a question's nine-grid: with a video the tap plays the video, otherwise it previews the
 * images from the tapped one on (PictureSelector preview, no delete button).
 */
class ImageItemListener(
    private val video: VideoModel?,
    private val helper: ImageChooseHelper,
    private val adapter: CommonGridImageChooseAdapter
) : CommonGridImageChooseAdapter.ItemActionListener {

    override fun onAddClick() {}

    override fun onItemClick(position: Int) {
        if (video != null) {
            val media = LocalMedia().apply {
                path = video.videoUrl
                realPath = video.videoUrl
                mimeType = "video/mp4"
            }
            helper.previewPicture(arrayListOf(media), 0, false)
        } else {
            helper.previewPicture(adapter, position, false)
        }
    }
}
