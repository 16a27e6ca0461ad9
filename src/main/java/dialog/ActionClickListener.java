/*
 * Routes clicks from many screens through one listener. The constructor stores a type code and two
 * objects, and onClick switches on the code and casts target and arg to the types that branch
 * expects. Branches close dialogs and popups before running callbacks, toggle like states and
 * launch view-model coroutines, open a share sheet, expand a reply list, or remove an image from a
 * grid. Each code must be paired with objects of the matching types, or the cast throws a
 * ClassCastException at click time.
 */
package dialog;

import kotlin.jvm.functions.Function0;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.PopupWindow;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.norsarel.libnetwork.model.AnswerReply;
import com.norsarel.libnetwork.model.CommentVo;
import com.norsarel.libnetwork.model.CropModel;
import com.norsarel.libnetwork.model.FarmExpert;
import com.norsarel.libnetwork.model.PositionInfo;
import com.norsarel.libnetwork.model.VideoModel;
import com.norsarel.libnetwork.model.WxShareVo;
import com.ixdatia.android.arch.adapter.ReactiveAdapter;
import com.dalbenor.weather.ui.article.CommentAdapter;
import com.dalbenor.weather.ui.article.viewmodel.ArticleDetailViewModel;
import com.dalbenor.weather.ui.comments.viewmodel.CommentsViewModel;
import com.dalbenor.weather.ui.player.PlayerActivity;
import com.dalbenor.weather.ui.tab1.MainTab1MixModel;
import com.dalbenor.weather.ui.tab1.Tab1Fragment;
import com.dalbenor.weather.ui.tab1.Tab1ViewModel;
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel;
import com.dalbenor.weather.ui.tab3.adapter.MyAttentionAdapter;
import com.dalbenor.weather.widget.image.lib.CommonGridImageChooseAdapter;
import com.tencent.qcloud.tuicore.permission.PermissionActivity;

import app.answer.AnswerReplyAdapter;
import app.answer.AnswerReplyMoreAdapter;
import app.answer.FarmExpertAdapter;
import app.article.CommentView;
import app.article2.ArticleGoodContinuation;
import app.farm.FarmVideoGoodCoroutine;
import app.observable.ObservableArrayList;
import com.dalbenor.lib_base.util.LogUtils;
import app.weather.entrance.ChangePosCoroutine;
import speciality.SelectedSpecialityAdapter;
import weather.items.ShareCallbackA;
import weather.items.ShareCallbackB;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.dalbenor.weather.widget.ShareUIHelper;

import java.util.List;
import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch; it is final, so one instance performs the same action on every
     * click.
     */
    public final int type;
    /**
     * Primary object of the branch, cast in onClick to whatever that branch needs, such as a
     * dialog, adapter, model or fragment.
     */
    public final Object target;
    /**
     * Secondary object of the branch, such as a callback, a view holder or the tapped data item;
     * its expected type depends on type.
     */
    public final Object arg;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {


        // Codes 0 to 10 each have a branch, and any other code falls to default; placing default
        // before case 10 does not change which branch matches.
        switch (this.type){

            case 0:{
                // Dismisses first and then runs the optional positive callback, so the callback
                // sees the dialog already closed; a null callback only closes it.
                final CustomDialog this$0 = (CustomDialog) this.target;
                Function0 positiveClick = (Function0) this.arg;
                this$0.dismiss();
                if (positiveClick != null) {
                    positiveClick.invoke();
                }

                break;
            }
            case 1:{
                final CommentVo item = (CommentVo) this.target;
                final CommentAdapter this$02 = (CommentAdapter) this.arg;
                // Flips the like state for the request: a current goodStatus of 0 sends "1", and
                // any other value sends "-1"; e.g. a status of 1 sends "-1".
                String str = item.getGoodStatus() == 0 ? "1" : "-1";
                // Without a registered callback the click does nothing.
                CommentView commentView = this$02.callback;
                if (commentView != null) {
                    commentView.replyTo(String.valueOf(item.getId()), str);
                }

                break;
            }
            case 2:{
                CommentsViewModel viewModel = (CommentsViewModel) this.target;
                final Function0 delComment = (Function0) this.arg;
                // The dialog closes before the delete runs; arg must be non-null here because it
                // is invoked without a check, unlike case 0.
                Dialog dialog = viewModel.deleteDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                delComment.invoke();

                break;
            }
            case 3:{
                final SelectedSpecialityAdapter this$03 = (SelectedSpecialityAdapter) this.target;
                final CropModel data = (CropModel) this.arg;
                // Hands the tapped crop to the adapter's removal callback, which decides what
                // removing it means.
                this$03.onRemove.invoke(data);

                break;
            }
            case 4:{
                final VideoModel videoModel = (VideoModel) this.target;
                PlayerActivity this$04 = (PlayerActivity) this.arg;
                // Toggles the tapped video's like status locally: "1" becomes "-1", and any other
                // value, including null, becomes "1".
                if (videoModel != null) {
                    videoModel.setGoodStatus(Objects.equals(videoModel.getGoodStatus(), "1") ? "-1" : "1");
                }
                String valueOf = String.valueOf(videoModel == null ? null : videoModel.getId());
                String goodStatus = videoModel == null ? null : videoModel.getGoodStatus();
                // Without a video there is no status, so the request falls back to "-1".
                if (goodStatus == null) {
                    goodStatus = "-1";
                }
                // Moves the like count on the activity's own video object by one in the direction
                // of the new status; e.g. status "-1" with count 5 becomes "1" with 6. A null
                // activity video skips this.
                VideoModel videoModel2 = this$04.video;
                if (videoModel2 != null) {
                    videoModel2.setVideoLove(Objects.equals(goodStatus, "1") ? (videoModel2 == null ? 0 : videoModel2.getVideoLove()) + 1 : (videoModel2 == null ? 1 : videoModel2.getVideoLove()) - 1);
                }
                Integer num = this$04.fromType;
                // A fromType of 0 sends the like to the article view model and 2 sends it to the
                // farm view model; 1, null or any other value only changes local state.
                if (num == null || num.intValue() != 0) {

                    // This condition holds exactly when fromType is 2.
                    if ((num == null || num.intValue() != 1) && (num != null && num.intValue() == 2)) {
                        FarmViewModel farmViewModel = this$04.farmViewModel;
                        if (farmViewModel != null) {
                            farmViewModel.launchUI(new FarmVideoGoodCoroutine(valueOf, goodStatus, farmViewModel));
                        }
                    }
                } else {
                    ArticleDetailViewModel articleDetailViewModel = this$04.articleDetailViewModel;
                    if (articleDetailViewModel != null) {
                        articleDetailViewModel.launchUI(new ArticleGoodContinuation(valueOf, goodStatus, articleDetailViewModel));
                    }
                }

                break;
            }
            case 5:{
                final Tab1Fragment this$05 = (Tab1Fragment) this.target;
                PositionInfo data2 = (PositionInfo) this.arg;
                // The popup closes on every tap, including taps that change nothing.
                PopupWindow popupWindow = this$05.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // True when the tapped entry exists and is already selected, so tapping the
                // current position returns without reloading.
                if ((data2 == null || !data2.isSelect()) == false) {
                    return;
                } else {
                    // A null entry also reaches this point and is stored, and the coroutine below
                    // then receives a null id.
                    this$05.selectedPosition = data2;
                }
                this$05.activity.showTips("数据加载中…");
                LogUtils.d("修改位置信息");
                Tab1ViewModel viewModel1 = this$05.getViewModel();
                // The id is read back from the stored selection, so the coroutine gets whatever
                // was just stored.
                PositionInfo currentPos = this$05.selectedPosition;
                String xianid = currentPos == null ? null : currentPos.getXianid();

                viewModel1.launchUI(new ChangePosCoroutine(xianid, viewModel1));
                LogUtils.d("KKKKKKKKKKKKKKK", "\u6bcf\u6b21\u4fee\u6539\u4fe1\u606f\uff01~\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01");

                break;
            }
            case 6:{
                MainTab1MixModel item2 = (MainTab1MixModel) this.target;
                // the feed row (an item binder) whose share button was tapped
                final BaseItemBinder<?, ?> this$06 = (BaseItemBinder<?, ?>) this.arg;
                VideoModel video = item2 == null ? null : item2.video;
                // Rows without a video have nothing to share and ignore the tap.
                if (video == null) {
                    return;
                }
                Context context = this$06.getContext();
                // The binder's context must implement LifecycleOwner or this cast throws; the same
                // object also serves as the plain Context.
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this$06.getContext();
                WxShareVo wxShareVo = video.getWxShareVo();
                // Both callbacks get the same context and this row's video, so each share action
                // refers to the tapped item.
                ShareCallbackA callbackA = new ShareCallbackA(context, video);
                ShareCallbackB callbackB = new ShareCallbackB(context, video);
                // The share sheet of three entries: WeChat, QQ, copy link.
                ShareUIHelper.INSTANCE.showShareDialog(context, lifecycleOwner, wxShareVo, callbackA, callbackB);

                break;
            }
            case 7:{
                MyAttentionAdapter this$07 = (MyAttentionAdapter) this.target;
                final FarmExpert data3 = (FarmExpert) this.arg;
                // Passes the clicked view along with the expert; attentionListener is called
                // without a null check, so it must be set before clicks arrive.
                MyAttentionAdapter.AttentionActionListener attentionListener = this$07.attentionListener;
                attentionListener.onAttentionClick(view, data3);

                break;
            }
            case 8:{
                AnswerReplyMoreAdapter this$08 = (AnswerReplyMoreAdapter) this.target;
                final AnswerReplyMoreAdapter.MoreViewHolder this$1 = (AnswerReplyMoreAdapter.MoreViewHolder) this.arg;
                // When the reply adapter already holds as many items as there are replies,
                // everything is shown and the tap is ignored; e.g. 3 of 3 returns, while 3 of 7
                // continues.
                if (this$08.getReplyAdapter().getCount() == this$08.getReplies().size()) {
                    return;
                }
                ViewParent parent = this$1.itemView.getParent();
                // A detached holder may have no RecyclerView parent; then the footer removal is
                // skipped but the list still expands.
                RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView) parent : null;
                if (recyclerView != null) {
                    // The footer removed is the holder's owner, taken from the holder rather than
                    // from target.
                    AnswerReplyMoreAdapter footer = this$1.owner;
                    RecyclerView.Adapter recyclerAdapter = recyclerView.getAdapter();
                    ReactiveAdapter<?> adapter = recyclerAdapter instanceof ReactiveAdapter ? (ReactiveAdapter<?>) recyclerAdapter : null;
                    if (adapter != null) {
                        // Removes this footer from the list adapter, if it is still there.
                        adapter.removeFooter(footer);
                    }
                }
                AnswerReplyAdapter replyAdapter = this$08.getReplyAdapter();
                List<AnswerReply> replies = this$08.getReplies();
                // Throws a NullPointerException before setAll when the reply adapter is null.
                Objects.requireNonNull(replyAdapter);
                // Replaces the shown replies with the full list, so together with the footer
                // removal the collapsed list becomes the complete one.
                replyAdapter.dataList2.setAll(replies);

                break;
            }
            case 9:{
                final FarmExpertAdapter.FarmExpertViewHolder this$09 = (FarmExpertAdapter.FarmExpertViewHolder) this.arg;
                FarmExpertAdapter.ItemClickListener itemClickListener = ((FarmExpertAdapter) this.target)
                        .getListener();
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder is not
                // bound, and the listener receives that value unchecked.
                itemClickListener.onItemClick(view, this$09.getAdapterPosition());

                break;
            }

            default:{
                // Handles every type code outside 0 to 10 by passing target, arg and the clicked
                // view to the activity's static method.
                PermissionActivity.a((PermissionActivity) this.target, (Dialog) this.arg, view);

                break;
            }
            case 10:{
                final CommonGridImageChooseAdapter this$010 = (CommonGridImageChooseAdapter) this.target;
                final CommonGridImageChooseAdapter.ViewHolder this$11 = (CommonGridImageChooseAdapter.ViewHolder) this.arg;
                this$010.getClass();
                int absoluteAdapterPosition = this$11.getAbsoluteAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, reported while the holder is detached or being
                // updated; that value or an index past the list end makes the tap do nothing.
                if ((absoluteAdapterPosition == -1) || this$010.mediaList.size() <= absoluteAdapterPosition) {
                    return;
                }
                this$010.mediaList.remove(absoluteAdapterPosition);
                // Announces the removal for animation, then rebinds from the removed index with
                // the new list size as the count so later rows refresh their positions; e.g.
                // removing index 1 of 4 leaves 3 and rebinds from 1 with count 3.
                this$010.notifyItemRemoved(absoluteAdapterPosition);
                this$010.notifyItemRangeChanged(absoluteAdapterPosition, this$010.mediaList.size());


                break;
            }

        }




    }

    /**
     * Parameters arrive as target, then arg, then the type code, unlike the field order.
     */
    public ActionClickListener(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.arg = obj2;
    }
}
