package androidx.constraintlayout.core.state;

import com.dalbenor.lib_base.dialog.BaseDialog;
import com.dalbenor.lib_base.dialog.NoticeDialog;
import com.dalbenor.lib_base.mmkv.MMKVUtils;

/**
 * Shared callback implementation; {@link #INSTANCE} is the decline button of the login screen's
 * location prompt.
 */
public final class LoginLocationDeclineListener implements NoticeDialog.CancelClickListener {

    public static final LoginLocationDeclineListener INSTANCE = new LoginLocationDeclineListener();

    /**
     * Declining stores the refusal, as the other location prompts do; the dialog then closes itself
     * and the user stays on the login form.
     */
    @Override
    public void cancel(BaseDialog dialog) {
        MMKVUtils.put("KEY_DENIED_LOCATION_PERMISSION", true);
    }
}
