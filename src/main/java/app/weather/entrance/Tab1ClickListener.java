/*
 * Handles two clicks on Tab1Fragment, chosen by kind. Kind 0 opens the position picker, and any
 * other kind dismisses the no-location dialog. The picker works through a series of fallbacks. A
 * position with noauth 1 gets the permission dialog, and a visitor login gets a toast. Otherwise,
 * when the fragment has positions, a popup lists them through EntranceTypeAdapter. The listener
 * writes noLocationDialog and popupWindow back into the fragment. The dismiss branch reads that
 * same field later.
 */
package app.weather.entrance;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsarel.libnetwork.model.PositionInfo;
import com.norsarel.libnetwork.model.UserPosition;
import com.hb.tbm.R;
import com.luck.picture.lib.utils.ToastUtils;
import com.ixdatia.android.arch.adapter.ReactiveAdapter;
import com.dalbenor.lib_base.App;
import com.dalbenor.lib_base.base.CommonBaseActivity;
import com.dalbenor.weather.databinding.FragmentTab1Binding;
import com.dalbenor.weather.ui.tab1.Tab1Fragment;

import app.observable.ObservableArrayList;
import dialog.DialogHelper;
import com.dalbenor.weather.base.UserManager;

/**
 * fragment1 的一些点击事件
 *
 */
public final class Tab1ClickListener implements View.OnClickListener {

    public final int kind;
    public final Tab1Fragment fragment;

    public Tab1ClickListener(Tab1Fragment f, int identity) {
        this.kind = identity;
        this.fragment = f;
    }

    @Override
    public final void onClick(View v) {
        int defaultPage;
        UserPosition userPosition;
        // Only 0 is matched explicitly, so every other kind value dismisses the dialog.
        switch (kind) {

            // 改变地点的浮窗
            case 0:
                final Tab1Fragment f = this.fragment;
                defaultPage = Tab1Fragment.defaultPage;
                userPosition = f.userPosition;
                // The permission check runs before the visitor check, so a position without
                // authorization shows the dialog even for a visitor.
                if (userPosition != null && userPosition.getNoauth() == 1) {
                    // 没有定位权限时弹出提示弹窗
                    CommonBaseActivity activity = f.activity;
                    // The dialog is stored on the fragment so the default branch of a later click
                    // can dismiss it.
                    f.noLocationDialog = DialogHelper.showCustomDialog(activity, R.layout.dialog_no_location, new PermissionDialogInitializer(f));
                } else if (UserManager.INSTANCE.isLoginVisitor()) {
                    ToastUtils.showToast(App.appContext, "\u6e38\u5ba2\u767b\u5f55\u4e0d\u80fd\u5207\u6362\u4f4d\u7f6e");
                } else {
                    ObservableArrayList<PositionInfo> positions = f.positions;
                    // With null or empty positions nothing is shown, and the click has no effect.
                    if (positions != null && !positions.isEmpty()) {
                        View contentView = LayoutInflater.from(f.activity).inflate(R.layout.layout_change_area, null);
                        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height, so
                        // the popup sizes itself to the list.
                        PopupWindow popupWindow = new PopupWindow(contentView, -2, -2);
                        f.popupWindow = popupWindow;
                        // On older Android versions a PopupWindow only dismisses on an outside
                        // touch when it has a background, so the background is set alongside
                        // setOutsideTouchable.
                        popupWindow.setBackgroundDrawable(new ColorDrawable());
                        if (f.popupWindow != null) {
                            f.popupWindow.setOutsideTouchable(true);
                        }
                        RecyclerView areaList = (RecyclerView) contentView.findViewById(R.id.rvChangeArea);
                        areaList.setLayoutManager(new LinearLayoutManager(f.activity));
                        // A null item animator turns off the default change animations when the
                        // list updates.
                        areaList.setItemAnimator(null);
                        EntranceTypeAdapter delegate = new EntranceTypeAdapter(f, f.positions);
                        CommonBaseActivity activity = f.activity;
                        areaList.setAdapter(new ReactiveAdapter<>(delegate, activity));
                        if (f.popupWindow != null) {
                            // The popup is anchored below the title view, shifted 20 px
                            // horizontally.
                            f.popupWindow.showAsDropDown(((FragmentTab1Binding) f.mDataBinding).tvTypeTitle, 20, 0, 8388659);
                        }
                    }
                }
                break;

            // 关闭 no location 弹窗
            default:
                // This branch depends on case 0 having stored a dialog in noLocationDialog first.
                Tab1Fragment host = this.fragment;
                final Dialog noLocationDialog = host.noLocationDialog;
                if (noLocationDialog != null) {
                    noLocationDialog.dismiss();
                } else {
                    throw null;
                }
                break;
        }
    }
}
