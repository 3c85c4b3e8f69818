/*
 * Holds an EMPTY_LOAD_PATH constant built from Object classes and an empty list, a map keyed by
 * LoadPathKey, and an atomic slot that holds one LoadPathKey.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class LoadPathCache {
    public static final com.bumptech.glide.load.engine.j<?, ?, ?> EMPTY_LOAD_PATH = new com.bumptech.glide.load.engine.j(Object.class, Object.class,
        Object.class, Collections.singletonList(new com.bumptech.glide.load.engine.f(Object.class,
        Object.class, Object.class, Collections.emptyList(),
        new ListPool<>(), null)), null);
    public final androidx.collection.ArrayMap<LoadPathKey, com.bumptech.glide.load.engine.j<?, ?, ?>> loadPathMap = new androidx.collection.ArrayMap<>();
    /**
     * An AtomicReference lets threads store and take a single LoadPathKey without locking.
     */
    public final AtomicReference<LoadPathKey> keyRef = new AtomicReference<>();
}
