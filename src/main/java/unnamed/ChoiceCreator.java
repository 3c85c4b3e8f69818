/*
 * Rebuilds a ChoiceOptions from a Parcel by reading tagged fields until the end position, in
 * whatever order they were written. Each field header selects its slot by id, and unknown ids are
 * skipped, so extra fields do not break reading. Fields that never appear keep their defaults:
 * zero, false or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ChoiceCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int intValue = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int[] firstArray = null;
        ChoiceLabel choiceLabel = null;
        int[] secondArray = null;
        // The bound end comes from the first read, so fields are read only within this object's
        // region.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, and that value is the field id.
            switch ((char) readInt) {
                case 1:
                    choiceLabel = (ChoiceLabel) SafeParcelReader.createParcelable(parcel, readInt, ChoiceLabel.CREATOR);
                    break;
                case 2:
                    firstFlag = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 3:
                    secondFlag = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    firstArray = SafeParcelReader.createIntArray(parcel, readInt);
                    break;
                case 5:
                    intValue = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    secondArray = SafeParcelReader.createIntArray(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field ids 1 to 6 in order, so adding a field means updating
        // both the switch and this call.
        return new ChoiceOptions(choiceLabel, firstFlag, secondFlag, firstArray, intValue, secondArray);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Used when the platform unparcels arrays; every slot starts out null.
        return new ChoiceOptions[size];
    }
}
