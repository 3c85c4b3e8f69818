/*
 * Rebuilds a LongPair from a safe parcel by reading field headers up to the object's end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LongPairCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int l = SafeParcelReader.validateObjectHeader(parcel);
		long b = 0;
		long t = 0;
		// Field id 2 becomes the first constructor argument and id 3 the second. Other ids are
		// skipped and absent fields stay 0. ensureAtEnd then checks that reading stopped exactly
		// at the object's end.
		while (parcel.dataPosition() < l) {
			int c = parcel.readInt();
			switch ((char)c) {
				default:
					SafeParcelReader.skipUnknownField(parcel, c);
					break;
				case '\002':
					b = SafeParcelReader.readLong(parcel, c);
					break;
				case '\003':
					t = SafeParcelReader.readLong(parcel, c);
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, l);
		return new LongPair(b, t);
	}

	@Override
	public final Object[] newArray(int i) {
		return new LongPair[i];
	}
}
