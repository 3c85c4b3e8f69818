/*
 * Rebuilds a PayloadData from a parcel by walking field headers up to the position returned by the
 * first reader call. It keeps ten string fields and one boolean by id and hands any other id to skipUnknownField.
 * Values missing from the parcel stay null or false. The creator holds no state, and newArray only
 * sizes a typed array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PayloadParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // end bounds the loop below and is passed to ensureAtEnd once reading stops.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String string2 = null;
      String string3 = null;
      String string4 = null;
      String string5 = null;
      String string6 = null;
      String string7 = null;
      String string8 = null;
      String string9 = null;
      String string10 = null;
      String string12 = null;
      boolean flag11 = false;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The char cast keeps the header's low 16 bits as the field id; for example, header
         // 0x0008000B gives 11 and fills flag11.
         switch ((char)header) {
            case 2:
               string2 = SafeParcelReader.createString(parcel, header);
               break;
            case 3:
               string3 = SafeParcelReader.createString(parcel, header);
               break;
            case 4:
               string4 = SafeParcelReader.createString(parcel, header);
               break;
            case 5:
               string5 = SafeParcelReader.createString(parcel, header);
               break;
            case 6:
               string6 = SafeParcelReader.createString(parcel, header);
               break;
            case 7:
               string7 = SafeParcelReader.createString(parcel, header);
               break;
            case 8:
               string8 = SafeParcelReader.createString(parcel, header);
               break;
            case 9:
               string9 = SafeParcelReader.createString(parcel, header);
               break;
            case 10:
               string10 = SafeParcelReader.createString(parcel, header);
               break;
            case 11:
               flag11 = SafeParcelReader.readBoolean(parcel, header);
               break;
            case 12:
               string12 = SafeParcelReader.createString(parcel, header);
               break;
            // Ids not listed here, such as 1 or anything above 12, go to skipUnknownField with their header.
            default:
               SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      // The arguments follow id order 2 through 12, which places flag11 just before string12.
      return new PayloadData(string2, string3, string4, string5, string6, string7, string8, string9, string10, flag11, string12);
   }

   @Override
   public final Object[] newArray(int size) {
      // The array starts with every element null.
      return new PayloadData[size];
   }
}
