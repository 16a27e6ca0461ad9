/*
 * Handles a gallery pick: it keeps the compressed path as the activity's pending icon, shows the
 * original image as a circular avatar, and uploads the compressed file.
 */
package app.my.click

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.dalbenor.weather.ui.my.MySystemSetActivity
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.lib_base.image.ImageLoader
import java.io.File

class SystemSetImageResultHandler(
    private val activity: MySystemSetActivity,
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        LogUtils.d(result)
        // Only the first item is used, which matches the single-pick limit set in
        // SystemSetGalleryLauncher.
        val image = result?.get(0)
        activity.pendingIcon = image?.compressPath
        ImageLoader.getInstance().loadCircleBitmap(activity.self, image?.realPath, AvatarUpdateListener(activity))
        // No upload is started when the pick has no compressed path.
        activity.pendingIcon?.let {
            activity.imageUploadHelper.upload(listOf(File(it)))
        }
    }

    override fun onCancel() {
        // no-op
    }
}
