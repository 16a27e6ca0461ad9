/*
 * Handles version checks and the account-cancel dialog buttons on Tab5Fragment, chosen by kind.
 * Kind 0 hides the version red dot and reads the installed versionCode. It then launches
 * CheckAppUpdateFlowAction with that code as a string. Kind 1 launches CancelAccountRequest,
 * closes customDialog and logs out, in that order. Every other kind only closes customDialog. The
 * dialog branches rely on customDialog having been filled by an earlier click.
 */
package tab5.actions;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import com.dalbenor.weather.databinding.FragmentTab5Binding;
import com.dalbenor.weather.ui.tab5.Tab5Fragment;
import com.dalbenor.weather.ui.tab5.Tab5ViewModel;

/**
 * 版本检查与注销弹窗的点击事件
 */
public final class Tab5VersionListener implements View.OnClickListener {

    public final int kind;
    public final Tab5Fragment fragment;

    public Tab5VersionListener(Tab5Fragment f, int identity) {
        this.kind = identity;
        this.fragment = f;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                Tab5Fragment f = this.fragment;
                FragmentTab5Binding fragmentTab5Binding = (FragmentTab5Binding) f.getDataBinding();
                // 8 is View.GONE, so the red dot is hidden and takes no layout space.
                fragmentTab5Binding.tvVersionRedDot.setVisibility(8);
                Tab5ViewModel versionModel = f.getViewModel();
                Context activity = f.activity;
                Context context = f.getContext();
                String packageName;
                if (context == null) {
                    packageName = null;
                } else {
                    packageName = context.getPackageName();
                }
                PackageManager packageManager = activity.getPackageManager();
                // If the package is not found, versionCode stays 0 and the update check is sent
                // "0".
                int versionCode = 0;
                try {
                    versionCode = packageManager.getPackageInfo(packageName, 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // For example, a versionCode of 42 is passed on as the string "42".
                String code = String.valueOf(versionCode);
                versionModel.launchUI(new CheckAppUpdateFlowAction(code, versionModel));
                break;
            case 1:
                Tab5Fragment seq_team1 = this.fragment;
                Tab5ViewModel viewModel = (Tab5ViewModel) seq_team1.getViewModel();
                // The request is started before the dialog closes and logout runs.
                viewModel.launchUI(new CancelAccountRequest(viewModel));
                Dialog dialog_2 = seq_team1.customDialog;
                if (dialog_2 != null) {
                    dialog_2.dismiss();
                    seq_team1.logout();
                } else {
                    throw null;
                }
                break;
            default:
                // This branch only closes the dialog, without a request or logout.
                Tab5Fragment seq_team2 = this.fragment;
                Dialog dialog_3 = seq_team2.customDialog;
                if (dialog_3 != null) {
                    dialog_3.dismiss();
                } else {
                    throw null;
                }
        }
    }

}
