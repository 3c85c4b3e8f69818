/*
 * Client-side Binder proxy for the measurement event-handler interface. logEvent writes the
 * interface token, two strings, a bundle and a timestamp, then sends transaction 1. getVersion
 * sends transaction 2 and reads a single int from the reply.
 */
package unnamed;

import androidx.versionedparcelable.ParcelUtils;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends RemoteServiceProxy implements RemoteEventService {
    public EventHandlerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", 4);
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle, long timestamp) {
        Parcel parcel = createTokenParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        if (bundle == null) {
            // A leading 0 stands for no bundle, a 1 for one that follows.
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
        }
        // The remote side reads arguments in the order they are written, so this order must stay
        // as it is.
        parcel.writeLong(timestamp);
        transactVoid(1, parcel);
    }

    @Override
    public final int getVersion() {
        Parcel parcel = transactAndReadQuiet(2, createTokenParcel());
        int readInt = parcel.readInt();
        // The reply parcel is recycled only after its int has been read.
        parcel.recycle();
        return readInt;
    }
}
