// Stand-in for MobTech MobSDK (not the real SDK): keeps the app context and the privacy-grant
// flag the app submits. Nothing is sent anywhere.
package com.mob;

import android.content.Context;

public final class MobSDK {
    private static Context context;
    private static boolean policyGranted;

    private MobSDK() { }

    public static void init(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }

    /** The callback (unused by the app, which passes null) is not called by this stand-in. */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
    }
}
