package app.my.click

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.dalbenor.weather.ui.my.MySystemSetActivity
import compress.ImageCompressEngine
import engine.ImageLoaderEngine
import picker.ChooserConfig

class SystemSetGalleryLauncher(
    private val activity: MySystemSetActivity,
) : () -> Unit {
    override fun invoke() {
        val picker = ChooserConfig.ImagePickerCompanion.from(activity.self)
        PictureSelector.create(picker.context)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setSelectorUIStyle(picker.style)
            .setCompressEngine(ImageCompressEngine())
            .setImageEngine(ImageLoaderEngine.Holder.instance)
            .setSelectedData(emptyList())
            .forResult(SystemSetImageResultHandler(activity))
    }
}
