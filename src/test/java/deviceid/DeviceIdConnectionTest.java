/*
 * Drives DeviceIdConnection with a local Binder that plays the id service. Connecting must run the
 * manager's callback and leave a deviceIdService whose getters read answers over that binder.
 * Disconnecting must clear it.
 */
package deviceid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The device id service's answer, read over its binder once connected. */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdConnectionTest {

    private static final String TOKEN = "org.repackage.com.zui.deviceidservice.IDeviceidInterface";

    private static final class IdService extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws unless the caller wrote this same descriptor first, so the
            // client's interface token is checked as well.
            data.enforceInterface(TOKEN);
            reply.writeNoException();
            // Code 1 answers getId's string. Every other code answers the int 1, which isSupported
            // must read as true.
            if (code == 1) reply.writeString("oaid-42");
            else reply.writeInt(1);
            return true;
        }
    }

    @Test
    public void connectedServiceAnswersTheIdAndDisconnectDropsIt() throws Exception {
        DeviceIdManager manager = new DeviceIdManager();
        AtomicBoolean done = new AtomicBoolean();
        // The callback only sets a flag, so the assertion after connecting shows it ran.
        manager.callback = () -> done.set(true);
        DeviceIdConnection connection = new DeviceIdConnection(manager);

        connection.onServiceConnected(null, new IdService());
        assertTrue(done.get());
        assertEquals("oaid-42", manager.deviceIdService.getId());
        assertTrue(manager.deviceIdService.isSupported());

        connection.onServiceDisconnected(null);
        // Disconnecting sets the manager's field to null rather than leaving a stale proxy.
        assertNull(manager.deviceIdService);
    }
}
