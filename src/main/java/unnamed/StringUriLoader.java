/*
 * Adapts a loader keyed by Uri into one keyed by String. b turns the string into a Uri and hands
 * it on to the wrapped loader. Each nested factory obtains the Uri loader for its data type from
 * the multi-factory and wraps it.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

/**
 * Loads {@link String Strings} using {@link android.net.Uri#parse(String)} to convert the String to a Uri, and then
 * delegating to a wrapped {@link ze1} that accepts {@link Uri Uris}.
 *
 * @param <Data> The type of data loaded by the wrapped {@link ze1}.
 */
public class StringUriLoader<Data> implements ze1 {
  public final ze1<Uri, Data> uriLoader;

  public StringUriLoader(ze1<Uri, Data> uriLoader) {
    this.uriLoader = uriLoader;
  }

  @Override
  public ze1.a b(Object o, int width, int height,
                                          Options options) {
    String model = (String) o;
    Uri uri;
    // Null or empty strings give no Uri, so b returns null without consulting the wrapped loader.
    if (TextUtils.isEmpty(model)) {
      uri = null;
    } else if (model.charAt(0) == '/') {
      uri = Uri.fromFile(new File(model));
    } else {
      uri = Uri.parse(model);
      String scheme = uri.getScheme();
      if (scheme == null) {
        uri = Uri.fromFile(new File(model));
      }
    }
    // The wrapped loader must accept the converted Uri; otherwise null is returned instead of
    // delegating.
    return uri != null && uriLoader.a(uri)
        ? uriLoader.b(uri, width, height, options) : null;
  }

  @Override
  public boolean a(Object o) {
    String model = (String) o;
    // Every string is accepted here, so whether a model is really handled is decided only in b
    // through the wrapped loader's a.
    return true;
  }

  /**
   * Factory for producing {@link ParcelFileDescriptor} from {@link String Strings}.
   */
  public static class ParcelFileDescriptorFactory
      implements af1<String, ParcelFileDescriptor> {
    @Override
    public ze1<String, ParcelFileDescriptor> b(cg1 multiFactory) {
      return new StringUriLoader<>(multiFactory.b(Uri.class, ParcelFileDescriptor.class));
    }
  }

  /**
   * Factory for producing {@link AssetFileDescriptor} from {@link String Strings}.
   */
  public static final class AssetFileDescriptorFactory
      implements af1<String, AssetFileDescriptor> {
    @Override
    public ze1<String, AssetFileDescriptor> b(cg1 multiFactory) {
      return new StringUriLoader<>(multiFactory.b(Uri.class, AssetFileDescriptor.class));
    }
  }

  /**
   * Factory for producing {@link InputStream Streams} from {@link String Strings}.
   */
  public static class StreamFactory implements af1<String, InputStream> {
    @Override
    public ze1<String, InputStream> b(cg1 multiFactory) {
      return new StringUriLoader<>(multiFactory.b(Uri.class, InputStream.class));
    }
  }
}
