/*
 * Handles the add and preview actions of the image grid on the dynamic-creation screen. On add, a
 * single picked item with positive duration is treated as a video and either compressed or
 * uploaded through activity.uploadImage. Any other result replaces the activity's selectedTagIds
 * with the compressed image files. Both actions return early when the activity has no
 * imageAdapter.
 */
package app.dynamic

import com.dalbenor.lib_base.util.LogUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.dalbenor.weather.ui.dynamic.CreateDynamicActivity
import com.dalbenor.weather.widget.image.lib.CommonGridImageChooseAdapter
import java.io.File

// 动态发布页的图片/视频选择回调
class ImageChooseListener(
    private val activity: CreateDynamicActivity
) : CommonGridImageChooseAdapter.ItemActionListener {

    override fun onAddClick() {
        val adapter = activity.imageAdapter ?: return
        LogUtils.d("EEEEEEE", "222222222222222")

        activity.pictureSelector?.choosePicture(adapter, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {

                // For example, one item with duration 5000 takes the video path, while two items,
                // or one item with a null or zero duration, fall to the image branch.
                if (result?.size == 1 && (result[0]?.duration ?: 0) > 0) {
                    // 视频处理
                    activity.selectedCount = 1
                    // The video's width and height are stored in selectedIndex and
                    // selectedPosition, and its size in lastActionTime. These feed the size check
                    // and the compression dimensions below.
                    activity.selectedIndex = result[0]?.width ?: 0
                    activity.selectedPosition = result[0]?.height ?: 0
                    activity.lastActionTime = result[0]?.size ?: 0L
                    val pathList = result.mapNotNull { it?.path.toString() }
                    val realPathList = result.mapNotNull { it?.realPath.toString() }

                    val videoPath = pathList.firstOrNull()
                    val realPath = realPathList.firstOrNull()

                    if (videoPath != null && videoPath.startsWith("content://")) {
                        // 100 * 1024 * 1024 is 104,857,600, so a 120 MB video (125,829,120) is
                        // compressed, while one of exactly 100 MB is uploaded directly.
                        if (activity.lastActionTime > 100 * 1024 * 1024) {
                            // 视频大于 100MB，压缩
                            val selector = activity.pictureSelector ?: return
                            // On success the compressed path is uploaded; on failure the
                            // uncompressed real path is uploaded instead.
                            val onCompressed = { path: String? -> activity.uploadImage(path) }
                            val onCompressFailed = { activity.uploadImage(realPath) }
                            val width = activity.selectedIndex.toDouble()
                            val height = activity.selectedPosition.toDouble()
                            // LightCompressor writes "compressed_video" under filesDir/my-videos
                            // at medium quality, keeping the picked width and height.
                            selector.compressVideo(videoPath, onCompressed, onCompressFailed, width, height)
                        } else {
                            // 小于 100MB，直接上传
                            activity.uploadImage(realPath)

                        }
                    } else {
                        // 非 content:// 路径，直接上传
                        activity.uploadImage(realPath)

                    }
                } else {
                    // 图片处理
                    activity.selectedCount = 0
                    val compressList = result?.map { File(it?.compressPath.toString()) } as MutableList<File>
                    activity.selectedTagIds.clear()
                    activity.selectedTagIds.addAll(compressList)

                }
            }
            override fun onCancel() {
            }
        }, 9, 0)
    }

    override fun onItemClick(position: Int) {
        LogUtils.d("EEEEEEE", "99999999999")
        val adapter = activity.imageAdapter ?: return
        activity.pictureSelector?.previewPicture(adapter, position, true)
    }
}
