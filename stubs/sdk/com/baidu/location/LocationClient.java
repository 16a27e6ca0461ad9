// Stand-in for the Baidu location SDK (not the real SDK). There is no device and no Baidu service
// here: start()/stop() only track the started state and no fix is ever reported to the
// registered listeners.
package com.baidu.location;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private static volatile boolean agreePrivacy;

    private final Context context;
    private final CopyOnWriteArrayList<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null) listeners.addIfAbsent(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
