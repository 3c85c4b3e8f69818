/*
 * Opens one chunk of a session as a stream. It asks a freshly obtained ChunkFileSource for a file
 * task, waits for that task, checks the descriptor it yields, and wraps it in a stream that owns
 * it. Every failure, whether a bad descriptor, a failed task or an interrupted wait, is turned
 * into an ExtractorException that carries the session id, so callers handle a single exception
 * type.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.util.concurrent.ExecutionException;

public final class ChunkStreamOpener {

    public final InstanceSupplier<ChunkFileSource> provider;

    public ChunkStreamOpener(InstanceSupplier<ChunkFileSource> provider) {
        this.provider = provider;
    }

    /**
     * Opens a chunk file as an InputStream.
     *
     * @param sessionId   the session of the chunk
     * @param packageName the package name of the chunk
     * @param sliceId     the slice id of the chunk
     * @param chunkNumber the number of the chunk to open
     * @return a chunk file's content as an InputStream
     */
    public final InputStream openChunkStream(
            int sessionId, String packageName, String sliceId, int chunkNumber) {
        // The provider is queried on every call, so no ChunkFileSource is held between calls.
        ChunkFileTask file = provider.get().openChunkFile(sessionId, packageName, sliceId, chunkNumber);
        try {
            // The await can throw ExecutionException or InterruptedException, and both are handled
            // below. The cast assumes the task's result is a ParcelFileDescriptor.
            ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) TaskAwaiter.await(file);
            // A null descriptor, or one whose FileDescriptor is null, is rejected here rather than
            // returned as a stream that would fail on its first read.
            if (parcelFileDescriptor == null || parcelFileDescriptor.getFileDescriptor() == null) {
                throw new ExtractorException(
                        String.format("Corrupted ParcelFileDescriptor, session %s packName %s sliceId %s, chunkNumber %s",
                                sessionId, packageName, sliceId, chunkNumber), sessionId);
            }
            // Closing the returned stream also closes the descriptor, so the caller owns both and
            // must close the stream.
            return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor);
        } catch (ExecutionException e) {
            // The task's own failure is kept as the cause, and every identifier of the chunk goes
            // into the message.
            throw new ExtractorException(String.format("Error opening chunk file, session %s packName %s sliceId %s, chunkNumber %s",
                    sessionId, packageName, sliceId, chunkNumber), e, sessionId);
        } catch (InterruptedException e) {
            throw new ExtractorException("Extractor was interrupted while waiting for chunk file.", e,
                    sessionId);
        }
    }
}
