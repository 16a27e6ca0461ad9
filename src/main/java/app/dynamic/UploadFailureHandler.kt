/*
 * Runs when an image upload fails: hides the progress tip, shows a toast with the failure message,
 * and logs it.
 */
package app.dynamic

import com.dalbenor.weather.ui.dynamic.CreateDynamicActivity

import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.lib_base.util.showToast
/** 上传失败回调：收起提示并弹窗提示。 */
internal class UploadFailureHandler(
    private val activity: CreateDynamicActivity,
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.dismissTips()
        "图片上传失败$it".showToast()
        LogUtils.i("observeUpload 文件上传失败 it:$it")
    }
}
