/*
 * Loads thumbnails for MediaStore URIs. handles accepts media store URIs whose path has no "video"
 * segment. buildLoadData returns a thumbnail fetcher only when the requested size counts as a
 * thumbnail size, and null otherwise. The nested factory creates a new loader on each build call
 * from its stored context.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class UriLoader implements ModelLoader {

    public final Context context;


    @Override
    public boolean handles(final Object o) {
        // The cast assumes the model is a Uri; any other type throws here.
        final Uri uri = (Uri) o;
        return MediaStoreUtil.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    @Override
    public ModelLoader.LoadData buildLoadData(final Object o, final int n, final int n2, final Options options) {
        final Uri uri = (Uri) o;
        return MediaStoreUtil.isThumbnailSize(n, n2) ?
                new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.buildImageFetcher(this.context, uri)) :
                null;
    }

    public UriLoader(final Context context) {
        // Keeps the application context instead of the given one, so the loader does not hold on
        // to a short-lived activity.
        this.context = context.getApplicationContext();
    }

    public static class UriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

        @Override
        public ModelLoader<Uri, InputStream> build(final MultiModelLoaderFactory multiModelLoaderFactory) {
            return new UriLoader(this.context);
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }

        public final Context context;


        public UriLoaderFactory(final Context context) {
            this.context = context;
        }
    }
}
