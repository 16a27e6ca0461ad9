/*
 * Dispatches clicks for several screens through one listener: the constructor keeps a type code
 * and two objects, and onClick picks a branch by the code and casts target and arg to what that
 * branch uses. Branches close a dialog, forward taps to adapter listeners, start a delete
 * coroutine and route to the collection page, switch voice playback, and open web or video pages.
 * Any code other than 0 to 7 reaches the expert-list branch, so the objects passed in must match
 * the code chosen.
 */
package dialog;

import kotlin.jvm.functions.Function0;
import java.util.Objects;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norsarel.libnetwork.model.CommentVo;
import com.norsarel.libnetwork.model.ExpertAnswer;
import com.norsarel.libnetwork.model.FarmExpert;
import com.norsarel.libnetwork.model.VideoModel;
import com.norsarel.libnetwork.vo.WebViewArguments;
import com.hb.tbm.R;
import com.iflytek.cloud.SpeechSynthesizer;
import com.dalbenor.weather.MainActivity;
import com.dalbenor.weather.databinding.DialogFarmAlarmBinding;
import com.dalbenor.weather.ui.article.CommentAdapter;
import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel;
import com.dalbenor.weather.ui.tab1.MainTab1MixModel;
import com.dalbenor.weather.ui.tab2.dialog.FarmAlarmDialogFragment;
import com.dalbenor.weather.ui.tab3.adapter.ConsultCommentAdapter;
import com.dalbenor.weather.ui.tab3.adapter.MyAttentionAdapter;
import com.dalbenor.weather.ui.web.WebViewActivity;

import app.answer.FarmExpertAdapter;
import app.article.CommentView;
import app.article.ReplyCommentAction;
import app.mine.MyPageItem;
import app.mycenter.observer.DelNongqingFankuiFlowContinuation;
import article.adapter.DynamicArticleProvider;
import expert.answer.ExpertAnswerListener;
import com.chad.library.adapter.base.binder.BaseItemBinder;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; it is final, so each instance always performs one action.
     */
    public final int type;
    /**
     * Primary object of the branch, cast in onClick to the type that branch needs.
     */
    public final Object target;
    /**
     * Secondary object of the branch, such as a callback, data item, binding or view holder.
     */
    public final Object arg;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 7 have their own branches; every other code is treated as an expert-list item
        // tap.
        switch (this.type){

            case 0:{
                final CustomDialog this$0 = (CustomDialog) this.target;
                Function0 positiveClick = (Function0) this.arg;
                // The dialog closes before the optional callback runs; a null callback only closes
                // it.
                this$0.dismiss();
                if (positiveClick != null) {
                    positiveClick.invoke();
                }

                break;
            }
            case 1:{
                CommentAdapter this$02 = (CommentAdapter) this.target;
                final CommentVo item = (CommentVo) this.arg;
                // Installs a reply action bound to this adapter and comment; without a callback
                // nothing happens.
                CommentView commentView = this$02.callback;
                if (commentView != null) {
                    commentView.setReplyListener(new ReplyCommentAction(this$02, item));
                }

                break;
            }
            case 2:{
                final DynamicArticleProvider this$03 = (DynamicArticleProvider) this.target;
                final String id = (String) this.arg;
                MyCenterViewModel viewModel = this$03.viewModel;
                // A null id throws here, before any request starts.
                Objects.requireNonNull(id);
                viewModel.getClass();
                // The delete coroutine starts first, and the dialog close and navigation below do
                // not check its result.
                viewModel.launchUI(new DelNongqingFankuiFlowContinuation(id, viewModel));
                Dialog dialog = this$03.deleteDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Opens the "/act/tab5/my" route with pageType set to MY_COLLECT.
                ARouter.getInstance().build("/act/tab5/my").withSerializable("pageType", MyPageItem.MY_COLLECT).navigation();

                break;
            }
            case 3:{
                final FarmAlarmDialogFragment this$04 = (FarmAlarmDialogFragment) this.target;
                DialogFarmAlarmBinding binding = (DialogFarmAlarmBinding) this.arg;
                // isPlaying decides the direction: true pauses and false resumes. The flag, label
                // and icon change even when the context is not MainActivity and no audio call is
                // made.
                if (this$04.isPlaying) {
                    this$04.isPlaying = false;
                    binding.tvVoiceSwitch.setText("打开语音播报");
                    binding.tvVoiceSwitch.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_voice_on, 0);
                    Context context = this$04.getContext();
                    MainActivity mainActivity = context instanceof MainActivity ? (MainActivity) context : null;
                    if (mainActivity != null) {
                        // Pausing goes through MainActivity's own method, while resuming calls its
                        // synthesizer directly and is skipped when the synthesizer is null.
                        mainActivity.pauseSpeaking();
                    }
                } else {
                    this$04.isPlaying = true;
                    binding.tvVoiceSwitch.setText("关闭语音播报");
                    binding.tvVoiceSwitch.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_voice_off, 0);
                    Context context2 = this$04.getContext();
                    MainActivity mainActivity2 = context2 instanceof MainActivity ? (MainActivity) context2 : null;
                    if (mainActivity2 != null) {
                        SpeechSynthesizer speechSynthesizer = mainActivity2.synthesizer;
                        if (speechSynthesizer != null) {
                            speechSynthesizer.resumeSpeaking();
                        }
                    }
                }

                break;
            }
            case 4:{
                final TextView tvTodayUpdate = (TextView) this.target;
                final MainTab1MixModel item2 = (MainTab1MixModel) this.arg;
                // The update label is hidden before the page opens; a null item passes a null
                // title.
                tvTodayUpdate.setVisibility(View.GONE);
                WebViewActivity.Companion.start(item2 == null ? null : item2.title, new WebViewArguments("雷达拼图", null, null, null, true));

                break;
            }
            case 5:{
                MainTab1MixModel item2 = (MainTab1MixModel) this.target;
                // the feed row (an item binder) that was tapped
                final BaseItemBinder<?, ?> this$05 = (BaseItemBinder<?, ?>) this.arg;
                VideoModel videoModel = item2 == null ? null : item2.video;
                // Rows without a video ignore the tap.
                if (videoModel == null) {
                    return;
                }
                // Navigation runs only when the binder's context is an AppCompatActivity and
                // passes the video id with fromType 2; other contexts ignore the tap.
                if (this$05.getContext() instanceof AppCompatActivity) {
                    ARouter.getInstance().build("/act/page/play/detail").withString("id", videoModel.getId()).withInt("fromType", 2).navigation();
                }

                break;
            }
            case 6:{
                final ConsultCommentAdapter this$06 = (ConsultCommentAdapter) this.target;
                final ExpertAnswer item3= (ExpertAnswer) this.arg;
                ExpertAnswerListener expertAnswerListener = this$06.getReplyListener();
                // Without a reply listener the tap is ignored.
                if (expertAnswerListener != null) {
                    expertAnswerListener.onSelect(item3);
                }

                break;
            }
            case 7:{
                MyAttentionAdapter this$07 = (MyAttentionAdapter) this.target;
                FarmExpert data = (FarmExpert) this.arg;
                MyAttentionAdapter.AttentionActionListener attentionListener = this$07.attentionListener;
                // attentionListener is called without a null check, so it must be set before
                // clicks arrive.
                attentionListener.onAttentionClick(view, data);

                break;
            }
            default:{
                // Forwards the view and the holder's adapter position, which is -1
                // (RecyclerView.NO_POSITION) while the holder is not bound.
                final FarmExpertAdapter this$08 = (FarmExpertAdapter) this.target;
                final FarmExpertAdapter.FarmExpertViewHolder this$1 = (FarmExpertAdapter.FarmExpertViewHolder) this.arg;
                FarmExpertAdapter.ItemClickListener itemClickListener = this$08.getListener();
                itemClickListener.onItemClick(view, this$1.getAdapterPosition());

                break;
            }

        }



    }

    /**
     * Parameters arrive as target, then arg, then the type code.
     */
    public ItemClickListener(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.arg = obj2;
    }
}
