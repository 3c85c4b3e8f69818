/*
 * Downloads map tiles over HTTP. getTile fills the holder's URL template with the zoom, x and y
 * values, reads the whole response into memory, and wraps the bytes in a Tile of the configured
 * size. A failed download returns null, and any other error is rethrown unchecked.
 */
package unnamed;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;

import androidx.annotation.RecentlyNullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public abstract class UrlTileSource implements TileProvider {
    public final int tileWidth;
    public final int tileHeight;

    @Override
    @RecentlyNullable
    public final Tile getTile(int x, int y, int zoom) {
        try {
            // The instance must also be a UrlSourceHolder, or this cast throws. For example, a
            // template ending "|zoom|/|x|/|y|.png" with zoom 3, x 5 and y 2 becomes "3/5/2.png".
            String urlString = StringUtilsKt.replace(StringUtilsKt.replace(StringUtilsKt.replace(((UrlSourceHolder) this).urlProvider.getUrlTemplate(), "|zoom|", String.valueOf(zoom), false, 4), "|x|", String.valueOf(x), false, 4), "|y|", String.valueOf(y), false, 4);
            URL url = new URL(urlString);
            try {
                InputStream inputStream = url.openConnection().getInputStream();
                try (inputStream) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    com.google.android.gms.common.internal.d.j(inputStream, "from must not be null.");
                    byte[] buffer = new byte[4096];
                    // Reads 4096-byte chunks until read returns -1, so the tile's bytes are complete
                    // only when the stream ends.
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            return new Tile(this.tileWidth, this.tileHeight, byteArrayOutputStream.toByteArray());
                        }
                        byteArrayOutputStream.write(buffer, 0, read);
                    }
                }
            } catch (IOException e) {
                // Only errors while connecting or reading land here; a malformed URL is thrown by
                // new URL outside this try and goes to the outer catch instead.
                return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public UrlTileSource(int tileWidth, int tileHeight) {
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
