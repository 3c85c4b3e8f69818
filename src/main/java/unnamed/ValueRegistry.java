/*
 * Named double values in a HashMap; reset sets a key to 0.0 while holding this object's lock.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ValueRegistry {
    public final Map<String, Double> values = new HashMap<>();

    public final synchronized void reset(String key) {
        this.values.put(key, Double.valueOf(0.0d));
    }
}
