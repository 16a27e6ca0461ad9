/*
 * Bottom-sheet dialog: once BaseDialog's onCreate has run, the window is pinned to the bottom
 * edge, full width and as tall as its content.
 */
package com.dalbenor.lib_base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dalbenor.lib_base.R;

/**
 * A BaseDialog in BottomDialogStyle whose window spans the screen width at the bottom.
 */
public class BottomDialog extends BaseDialog {

    public BottomDialog(Context context) {
        super(context, R.style.BottomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the dialog has no window, placement is skipped.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
