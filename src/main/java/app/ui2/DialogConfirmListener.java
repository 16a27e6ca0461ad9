package app.ui2;

import android.content.DialogInterface;
import android.os.Message;

import java.util.Objects;

import com.dalbenor.lib_base.util.UpdateHelper;

/**
 * The cancel button of the update download dialog: tells UpdateHelper's handler the update failed
 * (arg2 150) and marks the download cancelled, so it is not installed.
 */
public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public DialogConfirmListener(UpdateHelper logicHandlerHost) {
        this.host = logicHandlerHost;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        UpdateHelper logicHandlerHost = this.host;

        Message obtainMessage = logicHandlerHost.getLogicHandler().obtainMessage();
        Objects.requireNonNull(obtainMessage, "logicHandler.obtainMessage()");
        // Only arg2 is set, to 150. The message is sent before confirmed is set and the dialog
        // dismissed.
        obtainMessage.arg2 = 150;
        logicHandlerHost.getLogicHandler().sendMessage(obtainMessage);
        logicHandlerHost.setCanceled(true);

        dialogInterface.dismiss();
    }

    public final UpdateHelper host;
}
