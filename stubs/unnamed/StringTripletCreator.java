/*
 * Rebuilds a StringTriplet from a parcel: field 1 the token, field 2 the phone and field 5 the
 * name, as StringTriplet.writeToParcel writes them; any other field id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Fields may arrive in any order and are stored by id; the constructor then takes them as name,
 * token, phone, not in field-id order.
 */
public final class StringTripletCreator implements Parcelable.Creator<StringTriplet> {

    @Override
    public StringTriplet[] newArray(int size) {
        return new StringTriplet[size];
    }

    @Override
    public StringTriplet createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String token = null;
        String phone = null;
        String name = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    token = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    phone = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringTriplet(name, token, phone);
    }
}
