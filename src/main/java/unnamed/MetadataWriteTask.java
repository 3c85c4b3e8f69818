/*
 * Writes a key/value map as one JSON object into the current session's metadata file. It is a
 * Callable, so it can run on an executor. Errors while serializing or writing are logged rather
 * than thrown, and the writer is closed in every case.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public class MetadataWriteTask implements Callable {
    public final Map metadata;
    public final FileConstants metadataSource;

    public MetadataWriteTask(FileConstants metadataSource, Map metadata) {
        this.metadataSource = metadataSource;
        this.metadata = metadata;
    }

    @Override
    public Object call() {
        // The session id and the directory are read when the task runs, not when it is created, so
        // the write targets the session that is current at that moment.
        String sessionId = metadataSource.getSessionId();
        KeyFileStore keyFileStore = new KeyFileStore(metadataSource.getDirectory());
        Map map = metadata;
        File file = keyFileStore.getMetaFile(sessionId);

        Writer writer = null;
        try {
            // If building the JSON throws, the file is never opened and its existing contents are
            // left as they were.
            String json = new JSONObject(map).toString();
            writer = new BufferedWriter(
                    new OutputStreamWriter(new FileOutputStream(file), KeyFileStore.UTF8));
            writer.write(json);
            writer.flush();
        } catch (Exception ex) {
            Log.e("FirebaseCrashlytics", "Error serializing key/value metadata.", ex);
        } finally {
            // The writer may be null if there was an error opening the file.
            CloseUtils.closeOrLog(writer, "Failed to close key/value metadata file.");
        }

        // Always returns null; the result carries no data.
        return null;
    }
}
