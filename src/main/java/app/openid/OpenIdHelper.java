/*
 * Fetches an identifier string from an external OpenID service over Binder. The ServiceConnection
 * stores the service in service and notifies lock, so a thread waiting on lock resumes once it is
 * set. getOpenId caches this app's package name and the SHA-1 hex of its first signing
 * certificate, sends both with the tag "OUID" in a synchronous transaction and returns the reply.
 * isServiceAvailable only checks that the service package is installed with a version code of at
 * least 1.
 */
package app.openid;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

public final class OpenIdHelper {

    /**
     * Null until onServiceConnected runs, and null again after a disconnect; getOpenId needs it
     * set.
     */
    public IInterface service = null;
    public String packageName = null;
    public String signatureHash = null;
    public final Object lock = new Object();
    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder binder) {
            IInterface openId;
            if (binder == null) {
                openId = null;
            } else {
                // A binder from this process yields its local interface; any other binder is
                // wrapped in OpenIdProxy.
                IInterface localInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
                openId = localInterface != null ? localInterface : new OpenIdProxy(binder);
            }
            // Set before the notify so a woken waiter already sees it; calling notify outside
            // synchronized would throw IllegalMonitorStateException.
            OpenIdHelper.this.service = openId;
            synchronized (OpenIdHelper.this.lock) {
                OpenIdHelper.this.lock.notify();
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
            OpenIdHelper.this.service = null;
        }
    };

    /**
     * The remote com.heytap.openid.IOpenID service, called over its binder [a].
     */
    public static final class OpenIdProxy implements IInterface {
        public final IBinder a;

        public OpenIdProxy(IBinder binder) {
            this.a = binder;
        }

        @Override
        public IBinder asBinder() {
            return a;
        }
    }

    public static final class SingletonHolder {
        /**
         * Built once, on first access to SingletonHolder, by the JVM's class initialisation.
         */
        public static final OpenIdHelper INSTANCE = new OpenIdHelper();
    }

    public final boolean isServiceAvailable(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.heytap.openid", 0);
            // A version code below 1 or a missing package gives false; API 28 and later read the
            // long version code.
            if (Build.VERSION.SDK_INT >= 28) {
                if (packageInfo != null && packageInfo.getLongVersionCode() >= 1) {
                    return true;
                }
            } else if (packageInfo != null && packageInfo.versionCode >= 1) {
                return true;
            }
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    public final String getOpenId(Context context) {
        // Both values are cached on the instance; a hash left null by a failed lookup is retried
        // on the next call.
        if (TextUtils.isEmpty(this.packageName)) {
            this.packageName = context.getPackageName();
        }
        if (TextUtils.isEmpty(this.signatureHash)) {
            String pkg = this.packageName;
            String hash = null;
            Signature[] signatures;
            try {
                // Flag 64 is PackageManager.GET_SIGNATURES, which fills signatures.
                signatures = context.getPackageManager().getPackageInfo(pkg, 64).signatures;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                signatures = null;
            }
            if (signatures != null && signatures.length > 0) {
                byte[] certBytes = signatures[0].toByteArray();
                try {
                    MessageDigest instance = MessageDigest.getInstance("SHA1");
                    if (instance != null) {
                        byte[] digest = instance.digest(certBytes);
                        // Lowercase two-digit hex of each digest byte
                        StringBuilder sb = new StringBuilder();
                        for (byte value : digest) {
                            // OR with 256 forces three hex digits so substring keeps the last two:
                            // 0x0A gives 266, "10a", "0a"; −1 gives 511, "1ff", "ff".
                            sb.append(Integer.toHexString((value & 0xff) | 256).substring(1, 3));
                        }
                        hash = sb.toString();
                    }
                } catch (NoSuchAlgorithmException e2) {
                    e2.printStackTrace();
                }
            }
            this.signatureHash = hash;
        }
        String pkg = this.packageName;
        String hash = this.signatureHash;
        OpenIdProxy proxy = (OpenIdProxy) this.service;
        // Throws NullPointerException if no service has connected yet.
        Objects.requireNonNull(proxy);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(pkg);
            data.writeString(hash);
            data.writeString("OUID");
            // Code 1 with flags 0 blocks until the service replies; the token and the string order
            // must match what the service reads.
            proxy.a.transact(1, data, reply, 0);
            reply.readException();
            String result = reply.readString();
            if (TextUtils.isEmpty(result)) {
                result = "";
            }
            return result;
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // checked exception is thrown unchanged; the return type lets callers write throw to end
        // the path.
        throw (T) thrown;
    }
}
