/*
 * Forwards get() to a delegate provider assigned later through the public field; calling get()
 * before it is set throws IllegalStateException.
 */
package unnamed;

public final class ProviderDelegate<T> implements Provider<T> {
    public Provider<T> delegate;

    @Override
    public final T get() {
        Provider<T> provider = this.delegate;
        if (provider != null) {
            return provider.get();
        }
        throw new IllegalStateException();
    }
}
