// Stand-in for MobTech's com.mob.tools.utils.DH (not the real SDK): only the soft-keyboard helper
// the app calls, done with the platform InputMethodManager.
package com.mob.tools.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class DH {
    public static class SyncMtd {
        public static void hideSoftInput(View view) {
            if (view == null) return;
            InputMethodManager imm = (InputMethodManager)
                    view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
