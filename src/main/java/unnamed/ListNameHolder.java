/*
 * A named list of points: NamedItemList holds one, with its name settable after it is made.
 */
package unnamed;

import java.util.List;

public interface ListNameHolder {

    List<GeoPoint> getItems();

    void setName(String name);

    String getName();
}
