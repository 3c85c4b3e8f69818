/*
 * Where feature flags of one package read their values: forPackage gives the source of a package,
 * one per package name, holding the values set for its flag keys. A key with no value set reads as
 * its flag's default.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagSources {
    public static final Map<String, Source> sources = new ConcurrentHashMap<>();

    private FlagSources() {
    }

    public static Source forPackage(String packageName) {
        return sources.computeIfAbsent(packageName, Source::new);
    }

    /** The flag values of one package, by key. */
    public static final class Source {
        public final String packageName;
        public final Map<String, Object> values = new ConcurrentHashMap<>();

        public Source(String packageName) {
            this.packageName = packageName;
        }
    }
}
