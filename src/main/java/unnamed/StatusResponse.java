/*
 * Parcelable result carrying a list of names and an optional status message; its status depends
 * only on whether the message is present.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

public final class StatusResponse extends ParcelableBase implements HasStatus {
    public final List<String> names;
    public final String statusMessage;
    public static final Parcelable.Creator<StatusResponse> CREATOR = new ListStringCreator();

    public StatusResponse(List<String> list, String str) {
        this.names = list;
        this.statusMessage = str;
    }

    @Override
    public final Status getStatus() {
        String str = this.statusMessage;
        if (str != null) {
            // Any non-null message selects Status.RESULT_SUCCESS; null selects Status.RESULT_CANCELED.
            return Status.RESULT_SUCCESS;
        }
        return Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes a header, then names as field 1 and the message as field 2, then finishes the
        // header with k.
        int k = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeStringList(parcel, 1, this.names, false);
        ParcelWriter.writeString(parcel, 2, this.statusMessage, false);
        ParcelWriter.finishObjectHeader(parcel, k);
    }
}
