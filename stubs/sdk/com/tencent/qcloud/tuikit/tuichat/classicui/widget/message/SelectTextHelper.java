// Stand-in for Tencent TUIChat (not the real SDK): the text-selection helper. The static click
// hook the app calls does nothing here.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.view.View;

public class SelectTextHelper {
    public static void b(SelectTextHelper helper, View view) {
    }
}
