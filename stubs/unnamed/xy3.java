/*
 * Stand-in for the parcel value that DataCreator rebuilds (a minified Play services class that no
 * file holds): a plain holder of its four fields, each null when the parcel lacks it.
 */
package unnamed;

import android.widget.RemoteViews;

public final class xy3 {
    public final String[] strings;
    public final int[] ints;
    public final RemoteViews remoteViews;
    public final byte[] bytes;

    public xy3(String[] strings, int[] ints, RemoteViews remoteViews, byte[] bytes) {
        this.strings = strings;
        this.ints = ints;
        this.remoteViews = remoteViews;
        this.bytes = bytes;
    }
}
