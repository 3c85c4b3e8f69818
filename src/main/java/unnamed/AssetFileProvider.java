/*
 * Asset fetcher whose reported resource type depends on the mode it was built with.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public class AssetFileProvider extends AssetFetcher<ParcelFileDescriptor> {

    public final int mode;

    public AssetFileProvider(AssetManager assetManager, String path, int mode) {
        super(assetManager, path);
        this.mode = mode;
    }

    @Override
    public Class getResourceType() {
        // Mode 0 reports ParcelFileDescriptor; every other mode, negatives included, reports
        // InputStream.
        switch (mode) {
            default:
                return InputStream.class;
            case 0:
                return ParcelFileDescriptor.class;
        }
    }
}
