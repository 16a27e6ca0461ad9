package app.my.click;

import android.graphics.Bitmap;

import com.dalbenor.weather.databinding.ActivityMySetBinding;
import com.dalbenor.weather.ui.my.MySystemSetActivity;

import app.alert.AlertDialogBuilder;
import app.alert.Dialog2;

import app.image.glide.GlideImageLoader;

import app.permission.PermissionHelper;

/**
 * Confirming the storage prompt dismisses it and requests READ_EXTERNAL_STORAGE again. A loaded
 * bitmap is shown as the head image.
 */
public final class AvatarUpdateListener implements AlertDialogBuilder.PositiveClickListener, GlideImageLoader.BitmapCallback {
    public final MySystemSetActivity activity;

    public AvatarUpdateListener(MySystemSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositiveClick(Dialog2 dialog) {
        MySystemSetActivity settingsActivity = this.activity;
        int i = MySystemSetActivity.defaultCode;
        dialog.dismiss();
        PermissionHelper.request(settingsActivity.getSelf(), "android.permission.READ_EXTERNAL_STORAGE");
    }

    @Override
    public final void onBitmapReady(Bitmap it) {
        MySystemSetActivity settingsActivity = this.activity;
        int i = MySystemSetActivity.defaultCode;
        ((ActivityMySetBinding) settingsActivity.getBinding()).ivHead.setImageBitmap(it);
    }
}
