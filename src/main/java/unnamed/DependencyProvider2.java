/*
 * Exposes the shared ProvidedDependency.INSTANCE through ValueHolder. Callers reach a single
 * provider through Holder.INSTANCE.
 */
package unnamed;

public final class DependencyProvider2 implements ValueHolder {

    public static final class Holder {
        public static final DependencyProvider2 INSTANCE = new DependencyProvider2();

    }

    @Override
    public Object get() {
        ProvidedDependency providedDependency = ProvidedDependency.INSTANCE;
        // Fails fast if the singleton is null.
        Preconditions.checkNotNull(providedDependency, "Cannot return null from a non-@Nullable @Provides method");
        return providedDependency;
    }
}
