/*
 * Creates a CacheBackedService from the locator's Plugin set and one process-wide CacheHolder.
 */
package unnamed;

import java.util.Set;

public final class ServiceFactory3 implements ServiceFactory {
    public static final ServiceFactory3 INSTANCE = new ServiceFactory3();

    @Override
    public Object create(ServiceLocator sl) {
        // Works only with a ServiceLocatorImpl; any other locator type causes a
        // ClassCastException.
        Set set = ((ServiceLocatorImpl) sl).getSet(Plugin.class);
        CacheHolder defaultCache = CacheHolder.instance;
        // The second check inside the lock stops a thread that waited for it from replacing a
        // CacheHolder another thread already stored.
        if (defaultCache == null) {
            synchronized (CacheHolder.class) {
                defaultCache = CacheHolder.instance;
                if (defaultCache == null) {
                    defaultCache = new CacheHolder(0);
                    CacheHolder.instance = defaultCache;
                }
            }
        }
        return new CacheBackedService(set, defaultCache);
    }
}
