/*
 * Plain holder shared with DeviceIdConnection, which fills deviceIdService and then calls
 * callback.onComplete when the service connects.
 */
package deviceid;

import android.content.Context;

import app.deviceid.DeviceIdInterface;

public final class DeviceIdManager {
    public Callback callback = null;
    public DeviceIdConnection connection;
    public DeviceIdInterface deviceIdService;
    public Context context = null;

    public interface Callback<T> {
        void onComplete();
    }
}
