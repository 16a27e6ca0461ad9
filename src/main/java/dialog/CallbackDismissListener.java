package dialog;

import android.content.DialogInterface;

import java.lang.ref.Reference;

import kotlin.jvm.functions.Function0;

/**
 * 自定义弹窗消失的监听器
 */
public final class CallbackDismissListener implements DialogInterface.OnDismissListener {

    // 监听消失后，要进行业务的回调接口
    public final Function0 callback;

    public CallbackDismissListener(Function0 c) {
        this.callback = c;
    }

    /**
     * Runs the optional callback first, then clears and drops the shared dialog reference if it
     * still points to the dismissed dialog, even when callback is null.
     */
    @Override
    public final void onDismiss(DialogInterface di) {
        if (callback != null) {
            callback.invoke();
        }

        // 清理对弹窗的引用
        Reference currentDialog = DialogHelper.currentDialog;
        if (currentDialog != null && currentDialog.get() == di) {
            currentDialog.clear();
            DialogHelper.currentDialog = null;
        }
    }
}
