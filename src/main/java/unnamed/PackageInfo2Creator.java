package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PackageInfo2Creator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);

        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;

        String s2 = null;

        String s = null;

        long l = 0;

        long l2 = 0;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    i4 = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0002':
                    i3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0003':
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0004':
                    l = SafeParcelReader.readLong(parcel, header);
                    break;
                case '\u0005':
                    l2 = SafeParcelReader.readLong(parcel, header);
                    break;
                case '\u0006':
                    s = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0007':
                    s2 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\b':
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PackageInfo2(i4, i3, i2, l, l2, s, s2, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PackageInfo2[i];
    }
}
