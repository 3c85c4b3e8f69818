/*
 * Pairs a URL, given as a java.net.URL or a string, with Glide Headers. Its string form is the key
 * for equality, hashing, disk-cache digests and toString. getCacheKey prefers the string and falls
 * back to url.toString(). toUrl percent-encodes that text and parses it on first use, then reuses
 * the result. cacheKeyBytes and hash are also computed once and cached in fields.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.Headers;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;

/**
 * A URL, given either as a {@link java.net.URL} or as a string, together with headers; serves as a cache key.
 */
public class GlideUrl implements Key {
    public final Headers headers;

    public final URL url;
    public final String stringUrl;
    public String encodedUrl;
    public URL parsedUrl;
    /**
     * Volatile so another thread sees the encoded key once it is written. Recomputing it is
     * harmless, because the bytes always come from the same key.
     */
    public volatile byte[] cacheKeyBytes;
    /**
     * Zero means "not yet computed". A key whose combined hash really is 0 is therefore recomputed
     * on every call.
     */
    public int hash;

    public GlideUrl(URL url) {
        Headers headers = Headers.DEFAULT;
        if (url == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.url = url;
        this.stringUrl = null;
        if (headers == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.headers = headers;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either one throws
     * IllegalArgumentException here.
     */
    public GlideUrl(String url) {
        Headers headers = Headers.DEFAULT;
        this.url = null;
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.stringUrl = url;
        if (headers == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.headers = headers;
    }


    public String getCacheKey() {
        String cacheKey = stringUrl;
        if (cacheKey == null) {
            ViewUtils.requireNonNull(url);
            cacheKey = url.toString();
        }
        return cacheKey;
    }

    /**
     * An encoding failure in new URL leaves parsedUrl null but keeps encodedUrl, so a later call
     * only retries the parse.
     */
    public URL toUrl() throws MalformedURLException {
        if (parsedUrl == null) {
            if (TextUtils.isEmpty(encodedUrl)) {
                String s = stringUrl;
                if (TextUtils.isEmpty(s)) {
                    ViewUtils.requireNonNull(url);
                    s = url.toString();
                }
                // Characters outside the allowed set are escaped: "a b/c" becomes "a%20b/c". '%'
                // is allowed, so a sequence that is already escaped is not escaped again.
                encodedUrl = Uri.encode(s, "@#&=*+-_.,:!?()/~'%;$");
            }
            parsedUrl = new URL(encodedUrl);
        }
        return parsedUrl;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

        if (cacheKeyBytes == null) {
            cacheKeyBytes = getCacheKey().getBytes(CHARSET);
        }
        messageDigest.update(cacheKeyBytes);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof GlideUrl) {
            GlideUrl other = (GlideUrl) obj;
            // A URL-built and a string-built instance with the same text and equal headers compare
            // equal.
            return getCacheKey().equals(other.getCacheKey()) && headers.equals(other.headers);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // hash = 31 * keyHash + headersHash, computed the same way equals compares the fields, so
        // equal objects share a hash.
        if (hash == 0) {
            hash = getCacheKey().hashCode();
            hash = 31 * hash + headers.hashCode();
        }
        return hash;
    }

    @Override
    public String toString() {
        return getCacheKey();
    }
}
