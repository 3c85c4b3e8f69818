/*
 * Forwards get() to a delegate provider assigned later through the public field; calling get()
 * before it is set throws IllegalStateException.
 */
package unnamed;

public final class ProviderDelegate<T> implements ValueProvider<T> {
    public ValueProvider<T> delegate;

    @Override
    public final T get() {
        ValueProvider<T> provider = this.delegate;
        if (provider != null) {
            return provider.get();
        }
        throw new IllegalStateException();
    }
}
