package wrapper;

import android.os.IBinder;

import y3.d0_2;

/**
 * Client-side proxy. The descriptor must match the one attached in IObjectWrapper.Stub or the two
 * sides will not pair.
 */
public final class ObjectWrapperProxy extends d0_2 implements IObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
