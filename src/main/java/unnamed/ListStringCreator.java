/*
 * Rebuilds a ListResponse from a safe parcel by reading field headers up to the end position from
 * the header check, keeping field 1 as a string list and field 2 as a string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/** Creates ListResponse instances. */
public final class ListStringCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validate = SafeParcelReader.validateObjectHeader(parcel);

    ArrayList<String> items = null;
    // Fields missing from the parcel stay null in the result.
    String id = null;

    // Each header picks a field by number and the matching reader consumes its body; unknown
    // fields are skipped whole.
    while (parcel.dataPosition() < validate) {
      int field = parcel.readInt();
      // the low 16 bits of the header hold the field number
      switch ((char) field) {
        case 1:
          items = SafeParcelReader.createStringList(parcel, field);
          break;
        case 2:
          id = SafeParcelReader.createString(parcel, field);
          break;

        default:
          SafeParcelReader.skipUnknownField(parcel, field);
          break;
      }
    }

    SafeParcelReader.ensureAtEnd(parcel, validate);
    return new ListResponse(items, id);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ListResponse[size];
  }
}
