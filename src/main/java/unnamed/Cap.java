/*
 * A cap value with a type, an optional bitmap and that bitmap's reference width, checked when
 * built and written to a Parcel in the SafeParcelable field layout. Type 3 requires a bitmap and a
 * positive width; other types accept any combination. equals and hashCode use all three fields,
 * while toString shows only the type.
 */
package unnamed;

import com.google.android.gms.maps.model.BitmapDescriptor;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import java.util.Arrays;

public class Cap extends SafeParcelable {

    @RecentlyNonNull
    public static final Parcelable.Creator<Cap> CREATOR = new CapCreator();

    public final int type;

    public final BitmapDescriptor bitmapDescriptor;

    public final Float bitmapRefWidth;

    public Cap(int type, BitmapDescriptor customBitmap, Float bitmapRefWidth) {
        boolean valid = true;
        // For example, type 3 with width 0f is invalid, type 3 with a bitmap and width 10f is
        // valid, and type 0 with no bitmap is valid.
        boolean hasValidBitmap = customBitmap != null && bitmapRefWidth != null && bitmapRefWidth > 0;
        valid = (type != 3 || hasValidBitmap) ? valid : false;
        // The message is formatted on every construction, even when valid is true.
        com.google.android.gms.common.internal.Preconditions.checkArgument(valid,
                String.format("Invalid Cap: type=%s bitmapDescriptor=%s bitmapRefWidth=%s", type, customBitmap, bitmapRefWidth));
        this.type = type;
        this.bitmapDescriptor = customBitmap;
        this.bitmapRefWidth = bitmapRefWidth;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Cap)) {
            return false;
        }
        Cap cap = (Cap) o;
        return this.type == cap.type && com.google.android.gms.common.internal.Objects.equal(this.bitmapDescriptor, cap.bitmapDescriptor)
                && com.google.android.gms.common.internal.Objects.equal(this.bitmapRefWidth, cap.bitmapRefWidth);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.type, this.bitmapDescriptor, this.bitmapRefWidth});
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        int i = this.type;
        // 23 is only the starting capacity; the builder grows if needed.
        StringBuilder sb = new StringBuilder(23);
        sb.append("[Cap: type=");
        sb.append(i);
        sb.append("]");
        return sb.toString();
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        // Every field must be written between beginObjectHeader and the matching
        // finishObjectHeader call that receives header.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        int i = this.type;
        // field id 2 with a payload size of 4 bytes
        parcel.writeInt(262146);
        parcel.writeInt(i);
        BitmapDescriptor bitmapDescriptor = this.bitmapDescriptor;
        // Field 3 carries the descriptor's remote binder rather than the bitmap itself, or null
        // when there is no descriptor.
        ParcelWriter.writeBinder(parcel, 3, bitmapDescriptor == null ? null : bitmapDescriptor.remote.asBinder(), false);
        // Field 4 holds the width, which may be null for types other than 3.
        ParcelWriter.writeFloatObject(parcel, 4, this.bitmapRefWidth, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
