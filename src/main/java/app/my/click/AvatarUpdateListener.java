/*
 * Listener for a notice dialog and for a bitmap load on the settings screen. Confirming the dialog
 * dismisses it and asks again for read-storage permission through the activity. A loaded bitmap is
 * shown in the activity's head image view.
 */
package app.my.click;

import android.graphics.Bitmap;

import com.dalbenor.weather.databinding.ActivityMySetBinding;
import com.dalbenor.weather.ui.my.MySystemSetActivity;

import com.dalbenor.lib_base.image.ImageLoader;
import permission.PermissionHelper;
import com.dalbenor.lib_base.dialog.NoticeDialog;
import com.dalbenor.lib_base.dialog.BaseDialog;

public final class AvatarUpdateListener implements NoticeDialog.ClickListener, ImageLoader.IAsBitmap {
    public final MySystemSetActivity activity;

    public AvatarUpdateListener(MySystemSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void enter(BaseDialog dialog) {
        MySystemSetActivity settingsActivity = this.activity;
        dialog.dismiss();
        PermissionHelper.request(settingsActivity.getSelf(), "android.permission.READ_EXTERNAL_STORAGE");
    }

    @Override
    public final void onResourceReady(Bitmap it) {
        // The activity's binding must be an ActivityMySetBinding, or the cast on the next line
        // throws.
        MySystemSetActivity settingsActivity = this.activity;
        ((ActivityMySetBinding) settingsActivity.getBinding()).ivHead.setImageBitmap(it);
    }
}
