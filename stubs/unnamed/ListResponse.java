/*
 * Stand-in for the parcel holder that ListStringCreator builds: the project's copy of a Play services
 * parcelable that no file holds. It keeps the values read from the parcel, nothing more.
 */
package unnamed;

import java.util.ArrayList;

public final class ListResponse {
    public final ArrayList<String> items;
    public final String id;

    public ListResponse(ArrayList<String> items, String id) {
        this.items = items;
        this.id = id;
    }
}
