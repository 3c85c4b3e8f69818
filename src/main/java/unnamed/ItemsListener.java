/*
 * Callback for item list updates and progress reports, each keyed by a symbol key.
 */
package unnamed;

import java.util.List;

public interface ItemsListener {
  void onItemsUpdated(String symbolKey, List<String> feature);

  void onItemsProgress(String symbolKey, int feature, List<String> items);
}
