package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.PlaceReport;

import y3.a_2;

/**
 * Builds a PlaceReport from a parcel.
 */
public final class PlaceReportCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int l = a_2.l(parcel);
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        while (parcel.dataPosition() < l) {
            int k = parcel.readInt();
            // The low 16 bits of each header hold the field id. Ids other than 1–4 reach the
            // default branch.
            switch (65535 & k) {
                case 1:
                    i = a_2.m(parcel, k);
                    break;
                case 2:
                    str = a_2.s(parcel, k);
                    break;
                case 3:
                    str2 = a_2.s(parcel, k);
                    break;
                case 4:
                    str3 = a_2.s(parcel, k);
                    break;
                default:
                    a_2.h(parcel, k);
                    break;
            }
        }
        a_2.g(parcel, l);
        // Fields absent from the parcel keep 0 or null.
        return new PlaceReport(i, str, str2, str3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PlaceReport[i];
    }
}
