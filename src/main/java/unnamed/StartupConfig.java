/*
 * Merges four configuration and storage interfaces into one type and keeps a single process-wide
 * current instance in a static holder, which setCurrent replaces.
 */
package unnamed;

public interface StartupConfig extends PersistenceStore, ConfigSource, BooleanPreferenceStore, ConfigProvider {
    int start = initialStart();

    static int initialStart() {
        return 0;
    }

    final class PersistenceInstance {
        public static StartupConfig current;
        public static final PersistenceInstance INSTANCE = new PersistenceInstance();

        public final void setCurrent(StartupConfig startupConfig) {
            current = startupConfig;
        }
    }
}
