/*
 * Rebuilds a PlaceReport from a parcel in the safe-parcel layout. The validated object header
 * gives the end offset, and tagged fields are then read until that offset, with each tag's id
 * choosing one of four fields. Unknown ids are skipped, and fields missing from the parcel stay 0
 * or null.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.PlaceReport;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PlaceReportCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int l = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        while (parcel.dataPosition() < l) {
            int k = parcel.readInt();
            // The low 16 bits of each field header are the field id; the whole header goes to the
            // reader so it can find the field's size.
            switch (65535 & k) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, k);
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, k);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, k);
                    break;
                case 4:
                    str3 = SafeParcelReader.createString(parcel, k);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, k);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, l);
        return new PlaceReport(i, str, str2, str3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PlaceReport[i];
    }
}
