/*
 * Holds a map from typed options to values and answers lookups with per-option defaults. It feeds
 * every entry into a message digest so that an option set can form part of a disk cache key.
 * Equality and hash come from the map contents alone.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    public final androidx.collection.ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Entries go into the digest in map index order. Each option encodes its name bytes only
        // once and caches them, and then its own updater mixes the key bytes and the value into
        // the digest.
        for (int i = 0; i < values.size(); i++) {
            Option key = (Option) values.keyAt(i);
            Object value = values.valueAt(i);
            key.update(value, messageDigest);
        }
    }

    public <T> T get(Option<T> option) {
        // Presence is checked separately from the value, so an option stored with a null value
        // yields null rather than its default.
        return values.indexOfKey(option) >= 0 ? (T) values.getOrDefault(option, null) : option.getDefaultValue();
    }

    public void putAll(Options other) {
        // Entries from other overwrite any entries here that have the same key.
        values.putAll((androidx.collection.SimpleArrayMap<Option<?>, Object>) other.values);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Options) {
            Options that = (Options) other;
            return values.equals(that.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = Builders.start("Options{values=");
        sb.append(values);
        sb.append('}');
        return sb.toString();
    }
}
