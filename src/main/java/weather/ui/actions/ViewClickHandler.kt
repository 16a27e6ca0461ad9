/*
 * Routes clicks from several screens through one listener. The kind fixed at construction picks a
 * branch and decides what type target must be, and each branch casts target before acting.
 * Branches navigate with ARouter, open share or date dialogs, update answer follow and like state,
 * reset an address picker, or dismiss a dialog. A target whose type does not match its kind throws
 * ClassCastException at click time.
 */
package weather.ui.actions

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norsarel.libnetwork.model.ExpertAnswer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hb.tbm.R
import com.dalbenor.lib_base.components.NetworkComponent
import com.dalbenor.weather.ui.tab3.activity.ConsultDetailActivity
import com.dalbenor.weather.ui.tab3.activity.ExpertDetailActivity
import com.dalbenor.weather.ui.tab3.activity.ExpertVisitActivity
import com.dalbenor.weather.ui.tab3.adapter.ConsultCommentAdapter
import com.dalbenor.weather.ui.weather.WeatherFeedbackActivity
import com.dalbenor.weather.widget.picker.view.AddressPicker
import com.tencent.qcloud.tuicore.permission.PermissionActivity
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.SelectTextHelper
import dialog.DatePickerHelper
import dialog.DialogHelper
import weather.disaster.FeedbackDateCallback
import speech.SpeechHelper
import app.observable.ObservableArrayList
import com.alibaba.android.arouter.launcher.ARouter
import ui.tab3.AnswerSectionItem
import com.dalbenor.weather.widget.ShareUIHelper
import com.luck.picture.lib.utils.ToastUtils
import com.dalbenor.lib_base.App
import com.dalbenor.weather.convertNum

class ViewClickHandler(
    val target: Any?,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as ConsultDetailActivity
                // Without share content no dialog appears; both share actions keep the activity
                // and read shareVo again when tapped.
                activity.shareVo?.let { vo ->
                    ShareUIHelper.showShareDialog(
                        activity, activity, vo,
                        WechatShareAction(activity),
                        QqShareAction(activity)
                    )
                }
            }
            1 -> {
                val activity = target as ExpertDetailActivity
                ARouter.getInstance()
                    .build("/act/tab3/expert/history/answer")
                    .withString("expert_id", activity.expertId)
                    .navigation(activity)
            }
            2 -> {
                val visitActivity = target as ExpertVisitActivity
                // Navigates from visitActivity.self with request code 102, so any result comes
                // back tagged with that code.
                ARouter.getInstance().build("/act/question/type").navigation(visitActivity.self, 102)
            }
            3 -> {
                val adapter = target as ConsultCommentAdapter
                // Comment-list views carry their ExpertAnswer in view.tag; view ids not listed
                // here are ignored.
                when (view.id) {
                    R.id.reply_content_tv -> {
                        adapter.replyListener?.onUnselect(view.tag as ExpertAnswer)
                    }
                    R.id.tvAttention -> {
                        val answer = view.tag as ExpertAnswer
                        val textView = view as TextView
                        // Flips follow state, 1 becomes 0 and any other value becomes 1, before
                        // the listener and button are updated so both see the new value.
                        answer.fanStatus = if (answer.fanStatus != 1) 1 else 0
                        adapter.replyListener?.onDelete(answer)
                        adapter.updateFollowStatus(textView, answer)
                    }
                    R.id.tvgood -> {
                        // With no network the like is not toggled, so count and state stay
                        // unchanged.
                        if (!NetworkComponent.getInstance().isNetworkAvailable()) {
                            ToastUtils.showToast(App.appContext, "请检查网络是否连接")
                        } else {
                            val answer = view.tag as ExpertAnswer
                            val textView = view as TextView
                            // Toggle the like state locally before notifying the listener
                            if (answer.loveStatus == 0) {
                                // Unliked to liked: "12" becomes "13", and a null or non-numeric
                                // count reads as 0, so it becomes "1".
                                val count = answer.loveCount?.let { it.toIntOrNull() } ?: 0
                                answer.loveCount = (count + 1).toString()
                                textView.text = answer.loveCount?.convertNum()
                                answer.loveStatus = 1
                            } else {
                                // Any nonzero loveStatus counts as liked: "12" becomes "11", and a
                                // null or non-numeric count reads as 1, so it becomes "0".
                                val count = answer.loveCount?.let { it.toIntOrNull() } ?: 1
                                answer.loveCount = (count - 1).toString()
                                textView.text = answer.loveCount?.convertNum()
                                answer.loveStatus = 0
                            }
                            // Adapter and listener are told only after the answer already holds
                            // the new count and status.
                            adapter.updateLikeStatus(answer, textView)
                            adapter.replyListener?.onUpdate(answer)
                        }
                    }
                }
            }
            4 -> {
                val section = target as AnswerSectionItem<*>
                // Section fields pass as strings, with mode converted by toString; navigation gets
                // no context here.
                ARouter.getInstance().build("/act/tab3/expert/answer")
                    .withString("type", section.title)
                    .withString("from", section.mode.toString())
                    .withString("value", section.type)
                    .navigation()
            }
            5 -> {
                val activity = target as WeatherFeedbackActivity
                // context is set inside apply before showDatePicker runs, and the picker attaches
                // to the activity's content root.
                DatePickerHelper().apply {
                    context = activity
                    showDatePicker(
                        activity.findViewById<View>(android.R.id.content) as ViewGroup,
                        callback = FeedbackDateCallback(activity)
                    )
                }
            }
            6 -> {
                val picker = target as AddressPicker
                // Resets only when the shown province differs from the builder's, so a matching
                // selection is kept.
                if (picker.binding.province.text != picker.builder.province) {
                    picker.reset()
                }
            }
            7 -> {
                // The nullable cast lets a null target skip the dismiss.
                val dialog = target as BottomSheetDialog?
                dialog?.dismiss()
            }
            8 -> {
                val dialog = target as Dialog
                PermissionActivity.c(dialog, view)
            }
            else -> {
                val helper = target as SelectTextHelper
                SelectTextHelper.b(helper, view)
            }
        }
    }
}
