// Stand-in for iFlytek MSC speech (not the real SDK): keeps the "key=value,key=value" parameters
// given to createUtility() and returns them from getParameter(). Contacts no server.
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechUtility {
    private static SpeechUtility utility;

    private final Context context;
    private final Map<String, String> params = new HashMap<>();

    private SpeechUtility(Context context, String params) {
        this.context = context == null ? null : context.getApplicationContext();
        if (params != null) {
            for (String pair : params.split(",")) {
                int eq = pair.indexOf('=');
                if (eq > 0) this.params.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(context, params);
        return utility;
    }

    /** Null until createUtility() has been called. */
    public static synchronized SpeechUtility getUtility() {
        return utility;
    }

    public String getParameter(String key) {
        return params.get(key);
    }
}
