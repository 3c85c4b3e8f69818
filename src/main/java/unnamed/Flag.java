/*
 * One feature flag: a key in a package's flag source and the value used while the source holds
 * none for it. get reads the current value each time.
 */
package unnamed;

public class Flag<T> {
    public final FlagSources.Source source;
    public final String key;
    public final T defaultValue;

    public Flag(FlagSources.Source source, String key, T defaultValue) {
        this.source = source;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    // A flag of the factory's source; the fourth argument, which callers pass as null, is not
    // kept.
    public Flag(FlagFactory factory, String key, T defaultValue, Object unused) {
        this(factory.source, key, defaultValue);
    }

    // Turns the value the source holds into the flag's type; subclasses parse, null means none.
    @SuppressWarnings("unchecked")
    public T convert(Object raw) {
        return (T) raw;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        Object value = this.source.values.get(this.key);
        T converted = value != null ? convert(value) : null;
        return converted != null ? converted : this.defaultValue;
    }
}
