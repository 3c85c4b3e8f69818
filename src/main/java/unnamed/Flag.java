/*
 * One feature flag: a key in a package's flag source and the value used while the source holds
 * none for it. get reads the current value each time.
 */
package unnamed;

public final class Flag<T> {
    public final FlagSources.Source source;
    public final String key;
    public final T defaultValue;

    public Flag(FlagSources.Source source, String key, T defaultValue) {
        this.source = source;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        Object value = this.source.values.get(this.key);
        return value != null ? (T) value : this.defaultValue;
    }
}
