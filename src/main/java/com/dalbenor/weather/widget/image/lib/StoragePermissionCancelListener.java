/*
 * Closes the storage-permission notice dialog when its cancel button is pressed, doing nothing
 * else.
 */
package com.dalbenor.weather.widget.image.lib;

import com.dalbenor.lib_base.dialog.BaseDialog;
import com.dalbenor.lib_base.dialog.NoticeDialog;

public final class StoragePermissionCancelListener implements NoticeDialog.CancelClickListener {
    @Override
    public final void cancel(BaseDialog dialog) {
        dialog.dismiss();
    }
}
