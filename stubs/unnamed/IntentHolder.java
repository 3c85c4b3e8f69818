/*
 * Stand-in for the parcel holder that IntentParcelCreator builds: the project's copy of a Play services
 * parcelable that no file holds. It keeps the values read from the parcel, nothing more.
 */
package unnamed;

import android.app.PendingIntent;

public final class IntentHolder {
    public final PendingIntent pendingIntent;

    public IntentHolder(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
