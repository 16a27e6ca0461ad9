/*
 * Takes an upload error message, calls dismissTips on the host activity when it is a
 * CommonBaseActivity, then shows the message as a toast.
 */
package app.publish

import androidx.viewbinding.ViewBinding
import com.luck.picture.lib.utils.ToastUtils
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.base.CommonBaseActivity
import com.dalbenor.weather.ui.publish.fragment.PublishFragment

/**
 * 错误消息处理器
 *
 * 负责处理图片上传过程中的错误信息
 */
class ErrorMessageHandler(private val fragment: PublishFragment<*>) : (String?) -> Unit {
    /**
     * A null message falls back to the fixed upload-failure text.
     */
    override fun invoke(message: String?) {
        (fragment.activity as? CommonBaseActivity)?.dismissTips()
        // 处理方式：显示错误提示
        ToastUtils.showToast(App.appContext, message ?: "图片上传失败")
    }
}
