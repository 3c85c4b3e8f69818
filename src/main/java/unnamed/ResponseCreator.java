/*
 * Rebuilds a ResponseData from a Parcel by reading tagged fields one after another, then passing
 * the collected values to its constructor; newArray supplies typed arrays of the same class.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop runs until the parcel position reaches this bound; each field's int header
        // picks the constructor argument it fills, and ids other than 1 to 5 go to
        // SafeParcelReader.skipUnknownField together with the header.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Values used when a field id never appears: false for the three flags, null for the
        // string and the binder.
        boolean z = false;
        String str = null;
        IBinder iBinder = null;
        boolean z2 = false;
        boolean z3 = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, so a header of 0x00080003 gives
            // id 3.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 4) {
                            if (c != 5) {
                                SafeParcelReader.skipUnknownField(parcel, readInt);
                            } else {
                                z3 = SafeParcelReader.readBoolean(parcel, readInt);
                            }
                        } else {
                            iBinder = SafeParcelReader.readIBinder(parcel, readInt);
                        }
                    } else {
                        z = SafeParcelReader.readBoolean(parcel, readInt);
                    }
                } else {
                    z2 = SafeParcelReader.readBoolean(parcel, readInt);
                }
            } else {
                str = SafeParcelReader.createString(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Argument order differs from id order: the id 2 flag comes before the id 3 flag, then the
        // binder from id 4 and the flag from id 5.
        return new ResponseData(str, z2, z, iBinder, z3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ResponseData[i];
    }
}
