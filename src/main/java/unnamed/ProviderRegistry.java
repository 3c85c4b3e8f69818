/*
 * Process-wide thread-safe map from String names to Key entries, shared statically.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class ProviderRegistry {
    public static final ConcurrentMap<String, Key> providers = new ConcurrentHashMap();
}
