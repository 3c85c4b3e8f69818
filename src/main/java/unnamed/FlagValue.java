/*
 * Resolves one named flag value. An override argument wins over everything. Without a context
 * holder the default is returned, and the main thread gets the cached value or the default. Off
 * the main thread, every flag in AnalyticsFlags.flags has its cache refreshed from its provider
 * under SYNC_LOCK, and then this flag's provider is read directly.
 */
package unnamed;

public final class FlagValue<V> {
    public final V defaultValue;
    public final V testValue;
    public final Supplier<V> provider;
    public final Object lock = new Object();
    /**
     * Volatile so a value written by a refreshing worker thread is visible to readers on the main
     * thread.
     */
    public volatile V cachedValue = null;
    public final String name;
    public static final Object SYNC_LOCK = new Object();

    public FlagValue(String str, Object obj, Object obj2, Supplier supplier, FlagOptions options) {
        this.name = str;
        this.defaultValue = (V) obj;
        this.testValue = (V) obj2;
        this.provider = supplier;
    }

    public final V getValue(V overrideValue) {
        synchronized (this.lock) {
        }
        // A non-null override is returned before any lock or provider is touched.
        if (overrideValue != null) {
            return overrideValue;
        }
        if (AnalyticsFlags.contextHolder == null) {
            return this.defaultValue;
        }
        synchronized (SYNC_LOCK) {
            // Main-thread callers never refresh; before any worker has refreshed, cachedValue is
            // null and they get defaultValue.
            if (ContextHolder2.isMainThread()) {
                return this.cachedValue == null ? this.defaultValue : this.cachedValue;
            }
            if (ContextHolder2.isMainThread()) {
                throw new IllegalStateException("Tried to refresh flag cache on main thread or on package side.");
            }
            ContextHolder2 contextHolder = AnalyticsFlags.contextHolder;
            try {
                for (FlagValue flag : AnalyticsFlags.flags) {
                    synchronized (SYNC_LOCK) {
                        if (ContextHolder2.isMainThread()) {
                            throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                        }
                        try {
                            // A flag with no provider, or whose provider throws
                            // IllegalStateException, is cached as null, so main-thread readers
                            // fall back to its default.
                            flag.cachedValue = flag.provider != null ? flag.provider.getValue() : null;
                        } catch (IllegalStateException e) {
                            flag.cachedValue = null;
                        }
                    }
                }
            } catch (SecurityException e2) {
                // A SecurityException stops the refresh loop, so flags after the failing one keep
                // their old cache.
                AnalyticsFlags.handleSecurityException(e2);
            }
        }
        Supplier<V> supplier = this.provider;
        if (supplier == null) {
            ContextHolder2 contextHolder3 = AnalyticsFlags.contextHolder;
            return this.defaultValue;
        }
        // SecurityException and IllegalStateException from the provider both yield defaultValue;
        // any other exception propagates to the caller.
        try {
            return supplier.getValue();
        } catch (SecurityException e3) {
            AnalyticsFlags.handleSecurityException(e3);
            ContextHolder2 contextHolder4 = AnalyticsFlags.contextHolder;
            return this.defaultValue;
        } catch (IllegalStateException e4) {
            ContextHolder2 contextHolder5 = AnalyticsFlags.contextHolder;
            return this.defaultValue;
        }
    }
}
