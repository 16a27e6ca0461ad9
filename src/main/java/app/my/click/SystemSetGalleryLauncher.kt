/*
 * Opens the picture selector's gallery so the user can choose one image for the settings screen.
 * It compresses the image with ImageFileCompressEngine, displays it through Glide, and passes the
 * result to SystemSetImageResultHandler.
 */
package app.my.click

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.dalbenor.weather.ui.my.MySystemSetActivity
import com.huajin.keeper.utils.file.ImageFileCompressEngine
import com.luck.picture.lib.engine.ImageEngine
import com.dalbenor.weather.widget.image.nineGrid.GlideEngine
import com.dalbenor.lib_base.image.lib.ImageChooseHelper
class SystemSetGalleryLauncher(
    private val activity: MySystemSetActivity,
) : () -> Unit {
    override fun invoke() {
        val picker = ImageChooseHelper.inst(activity.self)
        // The selector is built on the helper's context and UI style, not directly on the
        // activity.
        PictureSelector.create(picker.context)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setSelectorUIStyle(picker.selectorStyle)
            .setCompressEngine(ImageFileCompressEngine())
            .setImageEngine(GlideEngine.createGlideEngine() as ImageEngine?)
            .setSelectedData(emptyList())
            .forResult(SystemSetImageResultHandler(activity))
    }
}
