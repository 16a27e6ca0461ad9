/*
 * Routes taps inside one expert row either to a chat or to the expert detail screen, looking the
 * expert up by position in the model's farmExperts list.
 */
package ui.tab3

import android.view.View
import app.answer.FarmExpertAdapter
import app.listener.ImChatManager
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.hb.tbm.R
import com.alibaba.android.arouter.launcher.ARouter

class ExpertClickListener(val model: MainTab1MixModel, val expertItem: ExpertSectionItem<*>) :
    FarmExpertAdapter.ItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        val expert = model.farmExperts?.get(position)

        // Only the two ids below act, and taps on any other child view do nothing. A missing
        // expert passes a null id and a null name.
        when (view.id) {
            R.id.ctlConsult -> {
                //开启聊天
                ImChatManager.getInstance()
                    .startChatAfterLogin(expert?.id, expert?.name)
            }
            R.id.ctlExpert -> {
                //专家详情
                ARouter.getInstance().build("/act/tab3/expert/detail")
                        .withString("expert_id", expert?.id)
                        .navigation(expertItem.context)
            }
        }

    }
}
