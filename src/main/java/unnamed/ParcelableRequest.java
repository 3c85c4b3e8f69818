/*
 * Carries a version, a binder, a status and two flags across a Parcel, with CREATOR handling the
 * read side. The binder is turned back into a RemoteAccessor only when getAccessor is called.
 * writeToParcel starts an object header, writes each field under its own field number, and then
 * finishes the header from the start position it saved.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRequest extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableRequest> CREATOR = new ParcelableRequestCreator();

    public final IBinder binder;
    public final ParcelableStatus status;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int version;

    public ParcelableRequest(int version, IBinder binder, ParcelableStatus status, boolean firstFlag, boolean secondFlag) {
        this.version = version;
        this.binder = binder;
        this.status = status;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    /**
     * Returns null when no binder was given.
     */
    public final RemoteAccessor getAccessor() {
        IBinder iBinder = this.binder;
        if (iBinder == null) {
            return null;
        }
        return RemoteAccessor.Stub.asInterface(iBinder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParcelableRequest)) {
            return false;
        }
        ParcelableRequest parcelableRequest = (ParcelableRequest) obj;
        // Equality checks only the status and the accessor; the version and both flags are
        // ignored.
        return this.status.equals(parcelableRequest.status) && ObjectUtils.equal(getAccessor(), parcelableRequest.getAccessor());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position must be passed to finishObjectHeader once all fields are written.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        int version = this.version;
        // Fields 1, 4 and 5 are written inline as a fixed header int followed by the value, with
        // each boolean written as 1 or 0.
        parcel.writeInt(262145);
        parcel.writeInt(version);
        ParcelWriter.writeBinder(parcel, 2, this.binder, false);
        ParcelWriter.writeParcelable(parcel, 3, this.status, flags, false);
        boolean first = this.firstFlag;
        parcel.writeInt(262148);
        parcel.writeInt(first ? 1 : 0);
        boolean second = this.secondFlag;
        parcel.writeInt(262149);
        parcel.writeInt(second ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
