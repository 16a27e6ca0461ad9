/*
 * Handles the quick-ask submit button. It reads the typed question, builds an AskVo from the
 * logged-in user, the view model's crop and the text, then publishes it while a progress tip is
 * shown.
 */
package ask.viewmodel

import android.text.TextUtils
import android.view.View
import com.norsarel.libnetwork.vo.AskVo
import com.dalbenor.weather.ui.ask.QuickAskActivity
import app.ui2.DebouncedClickListener
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.weather.base.UserManager
import com.dalbenor.lib_base.util.Tips
class QuickAskSubmitClick(private val activity: QuickAskActivity) : DebouncedClickListener() {
    override fun onSingleClick(view: View?) {
        val question = activity.getDataBinding().etQuestion.text.toString()
        // Only an empty field is rejected, so whitespace-only text is still submitted.
        if (TextUtils.isEmpty(question)) {
            Tips.show("请输入问题描述")
            return
        }
        activity.showTips("发布中")
            val tempVo = AskVo()
            // Null when nobody is logged in, and submission still proceeds.
            tempVo.appId = UserManager.login?.appUser?.id
            tempVo.cropId = activity.viewModel.cropId
            tempVo.desc=question
            tempVo.width=0
            tempVo.height=0

            LogUtils.d("AskVo:" + tempVo)

            val viewModel = activity.viewModel
            // The page closes once the question is published (QuickAskActivity collects consultFlow).
            viewModel.launchUI {
                CreateAskCoroutine(tempVo, viewModel)()
                // Reached once the request flow finishes, whether it succeeded or its failure was
                // caught, so the tip is cleared either way.
                activity.dismissTips()
            }
    }
}
