/*
 * Reads a Cap from a safe-parcel. Field 2 is the type (0 if absent), field 3 an optional binder,
 * and field 4 an optional float reference width. Other fields are skipped.
 */
package unnamed;

import com.google.android.gms.maps.model.BitmapDescriptor;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class CapCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		BitmapDescriptor descriptor = null;
		int type = 0;
		IBinder binder = null;
		Float refWidth = null;

		while(parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// The char cast keeps the low 16 bits of the header, which hold the field id.
			switch ((char)header) {
				case 2:
					type = SafeParcelReader.readInt(parcel, header);
					break;
				case 3:
					binder = SafeParcelReader.readIBinder(parcel, header);
					break;
				case 4:
					refWidth = SafeParcelReader.readFloatObject(parcel, header);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}

		// ensureAtEnd fails if reading did not stop exactly at the object's end.
		SafeParcelReader.ensureAtEnd(parcel, end);
		// The bitmap descriptor is built only when a binder was read; otherwise the Cap gets null.
		if (binder != null) {
			IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(binder);
			descriptor = new BitmapDescriptor(wrapper);
		}

		return new Cap(type, descriptor, refWidth);
	}

	@Override
	public final Object[] newArray(int i) {
		return new Cap[i];
	}
}
