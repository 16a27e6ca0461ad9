// Stand-in for Play services iid MessengerCompat (not the real library): wraps the binder it is
// made from; that constructor is all the app uses.
package com.google.android.gms.iid;

import android.os.IBinder;

public class MessengerCompat {
    private final IBinder binder;

    public MessengerCompat(IBinder binder) {
        this.binder = binder;
    }
}
