/*
 * Runs when the upload succeeds. It joins the returned paths into activity.uploadPath and, if that
 * string is non-empty, builds a DynamicVo from the user id, the cropId and farmTypeId set by
 * SubmitClickListener, and the current location. It then launches the submission through the view
 * model with CreateDynamicCollector.
 */
package app.dynamic

import com.norsarel.libnetwork.vo.DynamicVo
import com.dalbenor.weather.ui.dynamic.CreateDynamicActivity

import app.location2.LocationHelper
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.weather.base.UserManager
import com.dalbenor.lib_base.util.showToast
/** 上传成功回调：从路径列表生成 imageStr 后提交动态。 */
internal class UploadSuccessHandler(
    private val activity: CreateDynamicActivity,
) : (List<String>?) -> Unit {
    override fun invoke(list: List<String>?) {
        activity.dismissTips()
        // For example, [a.jpg, b.jpg] becomes "a.jpg,b.jpg".
        activity.uploadPath = list?.joinToString(",", transform = ImagePathMapper)
        val imageStr = activity.uploadPath
        // A null list leaves the path null and an empty list gives "", so nothing is submitted in
        // either case.
        if (imageStr.isNullOrEmpty()) {
            "图片上传失败$list".showToast()
        } else {
            LogUtils.i("observeUpload 文件上传成功 imageStr:" + activity.uploadPath)
            val farmType = activity.cropId
            val disasterType = activity.farmTypeId
            val pathResult = activity.uploadPath
            LogUtils.d("submit farmType:$farmType,disasterType:$disasterType,imageStr:$pathResult")
            val dynamic = DynamicVo()
            dynamic.appId = UserManager.login?.appUser?.id
            dynamic.agriculType = activity.cropId
            dynamic.disasterType = activity.farmTypeId
            // With exactly one selection the path goes into dynVideo, otherwise into dynImg.
            if (activity.selectedCount == 1) {
                dynamic.dynVideo = activity.uploadPath
            } else {
                dynamic.dynImg = activity.uploadPath
            }
            val location = LocationHelper.location
            dynamic.dynLat = location.latitude.toString()
            dynamic.dynLon = location.longitude.toString()
            activity.showTips("发布中…")
            val vm = activity.viewModel
            vm.launchUI(
                CreateDynamicCollector(
                    dynamic, vm
                )
            )
        }
    }
}
