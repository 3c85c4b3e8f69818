/*
 * Stand-in for the Crashlytics task that writes the custom keys: stores the given snapshot as the
 * controller's saved keys.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class CustomKeysTask implements Runnable {
    public final CrashController controller;
    public final Map<String, String> keys;

    public CustomKeysTask(CrashController controller, Map<String, String> keys) {
        this.controller = controller;
        this.keys = keys;
    }

    @Override
    public void run() {
        this.controller.savedKeys = new HashMap<>(this.keys);
    }
}
