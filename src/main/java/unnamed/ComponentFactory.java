/*
 * Singleton factory that builds a ContextService from the locator's Context and a provider for
 * ServiceDependency; c must be a RestrictedLocator or the cast throws.
 */
package unnamed;

import android.content.Context;

public final class ComponentFactory implements InstanceFactory {
    public static final ComponentFactory INSTANCE = new ComponentFactory();

    @Override
    public Object create(ServiceLocator c) {
        Context a2 = ((RestrictedLocator) c).get(Context.class);
        return new ContextService(a2, ((RestrictedLocator) c).getProvider(ServiceDependency.class));
    }
}
