/*
 * Shows a fixed toast message for each of four failures posted to it: socket timeouts, unknown
 * hosts, failed connections and JSON parsing errors. Nulls and other exception types show nothing.
 * It keeps no state, so the single shared instance can serve every caller.
 */
package app.error;

import androidx.lifecycle.Observer;

import network.error.ApiException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;
import com.dalbenor.lib_base.util.WanUtilKt;

public final class NetworkErrorObserver implements Observer {

    public static final NetworkErrorObserver INSTANCE = new NetworkErrorObserver();

    @Override
    public final void onChanged(Object o) {
        // A value that is not an Exception makes this cast throw ClassCastException.
        final Exception e = (Exception) o;
        if (e != null) {
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                WanUtilKt.showToast(null);
                throw null;
            } else if (e instanceof SocketTimeoutException) {
                WanUtilKt.showToast("网络连接超时");
            } else if (e instanceof UnknownHostException) {
                WanUtilKt.showToast("未知主机地址");
            } else if (e instanceof ConnectException) {
                WanUtilKt.showToast("网络连接异常");
            } else if (e instanceof JSONException) {
                WanUtilKt.showToast("JSONException");
            }
        }
    }
}
