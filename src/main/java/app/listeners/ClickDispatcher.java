/*
 * Routes a click to one of several unrelated actions, chosen by an integer set at construction.
 * The actions are starting an app-update download, opening an article delete dialog, previewing
 * growth-monitor images, forwarding an expert answer to a reply listener, requesting a follow or
 * unfollow of an expert, and reporting an image-grid item click. The types of target and host
 * depend on that integer, and each branch casts them. A pairing that does not match fails with a
 * ClassCastException at click time. The dispatcher keeps no state beyond these three values.
 */
package app.listeners;

import android.view.View;

import app.answer.FarmExpertAdapter;
import com.dalbenor.lib_base.util.UpdateHelper;
import article.adapter.DeleteDialogInitializer;
import article.adapter.DynamicArticleProvider;
import com.norsarel.libnetwork.model.ExpertAnswer;
import com.norsarel.libnetwork.model.FarmExpert;
import com.norsarel.libnetwork.model.GrowMonitorModel;
import com.hb.tbm.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalbenor.lib_base.components.NetworkComponent;
import com.dalbenor.lib_base.model.UpdateModel;
import com.dalbenor.weather.ui.tab1.MainTab1MixModel;
import com.dalbenor.weather.ui.tab2new.gallery.GrowMonitorAdapter;
import com.dalbenor.weather.ui.tab5.Tab5Fragment;
import com.dalbenor.weather.ui.tab5.Tab5ViewModel;
import com.dalbenor.weather.widget.image.lib.CommonGridImageChooseAdapter;
import dialog.DialogHelper;
import expert.answer.ExpertAnswerListener;
import tab5.actions.IgnoreUpdateRequest;

import java.util.ArrayList;
import java.util.List;
import com.luck.picture.lib.utils.ToastUtils;
import com.dalbenor.lib_base.App;
import com.dalbenor.lib_base.image.lib.ImageChooseHelper;

/**
 ** 根据 actionType 分发单击事件。
 */
public final class ClickDispatcher implements android.view.View.OnClickListener {

    /**
     * Values 0 to 6 have their own cases, and any other value falls to the image-grid branch.
     */
    public final int actionType;
    public final Object target;
    public final Object host;

    /**
     * Arguments come in target, host, action order; each action value must be paired with the
     * object types its branch casts to.
     */
    public ClickDispatcher(Object target, Object host, int actionNumber) {
        actionType = actionNumber;
        this.target = target;
        this.host = host;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (actionType) {
            case 0:
                UpdateModel updateBean = (UpdateModel) target;
                final com.dalbenor.weather.MainActivity ctx = (com.dalbenor.weather.MainActivity) host;
                // Without update data no download starts, but the ignore-version request and the
                // dialog dismissal below still run.
                if (updateBean != null) {
                    // The installer gets this app's package name and its progress handler before
                    // the download starts; the finished download is installed.
                    UpdateHelper handle = new UpdateHelper(ctx);
                    handle.setApplicationId(ctx.getApplicationInfo().packageName);
                    handle.setLogicHandler(new UpdateHelper.LogicHandler(handle));
                    handle.downLoaderApk(updateBean);
                }
                {
                    Tab5ViewModel viewModel = ctx.getTab5ViewModel();
                    String versionCode = updateBean == null ? null : updateBean.getVersioncode();
                    // Sends the offered version code to the tab-5 view model as a request, passing
                    // null when there is no update data.
                    viewModel.launchUI(new IgnoreUpdateRequest(versionCode, viewModel));
                }
                ctx.customDialog.dismiss();
                break;
            case 1:
                MainTab1MixModel t = (MainTab1MixModel)host;
                DynamicArticleProvider callback = (DynamicArticleProvider) target;

                // The dialog initializer gets the article id when the model has an article and
                // null otherwise; either way the dialog is stored on the provider so it can be
                // closed later.
                if (t != null && t.article != null){
                    callback.deleteDialog = DialogHelper.showCustomDialog(callback.getContext(), R.layout.dialog_change_area, new DeleteDialogInitializer(callback, t.article.getId()));
                }else {
                    callback.deleteDialog = DialogHelper.showCustomDialog(callback.getContext(), R.layout.dialog_change_area, new DeleteDialogInitializer(callback, null));
                }
                break;
            case 2:
                GrowMonitorAdapter r = (GrowMonitorAdapter)target;
                View parent = (View) host;
                List<LocalMedia> lis = null;
                // Each monitor model becomes a LocalMedia that carries only its image path, in the
                // adapter's order.
                if (r.getModels() != null){
                    lis = new ArrayList<>();
                    for (GrowMonitorModel model : r.getModels()){
                        LocalMedia last = new LocalMedia();
                        last.setPath(model.getImgPath());
                        lis.add(last);
                    }
                }
            // The preview opens at index 0, the first image of the copied list.
            ImageChooseHelper.Companion.inst(parent.getContext()).onlyPreviewSomeImage(new ArrayList<>(lis),0);
               break;
            case 3:
                ExpertAnswer expertAnswer = (ExpertAnswer)host;
                com.dalbenor.weather.ui.tab3.adapter.ConsultCommentAdapter cc = (com.dalbenor.weather.ui.tab3.adapter.ConsultCommentAdapter) target;
                ExpertAnswerListener replyListener = cc.getReplyListener();
                // With no reply listener set, the click does nothing.
                if (replyListener != null) {
                    replyListener.onSelect(expertAnswer);
                }
                break;
            case 4:
                FarmExpert data = (FarmExpert) host;
                com.dalbenor.weather.ui.tab3.adapter.MyAttentionAdapter adapter = (com.dalbenor.weather.ui.tab3.adapter.MyAttentionAdapter) target;

                // Without a network connection the user sees a toast and no follow request is
                // made.
                if (!NetworkComponent.Companion.getInstance().isNetworkAvailable()) {
                    ToastUtils.showToast(App.appContext, "请检查网络是否连接");
                } else {
                    com.dalbenor.weather.MainViewModel mainViewModel = adapter.getMainViewModel();
                    if (mainViewModel != null) {
                        // A status of exactly 0 sends "1" to follow; null or any other value sends
                        // "-1" to unfollow. This matches the toggle rule FollowStatusConsumer
                        // applies to the status.
                        if (data.getFansStatus() != null && data.getFansStatus()==0) {
                            mainViewModel.followExpert(data.getId(), "1");
                        } else {
                            mainViewModel.followExpert(data.getId(), "-1");
                        }
                    }
                }
                break;
            case 5:
                FarmExpert data1 = (FarmExpert) host;
                FarmExpertAdapter.FarmExpertViewHolder holder = (FarmExpertAdapter.FarmExpertViewHolder) target;

                if (!NetworkComponent.Companion.getInstance().isNetworkAvailable()) {
                    ToastUtils.showToast(App.appContext, "请检查网络是否连接");
                } else {
                    // Same follow rule as case 4, but the view model comes from the view holder,
                    // and a null one skips the request without a message.
                    if (holder.mainViewModel != null) {
                        if (data1.getFansStatus() != null && data1.getFansStatus()==0) {
                            holder.mainViewModel.followExpert(data1.getId(), "1");
                        } else {
                            holder.mainViewModel.followExpert(data1.getId(), "-1");
                        }
                    }
                }
                break;
            case 6:
                UpdateModel updateBean1 = (UpdateModel) target;
                final Tab5Fragment context = (Tab5Fragment) host;
                {
                    if (updateBean1 != null) {
                        // Same download steps as case 0, using the fragment's activity as the
                        // context; no ignore-version request is sent here.
                        UpdateHelper handle = new UpdateHelper(context.activity);
                        handle.setApplicationId(context.activity.getApplicationInfo().packageName);
                        handle.setLogicHandler(new UpdateHelper.LogicHandler(handle));
                        handle.downLoaderApk(updateBean1);
                    }
                }
                context.customDialog.dismiss();
                break;
            default:
                // Any unlisted action value lands here, so target must be the grid adapter and
                // host its view holder; the holder's absolute adapter position identifies the
                // clicked item.
                CommonGridImageChooseAdapter adapter1 = (CommonGridImageChooseAdapter) target;
                adapter1.itemListener.onItemClick(((CommonGridImageChooseAdapter.ViewHolder) host).getAbsoluteAdapterPosition());
                break;
        }
    }
}
