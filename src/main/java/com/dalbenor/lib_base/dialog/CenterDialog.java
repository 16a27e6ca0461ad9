/*
 * Dialog that centres its window after BaseDialog's own onCreate has run. The default theme or a
 * given theme resource is passed through unchanged.
 */
package com.dalbenor.lib_base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

/**
 * A BaseDialog whose window sits in the middle of the screen.
 */
public class CenterDialog extends BaseDialog {

    public CenterDialog(Context context) {
        super(context);
    }

    public CenterDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no window, gravity is left as it is.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
    }
}
