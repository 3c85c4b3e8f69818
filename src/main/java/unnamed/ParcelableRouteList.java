/*
 * Marks a collection of Slot items that can be iterated and written to a Parcel.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableRouteList extends Iterable<Slot>, Parcelable {
}
