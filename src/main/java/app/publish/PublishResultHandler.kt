/*
 * Reports the publish result by toast after calling dismissTips. On success it closes the host
 * activity with RESULT_OK.
 */
package app.publish

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.luck.picture.lib.utils.ToastUtils
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.base.CommonBaseActivity
import com.dalbenor.weather.ui.publish.fragment.PublishFragment
import app.network.ApiException

/**
 * 发布结果处理器
 *
 * 负责处理发布请求的返回结果，包括成功和失败的情况
 */
class PublishResultHandler(private val fragment: PublishFragment<*>) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        (fragment.activity as? CommonBaseActivity)?.dismissTips()
        // Only an ApiException counts as failure. Any other value, null included, takes the
        // success branch.
        when (result) {
            is ApiException -> {
                // 发布失败的处理
                ToastUtils.showToast(App.appContext, "发布失败")
            }
            else -> {
                // 发布成功的处理
                ToastUtils.showToast(App.appContext, "发布成功")
                // setResult comes before finish so the caller receives RESULT_OK. A null activity
                // skips both calls.
                fragment.activity?.setResult(Activity.RESULT_OK)
                fragment.activity?.finish()
            }
        }
    }
}
