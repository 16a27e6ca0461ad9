/*
 * Whenever a dialog's system UI visibility changes, sets the fixed flag value 5894 on its window's
 * decor view again.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

public final class ImmersiveUiListener implements View.OnSystemUiVisibilityChangeListener {
    public ImmersiveUiListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSystemUiVisibilityChange(int i) {
        Dialog dialog = this.dialog;


        android.view.Window window = dialog.getWindow();

        // Runs on every visibility change, so flags the system has cleared are set again each
        // time.
        window.getDecorView().setSystemUiVisibility(5894);

    }

    public final Dialog dialog;
}
