/*
 * Rebuilds a BytesPayload from a SafeParcel-encoded Parcel by walking each field up to the end
 * offset and keeping only field 1 as a byte array. It skips every other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ByteArrayParcelCreator implements Parcelable.Creator<BytesPayload> {
    @Override
    public final BytesPayload createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.validateObjectHeader(parcel);
        byte[] bytes = null;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // Casting to char keeps the header's low 16 bits; e.g. header 0x00040001 gives 1.
            if (((char) readInt) != 1) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                bytes = SafeParcelReader.createByteArray(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, v);
        // If field 1 never appeared, the payload gets null bytes.
        return new BytesPayload(bytes);
    }

    @Override
    public final BytesPayload[] newArray(int i) {
        return new BytesPayload[i];
    }
}
