/*
 * Handles the Tab5Fragment menu clicks, chosen by kind. 0 opens WeatherFeedbackActivity. 1 shows
 * the logout dialog and stores it in the fragment's customDialog. 2 launches the about request on
 * Tab5ViewModel. 3 and every other value dismiss customDialog. Dismissing relies on an earlier
 * click having stored a dialog there.
 */
package tab5.actions;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.hb.tbm.R;
import com.dalbenor.lib_base.base.BaseDataBindingFragment;
import com.dalbenor.lib_base.base.CommonBaseActivity;
import com.dalbenor.weather.ui.tab5.Tab5Fragment;
import com.dalbenor.weather.ui.tab5.Tab5ViewModel;
import com.dalbenor.weather.ui.weather.WeatherFeedbackActivity;

import dialog.DialogHelper;

public final class Tab5MenuListener implements View.OnClickListener {
    public final int kind;
    public final Tab5Fragment fragment;

    public Tab5MenuListener(Tab5Fragment f,int identity) {
        kind = identity;
        fragment = f;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                Tab5Fragment host = fragment;
                host.startActivity(new Intent(host.requireContext(), WeatherFeedbackActivity.class));
                break;
            case 1:
                Tab5Fragment tab5 = fragment;
                CommonBaseActivity activity = tab5.activity;
                // CancelConfirmDialogBinder receives the fragment, and the returned dialog
                // replaces any previous one in customDialog.
                tab5.customDialog = DialogHelper.showCustomDialog(activity, R.layout.dialog_logout, new CancelConfirmDialogBinder(tab5));
                break;
            case 2:
                BaseDataBindingFragment host_k = fragment;
                Tab5ViewModel viewModel = (Tab5ViewModel) host_k.getViewModel();
                // The request runs through the view model's launchUI and is handed that same view
                // model.
                viewModel.launchUI(new AboutTbmRequest(viewModel));
                break;
            // Cases 3 and default do the same thing, which is to close the dialog held in
            // customDialog.
            case 3:
                Tab5Fragment host_a = fragment;
                Dialog customDialog = host_a.customDialog;
                if (customDialog != null) {
                    customDialog.dismiss();
                    return;
                } else {
                    throw null;
                }
            default:
                Tab5Fragment host_b = fragment;
                Dialog customDialog_b = host_b.customDialog;
                if (customDialog_b != null) {
                    customDialog_b.dismiss();
                    return;
                } else {
                    throw null;
                }
        }
    }
}
