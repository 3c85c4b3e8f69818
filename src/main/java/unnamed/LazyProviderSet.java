/*
 * Gathers the instances from a fixed group of providers into one set the first time get is called,
 * using double-checked locking on the volatile cached field. After that first call, get returns a
 * read-only view of the same cached set.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LazyProviderSet<T> implements InstanceProvider {
    
    public volatile Set<T> cached;
    
    public volatile Set<InstanceProvider<T>> providers;
    
    public LazyProviderSet(Collection<InstanceProvider<T>> collection){
        cached = null;
        providers = Collections.newSetFromMap(new ConcurrentHashMap<>());
        providers.addAll(collection);
    }
    
    @Override
    public Object get() {
        if(cached == null) {
            synchronized(this) {
                if(cached == null) {
                    cached = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    synchronized(this) {
                        for(InstanceProvider<T> provider: providers) {
                            cached.add(provider.get());
                        }
                        // Dropping the providers means each provider's get runs at most once for
                        // the life of this object.
                        providers = null;
                    }
                }
            }
        }
        return Collections.unmodifiableSet(cached);
    }
    
}
