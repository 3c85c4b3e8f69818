package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

public final class MarkerOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        LatLng position = null;
        String title = null;
        String snippet = null;
        IBinder icon = null;
        float anchorU = 0.0F;
        float anchorV = 0.0F;
        boolean draggable = false;
        boolean visible = false;
        boolean flat = false;
        float rotation = 0.0F;
        float infoWindowAnchorU = 0.5F;
        float infoWindowAnchorV = 0.0F;
        float alpha = 1.0F;
        float zIndex = 0.0F;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) header) {
                case '\u0002':
                    position = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    continue;
                case '\u0003':
                    title = SafeParcelReader.createString(parcel, header);
                    continue;
                case '\u0004':
                    snippet = SafeParcelReader.createString(parcel, header);
                    continue;
                case '\u0005':
                    icon = SafeParcelReader.readIBinder(parcel, header);
                    continue;
                case '\u0006':
                    anchorU = SafeParcelReader.readFloat(parcel, header);
                    continue;
                case '\u0007':
                    anchorV = SafeParcelReader.readFloat(parcel, header);
                    continue;
                case '\b':
                    draggable = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case '\t':
                    visible = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case '\n':
                    flat = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case '\u000b':
                    rotation = SafeParcelReader.readFloat(parcel, header);
                    continue;
                case '\f':
                    infoWindowAnchorU = SafeParcelReader.readFloat(parcel, header);
                    continue;
                case '\r':
                    infoWindowAnchorV = SafeParcelReader.readFloat(parcel, header);
                    continue;
                case '\u000e':
                    alpha = SafeParcelReader.readFloat(parcel, header);
                    continue;
                case '\u000f':
                    zIndex = SafeParcelReader.readFloat(parcel, header);
                    continue;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RotatableMarkerOptions(position, title, snippet, icon, anchorU, anchorV, draggable, visible, flat,
                rotation, infoWindowAnchorU, infoWindowAnchorV, alpha, zIndex);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RotatableMarkerOptions[size];
    }
}
