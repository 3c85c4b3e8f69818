/*
 * Makes the feature flags of one package's flag source.
 */
package unnamed;

public final class FlagFactory {
    public final FlagSources.Source source;

    public FlagFactory(FlagSources.Source source) {
        this.source = source;
    }

    /**
     * The flag has no converter of its own, so the value stored under the key is cast as it is. A
     * key with nothing stored reads as defaultValue.
     */
    public Flag<Boolean> createFlag(String key, boolean defaultValue) {
        return new Flag<>(this.source, key, defaultValue);
    }

    /**
     * Works like createFlag for a number: the stored value is cast, not parsed.
     */
    public Flag<Long> createLong(String key, long defaultValue) {
        return new Flag<>(this.source, key, defaultValue);
    }
}
