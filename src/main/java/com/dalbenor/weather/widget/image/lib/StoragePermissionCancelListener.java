package com.dalbenor.weather.widget.image.lib;

import dialog.AlertDialogBuilder;
import com.dalbenor.lib_base.dialog.BaseDialog;

/**
 * Denying only closes the dialog; no permission request is made.
 */
public final class StoragePermissionCancelListener implements AlertDialogBuilder.CancelListener {
    @Override
    public final void onCancel(BaseDialog dialog) {
        dialog.dismiss();
    }
}
