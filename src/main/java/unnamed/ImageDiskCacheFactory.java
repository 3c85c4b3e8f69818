package unnamed;

import android.content.Context;

public final class ImageDiskCacheFactory extends v50 {
    public ImageDiskCacheFactory(Context context) {
        super(new j01(context, "image_manager_disk_cache"), 262144000L);
    }
}
