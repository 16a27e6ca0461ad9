/*
 * Handles the uploaded image list. A failure is reported by toast; on success the joined paths are
 * stored on the fragment and its submit starts.
 */
package app.publish

import androidx.viewbinding.ViewBinding
import com.luck.picture.lib.utils.ToastUtils
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.base.CommonBaseActivity
import com.dalbenor.weather.ui.publish.fragment.PublishFragment

/**
 * 图片列表处理器
 *
 * 负责处理图片上传完成后的结果，并将图片路径设置到 Fragment 中
 */
class ImageListHandler(private val fragment: PublishFragment<*>) : (List<*>?) -> Unit {
    override fun invoke(result: List<*>?) {
        // Null and empty both count as failure, and only this branch calls dismissTips. Otherwise
        // ["a.jpg","b.jpg"] becomes imagePath "a.jpg,b.jpg" before submit().
        if (result.isNullOrEmpty()) {
            (fragment.activity as? CommonBaseActivity)?.dismissTips()
            ToastUtils.showToast(App.appContext, "图片上传失败")
        } else {
            // 处理方式：将图片列表转换为逗号分隔的字符串并设置给 Fragment
            fragment.imagePath = result.joinToString(",")
            // 提交表单
            fragment.submit()
        }
    }
}
