// Stand-in for Getui push (com.igexin.sdk, not the real SDK): keeps the state the app sets
// (initialized, guard options) and talks to no push server.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private Context context;
    private boolean initialized;
    private boolean guardA;
    private boolean guardB;

    private PushManager() { }

    public static PushManager getInstance() { return INSTANCE; }

    public synchronized void initialize(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
        initialized = true;
    }

    public synchronized void setGuardOptions(Context ctx, boolean first, boolean second) {
        guardA = first;
        guardB = second;
    }
}
