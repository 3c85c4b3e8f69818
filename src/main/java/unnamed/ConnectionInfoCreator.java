package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        ApiFeature[] features = null;
        TelemetryConfiguration telemetry = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    bundle = SafeParcelReader.a(parcel, readInt);
                    break;
                case '\u0002':
                    features = SafeParcelReader.i(parcel, readInt, ApiFeature.CREATOR);
                    break;
                case '\u0003':
                    i = SafeParcelReader.r(parcel, readInt);
                    break;
                case '\u0004':
                    telemetry = SafeParcelReader.e(parcel, readInt, TelemetryConfiguration.CREATOR);
                    break;
                default:
                    SafeParcelReader.u(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.k(parcel, end);
        return new ConnectionInfo(bundle, features, i, telemetry);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ConnectionInfo[i];
    }
}
