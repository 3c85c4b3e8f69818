/*
 * Supplies order options as a ReadOnlyDriverList of option lists.
 */
package unnamed;

import java.util.List;

public interface OptionsSource {
    public static final int initialState = 0x0;

    ReadOnlyDriverList<List<OrderOption>> getOptions();
}
