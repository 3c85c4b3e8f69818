/*
 * Rebuilds a ParcelData from a parcel in the SafeParcelReader field format. It reads header ints
 * in a loop until the data position reaches the end value, and routes field ids 2 to 12 into
 * locals. Any other id goes to the default branch. The object is built from the locals in id
 * order. Fields missing from the parcel keep null, 0 or false, and if an id repeats, the last
 * value read wins.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Returns a ParcelData array of the requested length with every slot null.
        return new ParcelData[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text2 = null;
        String text3 = null;
        CommonData commonData = null;
        String text7 = null;
        ItemData itemData = null;
        ItemData itemData2 = null;
        ItemData itemData3 = null;
        // All three long fields start at 0; the chained assignments only copy that zero.
        long number5 = 0;
        long number9 = number5;
        long number11 = number9;
        boolean flag6 = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id is kept in the low 16 bits of the header
            switch ((char) header) {
                case 2:
                    text2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    text3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    commonData = (CommonData) SafeParcelReader.createParcelable(parcel, header, CommonData.CREATOR);
                    break;
                case 5:
                    number5 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    flag6 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    text7 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    itemData = (ItemData) SafeParcelReader.createParcelable(parcel, header, ItemData.CREATOR);
                    break;
                case 9:
                    number9 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    itemData2 = (ItemData) SafeParcelReader.createParcelable(parcel, header, ItemData.CREATOR);
                    break;
                case 11:
                    number11 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    itemData3 = (ItemData) SafeParcelReader.createParcelable(parcel, header, ItemData.CREATOR);
                    break;
                // An unknown id, including 1, is passed to skipUnknownField with its header instead of being
                // stored.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelData(text2, text3, commonData, number5, flag6, text7, itemData, number9, itemData2, number11, itemData3);
    }
}
