/*
 * Restores full window opacity when a popup is dismissed. The host is a CommentFragment when type
 * is 0 and a PlayerActivity for any other type. Alpha is set to 1.0 on the window's attributes,
 * which are then applied back to that same window.
 */
package app.player.callbacks;

import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dalbenor.weather.ui.player.CommentFragment;
import com.dalbenor.weather.ui.player.PlayerActivity;

public final class WindowAlphaResetListener implements PopupWindow.OnDismissListener {
    public WindowAlphaResetListener(Object obj, int i) {
        this.type = i;
        this.host = obj;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        int i = this.type;
        switch (i) {
            default: {
                // Casting a host of the other kind throws ClassCastException, so type and host
                // must be paired.
                PlayerActivity playerActivity = (PlayerActivity) this.host;
                Window window = playerActivity.getWindow();
                WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
                if (attributes != null) {
                    attributes.alpha = 1.0f;
                }
                Window window2 = playerActivity.getWindow();
                if (window2 == null) {
                    return;
                }
                // Changing the attributes object does nothing on screen until it is passed back
                // through setAttributes.
                window2.setAttributes(attributes);
                break;
            }

            case 0: {
                CommentFragment commentFragment = (CommentFragment) this.host;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the popup closes.
                Window window = commentFragment.requireActivity().getWindow();
                WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
                if (attributes != null) {
                    attributes.alpha = 1.0f;
                }
                Window window2 = commentFragment.requireActivity().getWindow();
                if (window2 != null) {
                    window2.setAttributes(attributes);
                }
                break;
            }
        }


    }

    public final int type;
    public final Object host;
}
