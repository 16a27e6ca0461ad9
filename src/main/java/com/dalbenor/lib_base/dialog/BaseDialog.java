/*
 * Dialog base that falls back to the library's DialogStyle theme and gives subclasses a toast
 * helper.
 */
package com.dalbenor.lib_base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.dalbenor.lib_base.R;

public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        this(context, R.style.DialogStyle);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private Toast toast;

    protected void showToast(String msg) {
        // One Toast is made on first use and then reused, so a new message replaces the one
        // showing instead of queueing behind it.
        if (toast == null) {
            toast = Toast.makeText(getContext(), "", Toast.LENGTH_SHORT);
        }
        toast.setText(msg);
        toast.show();
    }

}
