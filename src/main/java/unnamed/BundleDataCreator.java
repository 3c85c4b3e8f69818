/*
 * Rebuilds a BundleData from a safe-parcel stream by reading fields until the header's recorded
 * end: field 2 is the version int, field 3 the Bundle, and others are skipped. Absent fields leave
 * version 0 and data null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Parcelable creator for {@link BundleData}. */
public final class BundleDataCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		int version = 0;
		Bundle data = null;
		while (parcel.dataPosition() < end) {
			final int header = parcel.readInt();
			// the low 16 bits of the header hold the field id
			switch ((char) header) {
				case 2:
					version = SafeParcelReader.readInt(parcel, header);
					break;
				case 3:
					data = SafeParcelReader.createBundle(parcel, header);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}

		// Throws if the read position does not land exactly on the object's end.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new BundleData(version, data);
	}

	@Override
	public final Object[] newArray(int n) {
		return new BundleData[n];
	}
}
