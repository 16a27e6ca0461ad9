/*
 * Debounced submit handler for the create-dynamic screen. It requires a farm type, either chosen
 * or typed, and a non-empty selectedTagIds. It then resolves the farm and disaster type text into
 * the activity's cropId and farmTypeId and starts the upload with location parameters.
 * UploadSuccessHandler reads those two fields when the upload returns, so they must be set before
 * upload is called.
 */
package app.dynamic

import android.view.View

import app.location2.LocationHelper
import app.ui2.DebouncedClickListener
import com.dalbenor.weather.databinding.ActivityCreateDynamic2Binding
import com.dalbenor.weather.ui.dynamic.CreateDynamicActivity
import com.dalbenor.weather.widget.image.lib.ImageUploadHelper

import com.luck.picture.lib.utils.ToastUtils
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.util.showToast
/** 点击：校验农业类型与照片后，上传图片。 */
internal class SubmitClickListener(
    private val activity: CreateDynamicActivity,
) : DebouncedClickListener() {
    override fun onSingleClick(v: View?) {
        val etBinding = activity.dataBinding as ActivityCreateDynamic2Binding
        val cropId = activity.farmTypeAdapter?.models?.firstOrNull { it.isSelect }
        val cropIback = etBinding.etFarmType.text
        //valid
        if (cropId == null && cropIback.isNullOrEmpty()) {
            ToastUtils.showToast(App.appContext, "请选择农业类型")
            return
        }
        if (activity.selectedTagIds.isEmpty()) {
            "请上传照片".showToast()
            return
        }
        activity.showTips("图片上传中…")
        val farmType = etBinding.etFarmType.text
        // Typed text wins over the adapter. first{} cannot throw here, because the earlier check
        // guarantees a selected model whenever the text is empty.
        activity.cropId =
            if (farmType.isNullOrEmpty())
                activity.farmTypeAdapter?.models?.first { it.isSelect }?.cropName
            else farmType.toString()
        val disasterType = etBinding.etDisasterType.text
        // Typed disaster text wins; otherwise the selected models' types are joined, so types 2
        // and 5 give "2,5", and a missing adapter gives "".
        activity.farmTypeId = if (disasterType.isNullOrEmpty()) {
            val selectDisaster = activity.disasterAdapter?.models?.filter { it.isSelect }
            if (selectDisaster != null) selectDisaster.joinToString(
                ",",
                transform = CropTypeName
            )
            else ""
        } else {
            disasterType.toString()
        }
        val params: MutableMap<String, Any?> = HashMap()
        params["agriculType"] = activity.cropId.toString()
        params["disasterType"] = activity.farmTypeId!!
        val location = LocationHelper.location
        params["lat"] = location.latitude.toString()
        params["lon"] = location.longitude.toString()
        params["type"] = "dynamic"
        activity.uploadHelper.upload(activity.selectedTagIds.toList(), map = params)
    }
}
