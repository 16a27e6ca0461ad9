// Stand-in for Tencent TUICore (not the real SDK): the permission page. The two static click
// hooks the app calls (a: the page's dialog button, c: a dialog button) only dismiss the dialog.
package com.tencent.qcloud.tuicore.permission;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class PermissionActivity extends Activity {
    public static void a(PermissionActivity activity, Dialog dialog, View view) {
        if (dialog != null) dialog.dismiss();
    }

    public static void c(Dialog dialog, View view) {
        if (dialog != null) dialog.dismiss();
    }
}
