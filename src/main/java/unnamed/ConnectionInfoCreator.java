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
                    bundle = SafeParcelReader.createBundle(parcel, readInt);
                    break;
                case '\u0002':
                    features = SafeParcelReader.createTypedArray(parcel, readInt, ApiFeature.CREATOR);
                    break;
                case '\u0003':
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case '\u0004':
                    telemetry = SafeParcelReader.createParcelable(parcel, readInt, TelemetryConfiguration.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionInfo(bundle, features, i, telemetry);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ConnectionInfo[i];
    }
}
