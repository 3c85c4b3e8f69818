/*
 * Glide's disk cache in the app's internal cache folder: "image_manager_disk_cache" under
 * Context.getCacheDir(), at most 250 MiB (262144000 bytes), as Glide's own default.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

import java.io.File;

public final class ImageDiskCacheFactory extends DiskLruCacheFactory {
    public ImageDiskCacheFactory(Context context) {
        super(() -> {
            // A null folder makes DiskLruCacheFactory.build return no cache.
            File cacheDir = context.getCacheDir();
            return cacheDir == null ? null : new File(cacheDir, "image_manager_disk_cache");
        }, 262144000L);
    }
}
