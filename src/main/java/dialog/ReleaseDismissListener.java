package dialog;

import android.content.DialogInterface;

import java.lang.ref.Reference;

/**
 * 释放弹窗的静态引用的
 */
public final class ReleaseDismissListener implements DialogInterface.OnDismissListener {

    /**
     * Shared stateless instance. Every dismiss clears DialogHelper.currentDialog if it still points
     * to the dismissed dialog, whatever caused the dismiss.
     */
    public static final ReleaseDismissListener INSTANCE = new ReleaseDismissListener();

    @Override
    public final void onDismiss(DialogInterface di) {
        // 不管是否点外围消除 dialog 都清除 dialog 引用
        Reference currentDialog = DialogHelper.currentDialog;
        if (currentDialog != null && currentDialog.get() == di) {
            currentDialog.clear();
            DialogHelper.currentDialog = null;
        }
    }
}
