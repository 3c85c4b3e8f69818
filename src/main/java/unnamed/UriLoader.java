/*
 * Loads thumbnails for MediaStore URIs. handles accepts media store URIs whose path has no "video"
 * segment. buildLoadData returns a thumbnail fetcher only when the requested size counts as a
 * thumbnail size, and null otherwise. The nested factory creates a new loader on each build call
 * from its stored context.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class UriLoader implements ModelLoader {

    public final Context context;


    @Override
    public boolean handles(final Object o) {
        // The cast assumes the model is a Uri; any other type throws here.
        final Uri uri = (Uri) o;
        return MediaStoreUtils.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    @Override
    public ModelLoader.LoadData buildLoadData(final Object o, final int n, final int n2, final Options options) {
        final Uri uri = (Uri) o;
        return MediaStoreUtils.isThumbnailSize(n, n2) ?
                new ModelLoader.LoadData<>(new SourceKey(uri), ThumbnailFetcher.create(this.context, uri, new ThumbnailFetcher.ThumbnailQuery(this.context.getContentResolver()))) :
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

        public final Context context;


        public UriLoaderFactory(final Context context) {
            this.context = context;
        }
    }
}
