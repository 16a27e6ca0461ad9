/*
 * Client side of a Binder interface with two remote calls. DeviceIdProxy wraps a remote IBinder,
 * and each call writes the interface descriptor token into a request parcel, transacts with a
 * fixed code, rethrows any exception the service wrote into the reply, and then reads the result.
 */
package app.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdInterface extends IInterface {

	String getId() throws RemoteException;

	boolean isSupported() throws RemoteException;

	public abstract class DeviceIdStub extends Binder implements DeviceIdInterface {
		public static final int defaultCode;

		static {
			defaultCode = 0;
		}

		public static final class DeviceIdProxy implements DeviceIdInterface {
			public IBinder remote;

			public DeviceIdProxy(IBinder iBinder) {
				remote = iBinder;
			}

			@Override
			public final IBinder asBinder() {
				return remote;
			}

			@Override
			public final String getId() throws RemoteException {
				Parcel parcel = Parcel.obtain();
				Parcel parcel1 = Parcel.obtain();

				try {
					parcel.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
					remote.transact(1, parcel, parcel1, 0);
					parcel1.readException();
					return parcel1.readString();
				} finally {
					// Both parcels are recycled in finally, so they are returned even when
					// transact or readException throws.
					parcel1.recycle();
					parcel.recycle();
				}
			}

			@Override
			public final boolean isSupported() throws RemoteException {
				Parcel parcel = Parcel.obtain();
				Parcel parcel1 = Parcel.obtain();

				try {
					parcel.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
					remote.transact(3, parcel, parcel1, 0);
					parcel1.readException();
					// The service replies with an int, and any nonzero value means the feature is
					// supported.
					return parcel1.readInt() != 0;
				} finally {
					parcel1.recycle();
					parcel.recycle();
				}
			}
		}
	}
}
