// Stand-in for Getui push (com.igexin.sdk, not the real SDK): the push Service the app subclasses.
// It does nothing and cannot be bound.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
