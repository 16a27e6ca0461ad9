// Stand-in for Umeng/efs SharedPreferencesUtils (not the real library): the context's own
// SharedPreferences of that name.
package com.efs.sdk.base.newsharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesUtils {
    private SharedPreferencesUtils() { }

    public static SharedPreferences getSharedPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
