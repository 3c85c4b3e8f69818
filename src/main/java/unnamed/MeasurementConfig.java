/*
 * The measurement settings of the apps on the device: a flag is on for an app when a value was set
 * for that app and key, else it reads the flag's own value.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MeasurementConfig {
    // App id -> flag key -> value
    public final Map<String, Map<String, Boolean>> appValues = new ConcurrentHashMap<>();

    public boolean isEnabled(String appId, Flag<Boolean> flag) {
        Map<String, Boolean> values = appId == null ? null : this.appValues.get(appId);
        Boolean value = values == null ? null : values.get(flag.key);
        return value != null ? value : flag.get();
    }
}
