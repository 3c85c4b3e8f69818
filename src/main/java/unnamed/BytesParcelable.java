/*
 * Wraps a byte array so it can cross process boundaries as a SafeParcelable: writeToParcel writes
 * it as field 2 inside an object header, and the static CREATOR reads it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BytesParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BytesParcelable> CREATOR = new BytesParcelableCreator();
    public final byte[] bytes;

    public BytesParcelable() {
        // The no-argument form stores an empty array, so bytes starts non-null.
        this(new byte[0]);
    }

    public BytesParcelable(byte[] byArray) {
        this.bytes = byArray;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n2) {
        int n3 = SafeParcelWriter.beginObjectHeader(parcel);
        byte[] byArray = this.bytes;
        // Field id 2 must match the id the creator reads; with false, a null array writes no field
        // at all.
        SafeParcelWriter.writeByteArray((Parcel)parcel, (int)2, (byte[])byArray, (boolean)false);
        SafeParcelWriter.finishObjectHeader((Parcel)parcel, (int)n3);
    }
}
