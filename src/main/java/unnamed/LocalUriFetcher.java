/*
 * Base for fetchers that open data from a local Uri through a ContentResolver. loadData calls the
 * subclass's loadResource and hands either the value or the FileNotFoundException to the callback.
 * The loaded value is kept in data so that cleanup can later pass it to the subclass's close.
 * Subclasses supply only opening and closing.
 */
package unnamed;

import com.bumptech.glide.load.data.DataFetcher;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalUriFetcher<T> implements DataFetcher<T> {
  private static final String TAG = "LocalUriFetcher";
  public final Uri uri;
  public final ContentResolver contentResolver;

  public T data;

  public LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
    this.contentResolver = contentResolver;
    this.uri = uri;
  }

  @Override
  public final void loadData(Priority priority,
      DataCallback<? super T> callback) {
    try {
      data = loadResource(uri, contentResolver);
    } catch (FileNotFoundException e) {
      Log.isLoggable(TAG, Log.DEBUG);
      callback.onLoadFailed(e);
      return;
    }
    callback.onDataReady(data);
  }

  @Override
  public void cleanup() {
    // data stays null if loading never ran or failed, so cleanup then closes nothing. IOExceptions
    // from close are swallowed.
    if (data != null) {
      try {
        close(data);
      } catch (IOException e) {
        // Ignored.
      }
    }
  }

  @Override
  public void cancel() {
    // Do nothing.
  }

  @Override
  public DataSource getDataSource() {
    return DataSource.LOCAL;
  }

  public abstract T loadResource(Uri uri, ContentResolver contentResolver)
      throws FileNotFoundException;

  public abstract void close(T data) throws IOException;
}
