/*
 * Keeps the stores registered at start; the last one registered becomes the running Persistence.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PreferencesRegistry {

    private PreferencesRegistry() {
    }

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();

        public final List<Persistence> stores = new ArrayList<>();

        public final void register(Persistence store) {
            if (!this.stores.contains(store)) {
                this.stores.add(store);
            }
            Persistence.Companion.setInstance(store);
        }
    }
}
