/*
 * Reads and writes whole text files, builds paths inside the app's private files directory, and
 * orders files by modification time. readText and writeText each open one stream and copy the full
 * content through it. Once the stream is open, they log any I/O error instead of throwing it. A
 * finally block always closes the stream, so only a failure to open the file reaches the caller.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.Comparator;

public final class FileUtils {

    /** Orders files by last modification time, oldest first. */
    public static final class LastModifiedComparator implements Comparator {
        @Override // java.util.Comparator
        public int compare(Object file, Object file2) {
            File f1 = (File) file;
            File f2 = (File) file2;
            long modified1 = f1.lastModified();
            long modified2 = f2.lastModified();
            // Comparing the two longs, instead of subtracting them and casting to int, keeps a
            // large time gap from overflowing. A file modified at 1000 sorts before one at 2000
            // (-1).
            return modified1 < modified2 ? -1 : modified1 == modified2 ? 0 : 1;
        }
    }

    public static File resolveFile(Context context, String fileName) {
        return new File(context.getFilesDir(), fileName);
    }

    public static String readText(File file) throws FileNotFoundException {
        FileInputStream fis = new FileInputStream(file);
        // No charset is given, so bytes are decoded with the platform default, while writeText
        // always encodes UTF-8.
        Reader isr = new InputStreamReader(fis);
        StringWriter out = new StringWriter();
        try {
            char[] buffer = new char[4096];
            while (true) {
                // A return of -1 means end of stream; any other count may be a partial buffer, so
                // only that many chars are copied.
                int size = isr.read(buffer);
                if (size == -1) {
                    break;
                }
                out.write(buffer, 0, size);
            }
        } catch (IOException e) {
            // An error partway through is only logged, and the method still returns whatever text
            // was read before it.
            Log.w("FileUtils", e.toString());
        } finally {
            try {
                // Closing the reader also closes the FileInputStream underneath it.
                isr.close();
            } catch (IOException e) {
                Log.e("FileUtils", e.toString());
            }
        }
        return out.toString();
    }

    public static void writeText(File file, String str) throws FileNotFoundException, UnsupportedEncodingException {
        // FileOutputStream truncates an existing file; a file that cannot be opened throws
        // FileNotFoundException to the caller before the try block.
        OutputStreamWriter osw = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
        try {
            osw.write(str);
            // Flushing pushes the writer's buffered chars to the file before close.
            osw.flush();
        } catch (IOException e) {
            Log.e("FileUtils", e.toString());
        } finally {
            try {
                osw.close();
            } catch (IOException e2) {
                Log.e("FileUtils", e2.toString());
            }
        }
    }
}
