/*
 * Moves font data between raw resources, streams, cache files and memory mappings.
 * createTempFontFile makes a unique empty cache file, which copyResourceToFile or
 * writeStreamToFile then fill. mmap maps a content URI read-only into memory. Write and mapping
 * failures come back as false or null rather than exceptions.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Utilities for loading fonts.
 */
public class FontFileUtils {

    public static boolean copyResourceToFile(File file, Resources res, int id) {
        InputStream is = null;
        try {
            is = res.openRawResource(id);
            // The resource stream is closed in finally whether the copy succeeds or fails. A bad
            // id makes openRawResource throw before any copying starts.
            return FontFileUtils.writeStreamToFile(file, is);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
    }

    public static boolean writeStreamToFile(File file, InputStream is) {
        // StrictMode disk writes are allowed for this thread only during the copy. The old policy
        // is restored in finally, even after an error.
        StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskWrites();

        FileOutputStream os = null;
        try {
            // Passing false truncates any existing file content rather than appending.
            os = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int readLen;
            while ((readLen = is.read(buffer)) != -1) {
                os.write(buffer, 0, readLen);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " +
                    e.getMessage());
            return false;
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // ignore
                }
            }
            StrictMode.setThreadPolicy(old);
        }
    }

    public static File createTempFontFile(final Context context) {
        final File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // The prefix holds the process and thread ids, so concurrent callers try different names.
        final String prefix = Builders.start(".font").append(android.os.Process.myPid()).append("-")
                .append(android.os.Process.myTid()).append("-").toString();
        // Up to 100 indexed names are tried. If all of them exist or fail, the result is null.
        for (int i = 0; i < 100; ++i) {
            final File file = new File(cacheDir, StringIndexer.withIndex(prefix, i));
            try {
                // createNewFile returns false when the name is already taken, which moves on to
                // the next index.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // try the next name
            }
        }
        return null;
    }

    public static ByteBuffer mmap(Context context, CancellationSignal cancellationSignal, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        // The descriptor and stream are closed by try-with-resources, but the returned mapping
        // stays valid after the channel closes.
        try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(uri, "r", cancellationSignal)) {
            // openFileDescriptor can return null, which is passed on as null.
            if (pfd == null) {
                return null;
            }
            try (FileInputStream fis = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel channel = fis.getChannel();
                final long size = channel.size();
                final MappedByteBuffer buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
                return buffer;
            }
        } catch (IOException e) {
            return null;
        }
    }
}
