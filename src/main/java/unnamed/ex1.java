/*
 * Polyline style options: it holds the points plus width, color, z-index, flags, caps, joint type
 * and pattern, and writes them to a Parcel as fields 2 to 12 between e72.m and e72.n.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class ex1 extends z {

    @RecentlyNonNull
    public static final Parcelable.Creator<ex1> CREATOR = new lw3();
    public final List<LatLng> points;
    public float width;
    public int color;
    public float zIndex;
    public boolean visible;
    public boolean geodesic;
    public boolean clickable;
    public lo startCap;
    public lo endCap;
    public int jointType;
    public List<ut1> pattern;

    public ex1() {

        this.width = 10.0f;
        // -16777216 is 0xFF000000, opaque black in ARGB.
        this.color = -16777216;
        this.zIndex = 0.0f;
        this.visible = true;
        this.geodesic = false;
        this.clickable = false;
        // Both caps start as new zl instances, so they are never null after construction.
        this.startCap = new zl();
        this.endCap = new zl();
        this.jointType = 0;
        this.pattern = null;
        this.points = new ArrayList<>();

    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {

        int header = e72.m(parcel, 20293);
        e72.l(parcel, 2, this.points, false);

        float width = this.width;
        // Each inline header holds the field number in its low 16 bits (3 here) and 4 in the high
        // half for the four-byte value after it.
        parcel.writeInt(0x40003);
        parcel.writeFloat(width);

        int color = this.color;
        parcel.writeInt(0x40004);
        parcel.writeInt(color);

        float zIndex = this.zIndex;
        parcel.writeInt(0x40005);
        parcel.writeFloat(zIndex);

        // Booleans are written as the int 1 or 0.
        int visible = this.visible ? 1 : 0;
        parcel.writeInt(0x40006);
        parcel.writeInt(visible);

        int geodesic = this.geodesic ? 1 : 0;
        parcel.writeInt(0x40007);
        parcel.writeInt(geodesic);

        int clickable = this.clickable ? 1 : 0;
        parcel.writeInt(0x40008);
        parcel.writeInt(clickable);

        // Fields 9 and 10 carry the caps, forwarding the flags given to writeToParcel.
        e72.g(parcel, 9, this.startCap, flags, false);
        e72.g(parcel, 10, this.endCap, flags, false);

        int jointType = this.jointType;
        parcel.writeInt(0x4000b);
        parcel.writeInt(jointType);

        e72.l(parcel, 12, this.pattern, false);
        e72.n(parcel, header);

    }

    public ex1(List points, float width, int color, float zIndex, boolean visible, boolean geodesic, boolean clickable, lo startCap, lo endCap, int jointType, List<ut1> pattern) {

        // Every default is set first and then overwritten, so only the caps keep their zl
        // defaults, and only when null is passed for them.
        this.width = 10.0f;
        this.color = -16777216;
        this.zIndex = 0.0f;
        this.visible = true;
        this.geodesic = false;
        this.clickable = false;
        this.startCap = new zl();
        this.endCap = new zl();
        this.jointType = 0;
        this.pattern = null;
        // The caller's list is stored as given, not copied, so later changes to it show through.
        this.points = points;
        this.width = width;
        this.color = color;
        this.zIndex = zIndex;
        this.visible = visible;
        this.geodesic = geodesic;
        this.clickable = clickable;
        if (startCap != null)
            this.startCap = startCap;

        if (endCap != null)
            this.endCap = endCap;

        this.jointType = jointType;
        this.pattern = pattern;
    }
}
