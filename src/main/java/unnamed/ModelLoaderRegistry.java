/*
 * Keeps an ordered list of loader entries, each keyed by a model class and a data class, and
 * builds loaders from the entries whose classes are assignable from the requested ones. Each
 * entry's converter receives the registry itself, so it may call build or buildAll again for
 * nested loaders. loadingEntries marks the entries currently being converted, and any entry in it
 * is skipped to stop endless recursion. build returns a CompositeModelLoader for several matches,
 * the single loader for one match, and the shared empty loader or an exception for none. Every
 * public method is synchronized on the registry.
 */
package unnamed;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ModelLoaderRegistry
{
    public static final MultiModelLoaderFactory defaultFactory;
    public static final ModelDataLoader<Object, Object> emptyLoader;
    public final MultiModelLoaderFactory factory;
    /**
     * These are the entries whose converter is running at this moment. On a normal return it is
     * empty again.
     */
    public final Set<LoaderEntry<?, ?>> loadingEntries;
    /**
     * The list order fixes the order of loaders in the composite and in buildAll's result.
     */
    public final List<LoaderEntry<?, ?>> entries;
    /**
     * This pool is handed only to CompositeModelLoader when several loaders match.
     */
    public final ValueValidator<List<Throwable>> listPool;
    
    static {
        defaultFactory = new MultiModelLoaderFactory();
        emptyLoader = (ModelDataLoader)new EmptyModelLoader();
    }
    
    public ModelLoaderRegistry(final ValueValidator<List<Throwable>> listPool) {
        // The factory field always holds the shared default instance, whatever the caller passes.
        final MultiModelLoaderFactory factory = ModelLoaderRegistry.defaultFactory;
        this.entries = new ArrayList<LoaderEntry<?, ?>>();
        this.loadingEntries = new HashSet<LoaderEntry<?, ?>>();
        this.listPool = listPool;
        this.factory = factory;
    }
    
    public final <Model, Data> ModelDataLoader<Model, Data> buildModelLoader(final LoaderEntry<?, ?> loaderEntry) {
        // The converter gets this registry, so it can build nested loaders through the same
        // recursion guard. A null result fails the check.
        final ModelDataLoader loader = loaderEntry.factory.convert(this);
        Checks.checkNotNull(loader);
        return loader;
    }
    
    public synchronized <Model, Data> ModelDataLoader<Model, Data> build(final Class<Model> clazz, final Class<Data> clazz2) {
        try {
            final ArrayList<ModelDataLoader> list = new ArrayList<ModelDataLoader>();
            final Iterator<LoaderEntry<?, ?>> iterator = this.entries.iterator();
            // This is set when any entry was skipped for being in progress, whether or not its
            // classes match. It decides between the empty loader and the exception when nothing
            // matched.
            int i = 0;
            while (iterator.hasNext()) {
                final LoaderEntry<?, ?> loaderEntry = iterator.next();
                if (this.loadingEntries.contains(loaderEntry)) {
                    i = 1;
                }
                else if (loaderEntry.modelClass.isAssignableFrom(clazz) && loaderEntry.dataClass.isAssignableFrom(clazz2)) {
                    // The entry is marked before conversion and unmarked after it, so a nested
                    // build call from inside this converter skips it.
                    this.loadingEntries.add(loaderEntry);
                    list.add(this.buildModelLoader(loaderEntry));
                    this.loadingEntries.remove(loaderEntry);
                }
            }
            ModelDataLoader loader;
            if (list.size() > 1) {
                loader = new CompositeModelLoader(list, this.listPool);
            }
            else if (list.size() == 1) {
                loader = (ModelDataLoader<Model, Data>)list.get(0);
            }
            else {
                // Example: an entry for (String, InputStream) whose converter calls build(String,
                // InputStream). The nested call skips that entry and sets i to 1. If no other
                // entry matches, it returns the empty loader instead of throwing.
                if (i == 0) {
                    throw new Registry.NoModelLoaderAvailableException((Class<?>)clazz, (Class<?>)clazz2);
                }
                loader = (ModelDataLoader<Model, Data>)ModelLoaderRegistry.emptyLoader;
            }
            return loader;
        }
        catch (final Throwable t) {
            // Any failure clears every mark before rethrowing, so later calls do not go on
            // skipping entries left marked by the aborted build.
            this.loadingEntries.clear();
            throw t;
        }
    }
    
    public synchronized <Model> List<ModelDataLoader<Model, ?>> buildAll(final Class<Model> clazz) {
        try {
            final ArrayList<ModelDataLoader<Model, ?>> list = new ArrayList<ModelDataLoader<Model, ?>>();
            for (final LoaderEntry<?, ?> loaderEntry : this.entries) {
                // Only the model class must match here. Entries of every data class are built.
                if (this.loadingEntries.contains(loaderEntry) || !loaderEntry.modelClass.isAssignableFrom(clazz)) {
                    continue;
                }
                this.loadingEntries.add(loaderEntry);
                list.add((ModelDataLoader<Model, ?>)this.buildModelLoader(loaderEntry));
                this.loadingEntries.remove(loaderEntry);
            }
            return list;
        }
        catch (final Throwable t) {
            this.loadingEntries.clear();
            throw t;
        }
    }
    
    public synchronized List<Class<?>> getDataClasses(final Class<?> clazz) {
        final ArrayList<Class<?>> list = new ArrayList<Class<?>>();
        for (final LoaderEntry<?, ?> loaderEntry : this.entries) {
            // Each data class is listed once, in entry order, even when several entries share it.
            if (list.contains(loaderEntry.dataClass) || !loaderEntry.modelClass.isAssignableFrom(clazz)) {
                continue;
            }
            list.add(loaderEntry.dataClass);
        }
        return list;
    }
    
    public static class EmptyModelLoader implements ModelDataLoader<Object, Object>
    {
        /**
         * This loader claims no model and returns a null load result. build hands it out only when
         * a match was skipped for recursion.
         */
        @Override
        public ModelDataLoader.LoadResult<Object> buildLoadResult(final Object o, final int n, final int n2, final Options options) {
            return null;
        }
        
        @Override
        public boolean handles(final Object o) {
            return false;
        }
    }
    
    public static class LoaderEntry<Model, Data>
    {
        /**
         * The converter turns the registry into this entry's loader.
         */
        public final Converter<? extends Model, ? extends Data> factory;
        public final Class<Model> modelClass;
        public final Class<Data> dataClass;
        
        public LoaderEntry(final Class<Model> modelClass, final Class<Data> dataClass, final Converter<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }
    }
    
    public static class MultiModelLoaderFactory
    {
    }
}
