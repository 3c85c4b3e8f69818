/*
 * Rebuilds an xy3 from a Parcel: it reads fields up to the end position taken from the header,
 * fills whichever of the four values are present, and builds the object with absent ones left
 * null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DataCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {

        int end = SafeParcelReader.validateObjectHeader(parcel);

        String[] strings = null;
        int[] ints = null;
        RemoteViews remoteViews = null;
        byte[] bytes = null;

        while (parcel.dataPosition() < end) {

            int readInt = parcel.readInt();

            // Casting the header to char keeps its low 16 bits, the field number; for example, a
            // header of 0x40003 selects case 3.
            switch ((char) readInt) {

                case 1:
                    strings = SafeParcelReader.createStringArray(parcel, readInt);
                    break;

                case 2:
                    ints = SafeParcelReader.createIntArray(parcel, readInt);
                    break;

                case 3:
                    remoteViews = (RemoteViews) SafeParcelReader.createParcelable(parcel, readInt, RemoteViews.CREATOR);
                    break;

                case 4:
                    bytes = SafeParcelReader.createByteArray(parcel, readInt);
                    break;

                default:
                    // Any other field number is handed to skipUnknownField with its header, and the four values
                    // stay unchanged.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        xy3 result = new xy3(strings, ints, remoteViews, bytes);

        return result;
    }

    @Override
    public final Object[] newArray(int i) {

        // Returns a new xy3 array of the requested length, with every element null.
        Object[] values = new xy3[i];

        return values;
    }
}
