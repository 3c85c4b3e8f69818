/*
 * Holds the components needed to build an image loader, such as the engine, pools, caches,
 * executors, factories and default options. Only the loader factory map and the default request
 * settings are created by the constructor; every other field is null until assigned.
 */
package unnamed;

import androidx.arch.core.executor.TaskExecutor;

import java.util.List;
import java.util.Map;

public final class ImageLoaderBuilder {
   public com.bumptech.glide.load.engine.g engine;
   public ArrayPoolProvider arrayPool;
   public MemoryCacheProvider memoryCache;
   public BitmapPoolProvider bitmapPool;
   public TaskExecutor sourceExecutor;
   public TaskExecutor diskCacheExecutor;
   public DiskCacheStore.Factory diskCacheFactory;
   public MemorySizeEstimator memorySizeCalculator;
   public ConnectivityMonitorProvider connectivityMonitorFactory;
   public RequestManagerRegistry.Factory requestManagerFactory;
   public TaskExecutor animationExecutor;
   public List<RequestCallback<Object>> defaultRequestListeners;
   /**
    * Created once in the constructor and never replaced; entries are keyed by class.
    */
   public final Map<Class<?>, LoaderFactory<?, ?>> loaderFactories;
   public RequestSettings defaultRequestOptions;

   public ImageLoaderBuilder() {
      this.loaderFactories = new androidx.collection.ArrayMap<>();
      this.defaultRequestOptions = new RequestSettings();
   }
}
