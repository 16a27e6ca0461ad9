/*
 * Connects the device-id service to a DeviceIdManager. On connection it turns the binder into a
 * DeviceIdInterface, stores it in the manager and fires the manager's callback. On disconnection
 * it clears the stored service.
 */
package deviceid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.deviceid.DeviceIdInterface;

import java.util.Objects;

public final class DeviceIdConnection implements ServiceConnection {
    public final DeviceIdManager holder;

    public DeviceIdConnection(DeviceIdManager deviceIdManager) {
        this.holder = deviceIdManager;
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        DeviceIdInterface service;
        // A null binder stores null in the manager but still fires the callback, so the callback
        // has to cope with a missing service.
        if (iBinder == null) {
            service = null;
        } else {
            // use the local implementation when in the same process, else a binder proxy
            IInterface localInterface = iBinder.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
            service = localInterface instanceof DeviceIdInterface
                    ? (DeviceIdInterface) localInterface
                    : new DeviceIdInterface.DeviceIdStub.DeviceIdProxy(iBinder);
        }
        this.holder.deviceIdService = service;
        DeviceIdManager.Callback callback = this.holder.callback;
        if (callback != null) {
            callback.onComplete();
        }
        Objects.requireNonNull(this.holder);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Only the service is cleared; the callback is not called again.
        this.holder.deviceIdService = null;
    }
}
