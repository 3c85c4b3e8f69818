/*
 * Declares one method that returns a list of Item values.
 */
package unnamed;

import java.util.List;

public interface ItemsProvider {
   List<Item> getItems();
}
