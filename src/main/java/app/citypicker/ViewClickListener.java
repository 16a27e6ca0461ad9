/*
 * Routes click events from many screens through one View.OnClickListener: the int kind picks a
 * branch in onClick, and target is cast to the type that branch expects. Kinds 0 to 27 each have
 * their own case, and any other value falls to the default branch, which expects an
 * ExpertSectionItem. The listener keeps no state of its own beyond these two final fields. Each
 * branch reads and writes state on its target instead, such as bindings, dialogs, view models and
 * lists, and some open other screens through ARouter paths or start Android intents.
 */
package app.citypicker;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norsarel.libnetwork.model.ArticleModel;
import com.norsarel.libnetwork.model.ConsultMixModel;
import com.norsarel.libnetwork.model.CropModel;
import com.norsarel.libnetwork.model.ExpertAnswer;
import com.norsarel.libnetwork.model.FarmExpert;
import com.norsarel.libnetwork.model.FarmSuatible;
import com.norsarel.libnetwork.model.Login;
import com.norsarel.libnetwork.model.LoginBean;
import com.alibaba.android.arouter.facade.Postcard;
import com.amap.api.location.AMapLocationClient;
import com.baidu.location.LocationClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.efs.sdk.base.newsharedpreferences.SharedPreferencesUtils;
import com.hb.tbm.R;
import com.iflytek.cloud.SpeechUtility;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.ToastUtils;
import com.dalbenor.lib_base.App;
import com.dalbenor.lib_base.base.BaseViewBindingActivity;
import com.dalbenor.lib_base.base.BaseViewModel;
import com.dalbenor.lib_base.base.CommonBaseActivity;
import com.dalbenor.weather.CitySelect.CityMapSelectLinkageDialog;
import com.dalbenor.weather.CitySelect.CityPickerActivity;
import com.dalbenor.weather.PlayView;
import com.dalbenor.weather.databinding.ActivityBindPhoneBinding;
import com.dalbenor.weather.databinding.ActivityConsultDetailBinding;
import com.dalbenor.weather.databinding.ActivityEditFarmInfoBinding;
import com.dalbenor.weather.databinding.ActivityForgetPasswordBinding;
import com.dalbenor.weather.databinding.ActivityPlayerBinding;
import com.dalbenor.weather.databinding.FragmentPrineVanChildBinding;
import com.dalbenor.weather.databinding.FragmentFarmRiskBinding;
import com.dalbenor.weather.databinding.FragmentFarmWorkChildBinding;
import com.dalbenor.weather.dialog.CustomBottomDialog;
import com.dalbenor.weather.ui.login.AddOrUpdateMachineActivity;
import com.dalbenor.weather.ui.login.BindPhoneActivity;
import com.dalbenor.weather.ui.login.EditFarmInfoActivity;
import com.dalbenor.weather.ui.login.ForgetPasswordActivity;
import com.dalbenor.weather.ui.my.MyMachineActivity;
import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel;
import com.dalbenor.weather.ui.player.CommentFragment;
import com.dalbenor.weather.ui.player.PlayerActivity;
import com.dalbenor.weather.ui.publish.PublishActivity;
import com.dalbenor.weather.ui.publish.fragment.PublishFragment;
import com.dalbenor.weather.ui.search.view.SearchView;
import com.dalbenor.weather.ui.splash.SplashActivity;
import com.dalbenor.weather.ui.tab1.QuickEntranceSetFragment;
import com.dalbenor.weather.ui.tab1.Tab1Fragment;
import com.dalbenor.weather.ui.tab2.Tab2Fragment;
import com.dalbenor.weather.ui.tab2.activity.UpdateInfoActivity;
import com.dalbenor.weather.ui.tab2.dialog.LiveActionDialogFragment;
import com.dalbenor.weather.ui.tab2.farmwork.FarmWorkFragment;
import com.dalbenor.weather.ui.tab2.market.PrineVanDemandFragment;
import com.dalbenor.weather.ui.tab2.provider.machineSuatible.SydaRelFragment;
import com.dalbenor.weather.ui.tab2.provider.machineSuatible.MachineSuatibleFragment;
import com.dalbenor.weather.ui.tab3.activity.ConsultDetailActivity;
import com.dalbenor.weather.ui.tab3.activity.ExpertDetailActivity;
import com.dalbenor.weather.ui.tab3.activity.ExpertVisitActivity;
import com.dalbenor.weather.ui.tab3.viewmodel.ConsultViewModel;
import com.dalbenor.weather.widget.image.lib.ImageUploadHelper;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import app.listener.ImChatManager;
import app.location2.LocationHelper;
import app.mycenter.observer.AppFarmEditRoutine;
import app.publish.NoOpIntConsumer;
import com.alibaba.android.arouter.launcher.ARouter;
import extension.TextViewDrawableKt;
import com.dalbenor.weather.base.UserManager;
import com.dalbenor.lib_base.mmkv.MMKVOperationImpl;
import com.dalbenor.lib_base.util.LogUtils;
import app.updateinfo.OptionPickerCallback;
import article.adapter.DynamicArticleProvider;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import publish.FormItem;
import publish.ImageFormItem;
import ui.tab3.ExpertSectionItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import com.dalbenor.lib_base.util.ExtsKt;
import kotlin.text.StringsKt;
import com.dalbenor.lib_base.mmkv.MMKVUtils;
import com.dalbenor.lib_base.image.lib.ImageChooseHelper;

/**
 * 按 kind 分派的各界面点击事件处理。
 */
public final class ViewClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick. It is not checked at construction, so a kind that does not
     * match the type of target fails only when the view is clicked, with a ClassCastException from
     * the cast in that case.
     */
    public final int kind;
    /**
     * The object a branch acts on. In most kinds this is the screen or dialog that owns the view.
     * In kinds 4 and 27 it is a list item model whose fields are read directly.
     */
    public final Object target;

    /**
     * Stores both values unchecked. Pairing, for example, kind 7 with anything other than an
     * EditFarmInfoActivity is accepted here and throws only on the first click.
     */
    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every case ends in break, so exactly one branch runs per click. The clicked view itself is
     * used only by kind 15, which forwards it.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
        case 0: {
CityMapSelectLinkageDialog this$0 = (CityMapSelectLinkageDialog) this.target;
Intrinsics.checkNotNullParameter(this$0, "this$0");
break;        }
        case 1: {
CityPickerActivity this$0 = (CityPickerActivity) this.target;
Objects.requireNonNull(this$0);

// The activity is wrapped in a CityPickerRetryAction and handed to the shared
// LocationHelper.INSTANCE, so any later result goes through that action rather than through this
// listener.
LocationHelper.INSTANCE.start(new CityPickerRetryAction(this$0));
break;        }
        case 2: {
// Static call that receives the PlayView itself. Repeated clicks go to the same method each time.
PlayView.toggleFullScreen((PlayView) this.target);
break;        }
        case 3: {
CustomBottomDialog this$0 = (CustomBottomDialog) this.target;
Intrinsics.checkNotNullParameter(this$0, "this$0");

this$0.onCancel();
break;        }
        case 4: {
ArticleModel item = (ArticleModel) this.target;

// The article id comes from the clicked item itself. fromType 0 is passed unchanged to the play
// detail route.
ARouter.getInstance().build("/act/page/play/detail")
        .withString("id", item.getId())
        .withInt("fromType", 0)
        .navigation();
break;        }
        case 5: {
CommonBaseActivity this$0 = (AddOrUpdateMachineActivity) this.target;
Intrinsics.checkNotNullParameter(this$0, "this$0");

// Closes the add or update machine screen without saving anything in this branch.
this$0.finish();
break;        }
        case 6: {
BindPhoneActivity this$0 = (BindPhoneActivity) this.target;
Intrinsics.checkNotNullParameter(this$0, "this$0");

LogUtils.d("获取验证码");

// A non-null countdown timer means an earlier request is still counting down. The click is then
// only logged, so no second code request is sent while the timer exists.
if (this$0.getCountDownTimer() != null){
    LogUtils.d("60s倒计时中…");
}else {

    EditText etLoginPhone = ((ActivityBindPhoneBinding) this$0.getBinding()).etLoginPhone;
    Intrinsics.checkNotNullExpressionValue(etLoginPhone, "binding.etLoginPhone");
    // An empty phone field shows the hint string as a toast and sends no request. Any non-empty
    // text is sent as typed, with no further format check here.
    if (ExtsKt.isEmpty(etLoginPhone)) {
        String string = this$0.getString(R.string.phone_edit_hint);
        Intrinsics.checkNotNullExpressionValue(string, "getString(com.dalbenor.weathe…R.string.phone_edit_hint)");
        ToastUtils.showToast(App.appContext, string);
    } else {
        // The number goes to the view model together with the purpose tag "wxbind". Kind 8 uses
        // "updatepwd" for the same call.
        this$0.getViewModel().getVerificationCode(((ActivityBindPhoneBinding) this$0.getBinding()).etLoginPhone.getText().toString(), "wxbind");
    }
}
break;        }
        case 7: {
EditFarmInfoActivity this$0 = (EditFarmInfoActivity) this.target;
Intrinsics.checkNotNullParameter(this$0, "this$0");

// The view model is taken from the activity's lazy holder, so the first click may create it.
MyCenterViewModel viewModel = (MyCenterViewModel)this$0.myCenterViewModelLazy.getValue();
String farmId = this$0.farmId;
String obj = ((ActivityEditFarmInfoBinding) this$0.getBinding()).etIntroduce.getText().toString();
CropModel cropModel = this$0.crop;
// With no crop chosen, or a crop without an id, the id becomes an empty string. The edit routine
// therefore always receives a non-null crop id.
String cropId = cropModel != null ? cropModel.getCropId() : null;
if (cropId == null) {
    cropId = "";
}

Objects.requireNonNull(viewModel);
// The farm id, the introduction text and the crop id are read now and captured in the
// AppFarmEditRoutine. launchUI runs that routine on the view model.
viewModel.launchUI(new AppFarmEditRoutine(farmId, obj, cropId, viewModel));
break;        }
        case 8: {
ForgetPasswordActivity this$0 = (ForgetPasswordActivity) this.target;
Intrinsics.checkNotNullParameter(this$0, "this$0");

// A boolean flag gates repeated requests here, rather than the timer used in kind 6. The phone
// text is passed as typed, with no empty check before the request.
if (this$0.getCodeSent()) {
    LogUtils.d("60s倒计时中…");
}else {

    this$0.getViewModel().getVerificationCode(((ActivityForgetPasswordBinding) this$0.getBinding()).etLoginPhone.getText().toString(),
            "updatepwd");
}
break;        }
        case 9: {
MyMachineActivity this$0 = (MyMachineActivity) this.target;
Intrinsics.checkNotNullParameter(this$0, "this$0");

// A missing login, a missing app user or a null id all leave userId as "0". For example, a
// logged-out user opens the add form with userId "0".
Postcard postcard = ARouter.getInstance().build("/act/add/or/update/machine");
LoginBean loginBean = UserManager.INSTANCE.getLogin();
Login appUser = loginBean != null ? loginBean.getAppUser() : null;
String userId = "0";
if (appUser != null) {
    String id = appUser.getId();
    if (id != null) {
        userId = id;
    }
}
postcard.withString("userId", userId)
        .withString("title", "添加农机信息")
        .navigation(this$0, 102);
break;        }
        case 10: {
DynamicArticleProvider this$0 = (DynamicArticleProvider) this.target;
Intrinsics.checkNotNullParameter(this$0, "this$0");

// The delete dialog may never have been created. In that case the click does nothing.
Dialog dialog = this$0.deleteDialog;
if (dialog != null) {
    dialog.dismiss();
}
break;        }
        case 11: {
Fragment this$0 = (CommentFragment) this.target;
Intrinsics.checkNotNullParameter(this$0, "this$0");

// The context is a PlayerActivity only when the fragment is hosted there. With any other host, or
// no context, the click has no effect.
Context context = this$0.getContext();
PlayerActivity playerActivity = null;
if (context instanceof PlayerActivity){
    playerActivity = (PlayerActivity) context;
}
if (playerActivity != null) {
    CommentFragment commentFragment = playerActivity.commentFragment;
    if (commentFragment != null) {
        // commitAllowingStateLoss lets the removal go through even after the activity has saved
        // its state. The container's views are cleared as well, so no detached view is left on
        // screen.
        playerActivity.getSupportFragmentManager()
                .beginTransaction()
                .remove(commentFragment)
                .commitAllowingStateLoss();
        ((ActivityPlayerBinding) playerActivity.getBinding()).llFragmentContainer.removeAllViews();
    }
}
break;        }
        case 12: {
PublishActivity this$0 = (PublishActivity) this.target;
Intrinsics.checkNotNullParameter(this$0, "this$0");

// With no current form fragment the click is ignored.
PublishFragment currentFragment = this$0.currentFragment;
if (currentFragment != null){
    // 查找第一个未填写的必填项
    FormItem missingItem = null;
    // Items are scanned in list order, and the first required item without a value stops the scan.
    // Only that item's hint is shown, and nothing is published.
    Iterator iterator = currentFragment.items.iterator();
    while (iterator.hasNext()) {
        FormItem item = (FormItem) iterator.next();
        if (item.required && !item.hasValue()) {
            missingItem = item;
            break;
        }
    }
    if (missingItem != null) {
        ToastUtils.showToast(currentFragment.requireContext(), missingItem.getHint());
    } else {
        FragmentActivity activity = currentFragment.getActivity();
        // The "publishing" tip is shown only when the host is a CommonBaseActivity. The publish
        // steps below run either way.
        CommonBaseActivity commonActivity = activity instanceof CommonBaseActivity ? (CommonBaseActivity) activity : null;
        if (commonActivity != null) {
            commonActivity.showTips("发布中");
        }

        ImageFormItem imageItem = null;
        // Only the first ImageFormItem in the list is used. Any later image items are not uploaded
        // in this branch.
        Iterator itemIterator = currentFragment.items.iterator();
        while (itemIterator.hasNext()) {
            Object item = itemIterator.next();
            if ((FormItem) item instanceof ImageFormItem) {
                imageItem = (ImageFormItem) item;
                break;
            }
        }
        if (imageItem != null && !imageItem.images.isEmpty()) {
            ArrayList images = imageItem.images;
            // The list is presized to the images' count, or 10 if the size is unknown.
            ArrayList fileArrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
            for (LocalMedia localMedia : (ArrayList<LocalMedia>) images) {
                // The compressed file is preferred. Only when its path is null is the media's real
                // path used.
                fileArrayList.add(new File(localMedia.getCompressPath() == null ? localMedia.getRealPath()
                        : localMedia.getCompressPath()));
            }
            List fileList = CollectionsKt.toList(fileArrayList);

            // When there are images, the upload call is made instead of the direct submit in the
            // else branch.
            currentFragment.getImageHelper().upload(fileList, 1, null, NoOpIntConsumer.INSTANCE);
        } else {
            // No image item, or an image item with an empty list, submits the form straight away.
            currentFragment.submit();
        }
    }
}

break;        }
        case 13: {
SearchView this$0 = (SearchView) this.target;
Intrinsics.checkNotNullParameter(this$0, "this$0");

// With no listener set, the right button click does nothing.
SearchView.Listener listener = this$0.getListener();
if (listener != null) {
    listener.onRightButtonClick();
}
break;        }
        case 14: {
SplashActivity this$0 = (SplashActivity) this.target;
Intrinsics.checkNotNullParameter(this$0, "this$0");

// If the privacy dialog field was never set, the Kotlin uninitialized-property exception is thrown
// before any consent is stored.
Dialog customDialog = this$0.privacyDialog;
if (customDialog == null) {
    Intrinsics.throwUninitializedPropertyAccessException("customDialog");
    throw null;
}
customDialog.dismiss();

// Consent is saved first, under KEY_HAS_PRIVACY in the "sp_privacy" file, and only then are the
// location and speech SDKs configured. commit writes synchronously.
SharedPreferences sp = SharedPreferencesUtils.getSharedPreferences(App.appContext, "sp_privacy");
Intrinsics.checkNotNullExpressionValue(sp, "sp");
SharedPreferences.Editor editor = sp.edit();
Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
editor.putBoolean("KEY_HAS_PRIVACY", true);
editor.commit();

LogUtils.d("initMMKV");

// MMKV must be initialized before defaultMMKV is called, and the app's store reads the instance
// stored here.
MMKV.initialize(this$0);
MMKV mmkv = MMKV.defaultMMKV();
Intrinsics.checkNotNullExpressionValue(mmkv, "defaultMMKV()");
MMKVOperationImpl.mMMKV = mmkv;

// 高德隐私声明合规设置
AMapLocationClient.updatePrivacyShow(this$0, true, true);
// 高德隐私政策合规设置
AMapLocationClient.updatePrivacyAgree(this$0, true);

// 百度SDK隐私合规接口
LocationClient.setAgreePrivacy(true);

// The speech utility is created only if the voice-play flag was stored as true earlier. It
// defaults to false, so a fresh install skips it.
if (MMKVUtils.getBoolean("KEY_AGREE_VOICE_PLAY", false)) {
    SpeechUtility.createUtility(this$0, "appid=YOUR_IFLYTEK_APP_ID");
}

// Runs only after the consent flag, MMKV and the SDK privacy flags are all set. Code started by
// init can therefore rely on them.
this$0.init();
break;        }
        case 15: {
QuickEntranceSetFragment this$0 = (QuickEntranceSetFragment) this.target;
Intrinsics.checkNotNullParameter(this$0, "this$0");

// The same save-or-close as the sheet's complete button.
new app.error.ClickDispatcher(this$0, 20).onClick(view);
break;        }
        case 16: {
Tab1Fragment this$0 = (Tab1Fragment) this.target;
Intrinsics.checkNotNullParameter(this$0, "this$0");

Dialog noLocationDialog = this$0.noLocationDialog;
// A dialog field that was never set throws the uninitialized-property exception, named
// "noLocationDialog", instead of dismissing.
if (noLocationDialog == null) {
    Intrinsics.throwUninitializedPropertyAccessException("noLocationDialog");
    throw null;
}
noLocationDialog.dismiss();
break;        }
        case 17: {
Tab2Fragment this$0 = (Tab2Fragment) this.target;
Intrinsics.checkNotNullParameter(this$0, "this$0");

// 跳转微信小程序
String str = this$0.getSchemeUrl();
// A null scheme URL and a URL that no installed app can open both end in the same failure toast.
if (str != null) {
    // If no installed app can handle the URI, a toast is shown instead.
    try {
        this$0.startActivity(
                new Intent("android.intent.action.VIEW", Uri.parse(str))
        );
    } catch (ActivityNotFoundException e) {
        ToastUtil.toastShortMessage("小程序地址获取失败");
    }
}else {

    ToastUtil.toastShortMessage("小程序地址获取失败");
}
break;        }
        case 18: {
UpdateInfoActivity this$0 = (UpdateInfoActivity) this.target;
Intrinsics.checkNotNullParameter(this$0, "this$0");

// The crop category list is shown in a picker. The selection is handled by an OptionPickerCallback
// that holds this activity.
this$0.showOptionPicker(this$0.getCropCategories(), new OptionPickerCallback(this$0));
break;        }
        case 19: {
DialogFragment this$0 = (LiveActionDialogFragment) this.target;
Intrinsics.checkNotNullParameter(this$0, "this$0");

this$0.dismiss();
break;        }
        case 20: {
FarmWorkFragment this$0 = (FarmWorkFragment) this.target;
Intrinsics.checkNotNullParameter(this$0, "this$0");

// Visibility 0 is View.VISIBLE, so this button toggles the filter bar: a visible bar is collapsed,
// and a hidden one is opened for price sorting.
if (((FragmentFarmWorkChildBinding) this$0.getBinding()).clFiltrate.getVisibility() == 0) {
    this$0.collapseFilter();
}else {

    // 显示筛选栏
    ((FragmentFarmWorkChildBinding) this$0.getBinding()).clFiltrate.setVisibility(0);
    ((FragmentFarmWorkChildBinding) this$0.getBinding()).tvFarmPrice.setTextColor(this$0.getResources().getColor(R.color.dark_blue));
    ((FragmentFarmWorkChildBinding) this$0.getBinding()).tvFarmArea.setTextColor(this$0.getResources().getColor(R.color.c_666666));
    ((FragmentFarmWorkChildBinding) this$0.getBinding()).tvFarmType.setTextColor(this$0.getResources().getColor(R.color.c_666666));
    TextView tvFarmPrice = ((FragmentFarmWorkChildBinding) this$0.getBinding()).tvFarmPrice;
    Intrinsics.checkNotNullExpressionValue(tvFarmPrice, "binding.tvFarmPrice");
    TextViewDrawableKt.setDrawable(tvFarmPrice, R.drawable.icon_filter_up, this$0.getActivity());
    TextView tvFarmArea = ((FragmentFarmWorkChildBinding) this$0.getBinding()).tvFarmArea;
    Intrinsics.checkNotNullExpressionValue(tvFarmArea, "binding.tvFarmArea");
    TextViewDrawableKt.setDrawable(tvFarmArea, R.drawable.icon_filter_down, this$0.getActivity());
    TextView tvFarmType = ((FragmentFarmWorkChildBinding) this$0.getBinding()).tvFarmType;
    Intrinsics.checkNotNullExpressionValue(tvFarmType, "binding.tvFarmType");
    TextViewDrawableKt.setDrawable(tvFarmType, R.drawable.icon_filter_down, this$0.getActivity());

    // Sort mode 2 is set before the list is refilled, so the items that follow belong to that
    // mode.
    this$0.setSortMode(2);

    // The filter list is replaced by, not added to, the price orders.
    this$0.updateFilterItems(this$0.getPriceOrders());

}
break;        }
        case 21: {
PrineVanDemandFragment this$0 = (PrineVanDemandFragment) this.target;
Intrinsics.checkNotNullParameter(this$0, "this$0");

// Same toggle as kind 20. Here the open bar shows type options, and there is no sort-mode call.
if (((FragmentPrineVanChildBinding) this$0.getBinding()).clFiltrate.getVisibility() == 0) {
    this$0.hideFilter();
}else {

    // 显示筛选栏
    ((FragmentPrineVanChildBinding) this$0.getBinding()).clFiltrate.setVisibility(0);
    ((FragmentPrineVanChildBinding) this$0.getBinding()).tvFarmType.setTextColor(this$0.getResources().getColor(R.color.dark_blue));
    ((FragmentPrineVanChildBinding) this$0.getBinding()).tvFarmArea.setTextColor(this$0.getResources().getColor(R.color.c_666666));

    TextView tvFarmType = ((FragmentPrineVanChildBinding) this$0.getBinding()).tvFarmType;
    Intrinsics.checkNotNullExpressionValue(tvFarmType, "binding.tvFarmType");
    TextViewDrawableKt.setDrawable(tvFarmType, R.drawable.icon_filter_up, this$0.getHostContext());

    TextView tvFarmArea = ((FragmentPrineVanChildBinding) this$0.getBinding()).tvFarmArea;
    Intrinsics.checkNotNullExpressionValue(tvFarmArea, "binding.tvFarmArea");
    TextViewDrawableKt.setDrawable(tvFarmArea, R.drawable.icon_filter_down, this$0.getHostContext());

    // Sets filter type 1, then rebuilds sortNames from typeNames. Because clear runs first,
    // typeNames must be a different list from sortNames, or both would end up empty.
    this$0.filterType = 1;
    this$0.sortNames.clear();
    this$0.sortNames.addAll(this$0.typeNames);
    ArrayList<String> options = this$0.sortNames;
    BaseQuickAdapter m = this$0.filterAdapter;
    if (m != null) {
        // The adapter's data is cleared and refilled with the same type names, then fully redrawn.
        // A null adapter or null data skips each step separately.
        List data = m.getData();
        if (data != null) {
            data.clear();
        }

    }

    BaseQuickAdapter m2 = this$0.filterAdapter;
    if (m2 != null) { // 重置列表
        List data2 = m2.getData();
        if (data2 != null) {
            data2.addAll(options);
        }

    }

    RecyclerView.Adapter bindingAdapter = this$0.filterAdapter;
    if (bindingAdapter != null) {
        bindingAdapter.notifyDataSetChanged();
    }

}
break;        }
        case 22: {
SydaRelFragment this$0 = (SydaRelFragment) this.target;
Intrinsics.checkNotNullParameter(this$0, "this$0");

// Only one filter header exists here. Opening highlights it and sets its up arrow, and no list is
// refilled in this branch.
if (((FragmentFarmRiskBinding) this$0.getBinding()).clFiltrate.getVisibility() == 0) {
    this$0.hideFilter();
}else {

    // 显示筛选栏
    ((FragmentFarmRiskBinding) this$0.getBinding()).clFiltrate.setVisibility(0);
    ((FragmentFarmRiskBinding) this$0.getBinding()).tvFarmType.setTextColor(this$0.getResources().getColor(R.color.dark_blue));

    TextView tvFarmType = ((FragmentFarmRiskBinding) this$0.getBinding()).tvFarmType;
    Intrinsics.checkNotNullExpressionValue(tvFarmType, "binding.tvFarmType");
    TextViewDrawableKt.setDrawable(tvFarmType, R.drawable.icon_filter_up, this$0.getHostContext());
}
break;        }
        case 23: {
MachineSuatibleFragment this$0 = (MachineSuatibleFragment) this.target;
Intrinsics.checkNotNullParameter(this$0, "this$0");

// Each FarmSuatible becomes a LocalMedia with only its image path set, keeping the list order so
// the indices line up with the source list.
Iterable suatibles = this$0.suatibles;
ArrayList arrayList = null;
if (suatibles != null) {
    arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(suatibles, 10));
    for (FarmSuatible farmSuatible : (Iterable<FarmSuatible>) suatibles) {
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(farmSuatible.getImgPath());
        arrayList.add(localMedia);
    }
}

// A copy of the list is previewed, opening at the fragment's position index. With three items and
// position 1, the preview starts on the second image.
ImageChooseHelper.Companion.inst(this$0.requireActivity()).onlyPreviewSomeImage(new ArrayList<>(arrayList), this$0.position);
break;        }
        case 24: {
ConsultDetailActivity this$0 = (ConsultDetailActivity) this.target;
Intrinsics.checkNotNullParameter(this$0, "this$0");

// A missing model, a missing status or a non-numeric status all count as 0, meaning not liked.
ConsultMixModel consultMixModel = this$0.consultModel;
int intValue;
String loveStatus;
Integer parsedStatus;
if (consultMixModel != null && (loveStatus = consultMixModel.getLoveStatus()) != null
        && (parsedStatus = StringsKt.toIntOrNull(loveStatus)) != null) {
    intValue = parsedStatus;
} else {
    intValue = 0;
}

// 修改商品点赞图标,状态，数量
String status = intValue == 0 ? "1" : "-1";
ConsultMixModel consultMixModel2 = this$0.consultModel;
if (consultMixModel2 != null) {
    int loveCount;
    ConsultMixModel current = this$0.consultModel;
    String love;
    Integer parsedLove;
    // When liking, a missing count is read as 0, so the result is 1. When unliking, a missing
    // count is read as 1, so the result is 0. For example, love "5" becomes "6" on like and "4" on
    // unlike.
    if (Intrinsics.areEqual(status, "1")) {
        int count;
        if (current != null && (love = current.getLove()) != null && (parsedLove = StringsKt.toIntOrNull(love)) != null) {
            count = parsedLove;
        } else {
            count = 0;
        }
        loveCount = count + 1;
    } else {
        int count;
        if (current != null && (love = current.getLove()) != null && (parsedLove = StringsKt.toIntOrNull(love)) != null) {
            count = parsedLove;
        } else {
            count = 1;
        }
        loveCount = count - 1;
    }
    consultMixModel2.setLove(String.valueOf(loveCount));
}

// The label shows the updated count, or "0" if there is no model or no count.
TextView tvGoodCount1 = ((ActivityConsultDetailBinding) this$0.getDataBinding()).tvGoodCount1;
ConsultMixModel consultMixModel3 = this$0.consultModel;
String loveText;
if (consultMixModel3 == null || (loveText = consultMixModel3.getLove()) == null) {
    loveText = "0";
}
tvGoodCount1.setText(loveText);

ConsultMixModel consultMixModel4 = this$0.consultModel;
if (consultMixModel4 != null) {
    // The stored status becomes "1" after a like and "0" after an unlike, never "-1", so the next
    // click parses it back to 0 or 1.
    consultMixModel4.setLoveStatus(Intrinsics.areEqual(status, "1") ? "1" : "0");
}
AppCompatImageView ivGood1 = ((ActivityConsultDetailBinding) this$0.getDataBinding()).ivGood1;
ConsultMixModel consultMixModel5 = this$0.consultModel;
// The new status is parsed again. A status of 0, or a missing or unparsable one, shows the tinted
// icon, and any other value shows the plain icon.
int newStatus = 0;
if (consultMixModel5 != null) {
    String newLoveStatus = consultMixModel5.getLoveStatus();
    if (newLoveStatus != null) {
        Integer parsedNewStatus = StringsKt.toIntOrNull(newLoveStatus);
        if (parsedNewStatus != null) {
            newStatus = parsedNewStatus;
        }
    }
}
ivGood1.setImageDrawable(newStatus == 0
                        ? this$0.tintDrawable(this$0.getDrawable(R.drawable.ic_consult_detail_like))
                        : this$0.getDrawable(R.drawable.ic_consult_detail_like)
                  );
// 修改数据，上传
BaseViewModel viewModel = (ConsultViewModel) this$0.getViewModel();
String quesId = this$0.getQuesId();
Intrinsics.checkNotNull(quesId);
ClickJobs.loveQuestion(viewModel, status, quesId);
break;        }
        case 25: {
ExpertDetailActivity this$0 = (ExpertDetailActivity) this.target;
Intrinsics.checkNotNullParameter(this$0, "this$0");

// With no expert loaded, no chat is started.
FarmExpert farmExpert = this$0.expert;
if (farmExpert != null) {
   ImChatManager.Companion.getInstance().startChat(farmExpert.getId(), farmExpert.getName());
}
break;        }
        case 26: {
BaseViewBindingActivity this$0 = (ExpertVisitActivity) this.target;
Intrinsics.checkNotNullParameter(this$0, "this$0");

// Request code 101 sends the city selection back to ExpertVisitActivity. getSelf supplies the
// activity that launches the route.
ARouter.getInstance().build("/act/question/city").navigation(this$0.getSelf(), 101);
break;        }
        case 27: {
ExpertAnswer item = (ExpertAnswer) this.target;
// The target here is the clicked answer itself. Its expert id and name open the chat.
Intrinsics.checkNotNullParameter(item, "$item");

ImChatManager.Companion.getInstance().startChat(item.getExpertId(), item.getExpertName());
break;        }
        default: {
// Handles every kind outside 0 to 27, including negative values.
ExpertSectionItem this$0 = (ExpertSectionItem) this.target;
Intrinsics.checkNotNullParameter(this$0, "this$0");

Postcard postcard = ARouter.getInstance().build("/act/tab3/expert/visit");
// A null mode is sent as from 0. The section title is passed as the key.
Integer num = this$0.getMode();
postcard.withInt("from", num != null ? num.intValue() : 0)
        .withString("key", this$0.getTitle())
        .navigation();
break;        }
        }

    }
}
