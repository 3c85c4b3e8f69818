/*
 * Safe-parceled holder of three strings; writeToParcel writes token as field 1, phone as 2 and
 * name as 5, all inside one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringTriplet extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringTriplet> CREATOR = new StringTripletCreator();
    
    public final String name;
    public final String token;
    public final String phone;

    public StringTriplet(String name, String token, String phone) {
        this.name = name;
        this.token = token;
        this.phone = phone;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids, not write order, identify each value, so a reader must use these same
        // numbers; with writeNull false a null string is left out instead of written.
        SafeParcelWriter.writeString(parcel, 1, this.token, false);
        SafeParcelWriter.writeString(parcel, 2, this.phone, false);
        SafeParcelWriter.writeString(parcel, 5, this.name, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
