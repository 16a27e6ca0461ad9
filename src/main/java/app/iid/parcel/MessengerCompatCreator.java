/*
 * Parcelable creator that rebuilds a MessengerCompat from the strong binder read from a parcel,
 * and allocates typed arrays of it.
 */
package app.iid.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.iid.MessengerCompat;

/**
 * Creates the {@link MessengerCompat} object from a {@link Parcel}
 */
public final class MessengerCompatCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        IBinder readStrongBinder = parcel.readStrongBinder();
        if (readStrongBinder != null) {
            return new MessengerCompat(readStrongBinder);
        }
        // A parcel that holds a null binder yields null instead of a MessengerCompat.
        return null;
    }

    @Override
    public final Object[] newArray(int i) {
        return new MessengerCompat[i];
    }
}
