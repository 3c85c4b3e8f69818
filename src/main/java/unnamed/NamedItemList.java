/*
 * Holds a mutable list of GeoPoint items together with a name, exposed through the ListNameHolder
 * getters and a name setter.
 */
package unnamed;

import java.util.List;

public final class NamedItemList implements ListNameHolder {
  public List<GeoPoint> items;
  public String name;

  /**
   * The list is stored as passed, so changes the caller makes to it show through getItems.
   */
  public NamedItemList(List<GeoPoint> items, String name) {
    this.items = items;
    this.name = name;
  }

  @Override public List<GeoPoint> getItems() {
    return items;
  }

  @Override public void setName(String name) {
    this.name = name;
  }

  @Override public String getName() {
    return name;
  }
}
