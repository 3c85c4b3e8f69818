/*
 * Decodes bitmaps from input streams by layering a buffered stream, a pooled wrapper and a
 * limiting stream before handing off to the sampler. The pooled wrapper is taken from a static
 * queue shared by all decoders and holds any read error. Once a bitmap is ready, the callback
 * rethrows that error, first returning the bitmap to the pool. The finally block releases the
 * wrapper, and releases the buffered stream only if this method created it.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Decodes {@link android.graphics.Bitmap}s from {@link java.io.InputStream}s through a {@link BitmapSampler}.
 */
public class BitmapDecoder implements Decoder {

    public final BitmapPool2 pool;
    public final BitmapSampler decoder;

    public BitmapDecoder(BitmapSampler decoder, BitmapPool2 pool) {
        this.decoder = decoder;
        this.pool = pool;
    }

    @Override
    public boolean handles(Object visitor, DecodeOptions options) {
        InputStream source = (InputStream) visitor;
        // Accepts every source, because getClass() never returns null; neither the stream nor the
        // options affect the answer.
        return decoder.getClass() != null;
    }

    @Override
    public DecodeResult decode(Object inputStream, int width, int height, DecodeOptions options) throws IOException {
        boolean toRelease;
        BufferedStream bitmapPool;
        InputStream source = (InputStream) inputStream;
        // A BufferedStream passed in by the caller stays the caller's and is not released here.
        if (source instanceof BufferedStream) {
            bitmapPool = (BufferedStream) source;
            toRelease = false;
        } else {
            bitmapPool = new BufferedStream(source, pool);
            toRelease = true;
        }

        Queue<PooledInputStream> queue = PooledInputStream.POOL;
        PooledInputStream pooledInputStream;
        // The queue is a static pool shared across decoders, so polling is guarded by its lock. An
        // empty queue yields null, and a fresh instance is made instead.
        synchronized (queue) {
            pooledInputStream = (PooledInputStream) ((ArrayDeque) queue).poll();
        }
        if (pooledInputStream == null) {
            pooledInputStream = new PooledInputStream();
        }
        pooledInputStream.WRAPPED = bitmapPool;
        LimitedInputStream limitedInputStream = new LimitedInputStream(pooledInputStream);
        DecodeCallback callback = new DecodeCallback(bitmapPool, pooledInputStream);
        try {
            return decoder.decode(limitedInputStream, width, height, options, callback);
        } finally {
            // Runs whether decode returns or throws, so the borrowed wrapper is always released.
            pooledInputStream.release();
            if (toRelease) {
                bitmapPool.release();
            }
        }
    }

    public static class DecodeCallback implements BitmapSampler.Callbacks {

        public final BufferedStream stream;
        public final PooledInputStream state;

        public DecodeCallback(BufferedStream stream, PooledInputStream state) {
            this.stream = stream;
            this.state = state;
        }

        @Override
        public void onResourceReady(BitmapStore pool, Bitmap toReuse) {
            // A read error recorded by the wrapped stream takes precedence over the decoded
            // bitmap. The bitmap goes back to the pool before the error is rethrown.
            IOException exception = state.exception;
            if (exception != null) {
                if (toReuse != null) {
                    pool.put(toReuse);
                }
                throw sneakyThrow(exception);
            }
        }

        @Override
        public void onRelease() {
            BufferedStream stream = this.stream;
            // Synchronizes on the stream so the new mark limit is set under the same lock as the
            // stream's other state.
            synchronized (stream) {
                // Let the mark cover the whole buffer
                stream.markLimit = stream.buffer.length;
            }
        }

        // Rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Erasure leaves the cast to T unchecked at runtime, so a checked exception escapes
            // without a throws clause. The declared return type lets callers write throw
            // sneakyThrow(e).
            throw (T) thrown;
        }
    }
}
