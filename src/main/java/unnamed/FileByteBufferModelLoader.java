/*
 * Plugs files into Glide's model-loading pipeline as a source of ByteBuffers. The factory builds a
 * loader. The loader accepts every File and pairs an ObjectKey for that file with a fetcher. When
 * loadData is called, the fetcher reads the file through ByteBufferUtil.fromFile and reports
 * either the buffer or the IOException to the callback.
 */
package unnamed;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.ByteBufferUtil;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/** Loads {@link ByteBuffer}s from {@link java.io.File}s. */
public class FileByteBufferModelLoader implements ModelLoader<File, ByteBuffer> {
   

    @Override
    public boolean handles(File model) {
        // Every file is accepted here, so read failures only show up later in loadData.
        return true;
    }

    @Override
    public LoadData<ByteBuffer> buildLoadData(
            File file, int width, int height, Options options) {
        return new LoadData<>(new ObjectKey(file), new FileByteBufferFetcher(file));
    }

    public static final class FileByteBufferFetcher implements DataFetcher<ByteBuffer> {
        public final File file;

        public FileByteBufferFetcher(File file) {
            this.file = file;
        }

        @Override
        public void loadData(
                Priority priority, DataCallback<? super ByteBuffer> callback) {
            ByteBuffer result;
            try {
                // An IOException goes to onLoadFailed and returns early, so onDataReady runs only
                // after a successful read.
                result = ByteBufferUtil.fromFile(file);
            } catch (IOException e) {
                Log.isLoggable("ByteBufferFileLoader", Log.DEBUG);
                callback.onLoadFailed(e);
                return;
            }

            callback.onDataReady(result);
        }

        @Override
        public void cleanup() {
            // Nothing to do.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public DataSource getDataSource() {
            // Reports the data as read from local storage on the device.
            return DataSource.LOCAL;
        }
    }

    /** Factory for loading {@link ByteBuffer}s from {@link File}s. */
    public static class FileByteBufferLoaderFactory implements ModelLoaderFactory<File, ByteBuffer> {

        @Override
        public ModelLoader<File, ByteBuffer> build(MultiModelLoaderFactory multiFactory) {
            return new FileByteBufferModelLoader();
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }
    }
}
