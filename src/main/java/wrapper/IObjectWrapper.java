/*
 * Declares the Binder interface for the IObjectWrapper descriptor, with a Stub that local
 * implementations extend and a static asInterface that turns an IBinder into that interface.
 */
package wrapper;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.common.zzb;

public interface IObjectWrapper extends IInterface {
    static class Stub extends zzb implements IObjectWrapper {
        public static IObjectWrapper asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A same-process object registered under the descriptor is returned as it is; any
            // other binder, including one whose local interface has another type, is wrapped in an
            // ObjectWrapperProxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            return queryLocalInterface instanceof IObjectWrapper ? (IObjectWrapper) queryLocalInterface : new ObjectWrapperProxy(iBinder);
        }

        public Stub() {
            // The superclass registers this object under the descriptor so that
            // queryLocalInterface in asInterface finds it in-process.
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }
    }
}
