/*
 * Keeps reusable bitmaps grouped by exact width, height and config. A bitmap is looked up only
 * through a key holding all three values. Lookup keys come from a KeyPool and are filled in place
 * before being used with groups. removeLast and the toString body defer to groups, and sizes come
 * from rt2.
 */
package unnamed;

import android.graphics.Bitmap;

public class AttributeStrategy implements BitmapPoolStrategy {
    public static class KeyPool extends pj0 {
        @Override
        public fx1 a() {
            return new Key(this);
        }
    }

    /**
     * Mutable key. Its three fields are set only after it leaves the pool, so equals and hashCode
     * are meaningful only once they are filled.
     */
    public static class Key implements fx1 {
        public int height;
        public Bitmap.Config config;
        public int width;
        public final KeyPool pool;

        public Key(KeyPool pool) {
            this.pool = pool;
        }

        @Override
        public void a() {
            pool.d(this);
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof Key) {
                Key other = (Key) o;
                boolean widthsMatch = width == other.width;
                boolean heightsMatch = height == other.height;
                // Config is an enum, so reference comparison matches equals, and two null configs
                // also match.
                boolean configsMatch = config == other.config;
                return widthsMatch && heightsMatch && configsMatch;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: width 10, height 20 and a null config give (10*31+20)*31+0 = 10230.
            int result = width;
            result = 31 * result + height;
            result = 31 * result + (config != null ? config.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return AttributeStrategy.keyString(width, height, config);
        }
    }

    public final KeyPool keyPool = new KeyPool();
    public final tt0<Key, Bitmap> groups = new tt0<>();

    public AttributeStrategy() {
    }

    @Override
    public void put(Bitmap bitmap) {
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final Bitmap.Config config = bitmap.getConfig();

        // The pooled key is filled with the bitmap's attributes before use, so groups sees it by
        // value through equals and hashCode, not by identity.
        Key key = (Key) keyPool.b();
        key.width = width;
        key.height = height;
        key.config = config;

        groups.b(key, bitmap);
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        // A key for the request is filled exactly like the one in put, so only a stored bitmap
        // with the same width, height and config can match it.
        final Key key = (Key) keyPool.b();
        key.width = width;
        key.height = height;
        key.config = config;

        return groups.a(key);
    }

    @Override
    public Bitmap removeLast() {
        return groups.c();
    }

    @Override
    public String describeBitmap(Bitmap bitmap) {
        return keyString(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public int getSize(Bitmap bitmap) {
        return rt2.d(bitmap);
    }

    @Override
    public String describe(int width, int height, Bitmap.Config config) {
        return keyString(width, height, config);
    }

    @Override
    public String toString() {
        return Builders.start("AttributeStrategy:\n  ").append(groups).toString();
    }

    public static String keyString(int width, int height, Bitmap.Config config) {
        // Example: 100, 50 and ARGB_8888 give "[100x50], ARGB_8888".
        return "[" + width + "x" + height + "], " + config;
    }
}
