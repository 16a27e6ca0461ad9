/*
 * Opens the consult detail screen for a tapped answer in an expert's answer list. It routes by
 * path and passes the answer's id as the question id.
 */
package weather.ui.actions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.dalbenor.weather.ui.tab3.activity.ExpertDetailActivity
import com.alibaba.android.arouter.launcher.ARouter

class AnswerItemClickListener(
    activity: ExpertDetailActivity
) : ReactiveAdapter.OnItemClickListener() {
    val activity: ExpertDetailActivity = activity
    override fun onItemClick(view: View, viewHolder: RecyclerView.ViewHolder, i: Int) {
        // Nothing happens when the activity has no adapter yet or when position i yields no item;
        // the activity itself is the navigation context.
        activity.answerAdapter?.let { adapter ->
            adapter.getItem(i)?.let { answerModel ->
                ARouter.getInstance()
                    .build("/act/tab3/consult/detail")
                    .withString("quesId", answerModel.id)
                    .navigation(activity)
            }
        }
    }
}
