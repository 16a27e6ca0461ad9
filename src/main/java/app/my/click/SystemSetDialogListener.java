/*
 * Settings-screen listener for both image loads and a notice dialog's confirm button. For every
 * action code a loaded bitmap is shown in the head image view, because both switch branches do the
 * same thing. Confirming dismisses the dialog and asks the activity for location permission,
 * passing false and a SystemSetCityPermissionHandler.
 */
package app.my.click;

import android.graphics.Bitmap;

import com.dalbenor.lib_base.base.BaseViewBindingActivity;
import com.dalbenor.weather.databinding.ActivityMySetBinding;
import com.dalbenor.weather.ui.my.MySystemSetActivity;

import com.dalbenor.lib_base.image.ImageLoader;
import com.dalbenor.lib_base.dialog.NoticeDialog;
import com.dalbenor.lib_base.dialog.BaseDialog;

public final class SystemSetDialogListener implements ImageLoader.IAsBitmap, NoticeDialog.ClickListener {
    public final int action;
    public final MySystemSetActivity activity;

    public SystemSetDialogListener(MySystemSetActivity mySystemSetActivity, int i) {
        this.action = i;
        this.activity = mySystemSetActivity;
    }

    @Override
    public final void onResourceReady(Bitmap it) {
        switch (action) {
            case 0: {
                BaseViewBindingActivity settingsActivity = this.activity;
                ((ActivityMySetBinding) settingsActivity.getBinding()).ivHead.setImageBitmap(it);
                break;
            }
            default: {
                BaseViewBindingActivity settingsActivity = this.activity;
                ((ActivityMySetBinding) settingsActivity.getBinding()).ivHead.setImageBitmap(it);
                break;
            }
        }
    }

    @Override
    public final void enter(BaseDialog dialog) {
        MySystemSetActivity settingsActivity = this.activity;
        dialog.dismiss();
        // This is the "allow" path of the registration-location prompt that
        // SystemSetSettingsClickListener builds with action 1.
        settingsActivity.requestLocationPermission(false, new SystemSetCityPermissionHandler(settingsActivity));
    }
}
