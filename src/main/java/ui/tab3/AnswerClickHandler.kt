/*
 * Opens the consultation detail screen for a tapped answer row, looking the answer up by the
 * clicked position and passing its id as quesId through ARouter.
 */
package ui.tab3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.observable.ChangeObservableList
import com.norsarel.libnetwork.model.AnswerModel
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.alibaba.android.arouter.launcher.ARouter

class AnswerClickHandler(val answers: ChangeObservableList<AnswerModel>) :
    ReactiveAdapter.OnItemClickListener() {
    override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
        super.onItemClick(view, holder, position)
        // If get yields null, quesId is passed as null.
        val answerModel = answers.get(position)
        ARouter.getInstance().build("/act/tab3/consult/detail").withString("quesId", answerModel?.id).navigation()
    }
}
