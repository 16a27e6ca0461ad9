package weather.ui.actions

import android.view.View
import app.consult.flow.CollectQuestionCoroutine
import com.dalbenor.lib_base.util.Tips
import com.dalbenor.weather.R
import com.dalbenor.weather.ui.tab3.activity.ConsultDetailActivity

/**
 * Clicks of the question detail page: kind 0 is the bottom input (a follow-up reply to the first
 * expert answer), kind 1 the collect button (toggles the collect state and count, then sends it).
 */
class ConsultClickHandler(private val activity: ConsultDetailActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val answer = activity.firstAnswer()
                if (answer == null) {
                    Tips.show("暂无专家回答")
                } else {
                    activity.expertListener.onUnselect(answer)
                }
            }
            else -> {
                val model = activity.consultModel ?: return
                val quesId = activity.quesId ?: return
                // Collected is "1"; anything else counts as not collected.
                val collect = (model.collectStatus?.toIntOrNull() ?: 0) == 0
                val status = if (collect) "1" else "-1"
                val count = model.collectCount?.toIntOrNull() ?: if (collect) 0 else 1
                model.collectCount = (if (collect) count + 1 else count - 1).toString()
                model.collectStatus = if (collect) "1" else "0"
                activity.dataBinding.tvGoodCollect1.text = model.collectCount
                val icon = activity.getDrawable(R.drawable.ic_consult_detail_collect)
                activity.dataBinding.ivCollect1.setImageDrawable(if (collect) icon else activity.tintDrawable(icon))
                activity.viewModel.launchUI { CollectQuestionCoroutine(status, quesId) }
            }
        }
    }
}
