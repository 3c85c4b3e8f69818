/*
 * Exposes a list of strings through getItems; defaultValue is always zero.
 */
package unnamed;

import java.util.List;

public interface StringListProvider {

    int defaultValue = createDefaultValue();

    static int createDefaultValue() {
        return 0;
    }

    ReadOnlyDriverList<List<String>> getItems();

}
