/*
 * Reads the SessionConfigFlags object from SessionSupplier.INSTANCE and returns that object's
 * getValue result as the supplied session config value.
 */
package unnamed;

import com.bumptech.glide.Registry;

public final class SessionConfigProvider implements ConfigSupplier {
	public static final ConfigSupplier INSTANCE = new SessionConfigProvider();

	@Override
	public final Object get() {
        Registry registry = RegistryHolder.INSTANCE;
        return ((SessionConfigFlags) SessionSupplier.INSTANCE.get()).getValue();
	}
}
