/*
 * Turns an exception delivered to an androidx lifecycle Observer into a toast, with the behavior
 * picked by a kind code fixed at construction. Kind 0 maps timeouts, unknown hosts, failed
 * connections and JSON errors to fixed messages, and for any other exception shows the exception's
 * own message. Every other kind maps the same four types but shows nothing for the rest. A null
 * value shows nothing.
 */
package app.error;

import androidx.lifecycle.Observer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Objects;

import network.error.ApiException;

import org.json.JSONException;
import com.dalbenor.lib_base.util.WanUtilKt;

public final class ErrorObserver implements Observer {

    /**
     * Shared kind-0 instance, the one that falls back to the exception's own message.
     */
    public static final ErrorObserver activityHandler = new ErrorObserver(0);

    /**
     * Shared kind-1 instance; it takes the default branch below.
     */
    public static final ErrorObserver fragmentHandler = new ErrorObserver(1);
    public final int kind;

    public ErrorObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onChanged(Object o) {
        // Only 0 selects the first branch; 1 and any other value behave identically.
        switch (kind) {
            case 0: {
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
                    } else {
                        String message = e.getMessage();
                        // An unlisted exception whose message is null shows no toast.
                        if (message != null) {
                            WanUtilKt.showToast(message);
                        }
                    }
                }
            }
            break;
            default: {
                // Unlike kind 0, unlisted exceptions fall through here with no toast.
                final Exception e2 = (Exception) o;
                if (e2 != null) {
                    if (e2 instanceof ApiException) {
                        ApiException apiException2 = (ApiException) e2;
                        Objects.requireNonNull(null);
                        throw null;
                    } else if (e2 instanceof SocketTimeoutException) {
                        WanUtilKt.showToast("网络连接超时");
                    } else if (e2 instanceof UnknownHostException) {
                        WanUtilKt.showToast("未知主机地址");
                    } else if (e2 instanceof ConnectException) {
                        WanUtilKt.showToast("网络连接异常");
                    } else if (e2 instanceof JSONException) {
                        WanUtilKt.showToast("JSONException");
                    }
                }
            }
            break;
        }
    }
}
