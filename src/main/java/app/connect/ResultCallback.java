/*
 * Base for callbacks that receive a Status, as ClientConnection.failPending gives each pending
 * entry.
 */
package app.connect;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public abstract class ResultCallback {
    
    public abstract void onResult(@NonNull Status status);
}
