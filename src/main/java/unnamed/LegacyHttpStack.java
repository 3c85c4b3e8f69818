/*
 * Creates HttpURLConnections with fixed timeouts, no redirects and no default caching, and reads a
 * connection's whole response body into a byte array.
 */
package unnamed;

import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Opens and reads {@link HttpURLConnection}s; below API level 19 a custom socket factory is installed
 * on HTTPS connections.
 */
public final class LegacyHttpStack extends wn3 {
	/**
	 * Null from API level 19 on, so openHttpConnection then leaves the platform's HTTPS socket
	 * factory in place.
	 */
	public final SSLSocketFactory sslSocketFactory;

	@Override
	public final boolean s() {
		return false;
	}

	public LegacyHttpStack(lm3 httpClient) {
		super(httpClient);

		sslSocketFactory = (Build.VERSION.SDK_INT < 19 ? new ku3() : null);
	}

	/**
	 * Copies the input stream in 1024-byte chunks until read returns -1 at end of stream. The
	 * stream is closed in finally even when reading throws, but the connection is not disconnected
	 * here.
	 */
	public static byte[] readBytes(HttpURLConnection connection) throws IOException {
		InputStream inputStream = null;
		try {
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			inputStream = connection.getInputStream();
			byte[] buf = new byte[1024];
			while (true) {
				int n = inputStream.read(buf);
				if (n <= 0) {
					break;
				}
				b.write(buf, 0, n);
			}

			return b.toByteArray();
		} finally {
			if (inputStream != null) {
				inputStream.close();
			}
		}
	}

	public final HttpURLConnection openHttpConnection(URL url) throws IOException {
		URLConnection urlConnection = url.openConnection();
		// Schemes such as file URLs yield other URLConnection types and are rejected here.
		if (!(urlConnection instanceof HttpURLConnection)) {
			throw new IOException("Failed to obtain HTTP connection");
		}
		if (sslSocketFactory != null && urlConnection instanceof HttpsURLConnection) {
			((HttpsURLConnection) urlConnection).setSSLSocketFactory(sslSocketFactory);
		}

		HttpURLConnection connection = (HttpURLConnection) urlConnection;
		connection.setDefaultUseCaches(false);
		connection.setConnectTimeout(60000);
		// The read timeout is one second longer than the 60-second connect timeout.
		connection.setReadTimeout(61000);
		// Redirects are not followed, so a 3xx response reaches the caller unchanged.
		connection.setInstanceFollowRedirects(false);

		connection.setDoInput(true);
		return connection;
	}
}
