package app.ui2;

import android.content.DialogInterface;
import android.os.Message;

import java.util.Objects;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public DialogConfirmListener(LogicHandlerHost logicHandlerHost) {
        this.host = logicHandlerHost;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LogicHandlerHost logicHandlerHost = this.host;

        Message obtainMessage = logicHandlerHost.getLogicHandler().obtainMessage();
        Objects.requireNonNull(obtainMessage, "logicHandler.obtainMessage()");
        // Only arg2 is set, to 150. The message is sent before confirmed is set and the dialog
        // dismissed.
        obtainMessage.arg2 = 150;
        logicHandlerHost.getLogicHandler().sendMessage(obtainMessage);
        logicHandlerHost.confirmed = true;

        dialogInterface.dismiss();
    }

    public final LogicHandlerHost host;
}
