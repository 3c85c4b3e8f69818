/*
 * Reads the AppConfigFlags object from EventSupplier.INSTANCE and returns that object's getValue
 * result as the supplied config value.
 */
package unnamed;

import com.bumptech.glide.Registry;

public final class AppConfigProvider implements ConfigSupplier {
	public static final ConfigSupplier INSTANCE = new AppConfigProvider();

	@Override
	public final Object get() {
		Registry registry = RegistryHolder.INSTANCE;
		return ((AppConfigFlags) EventSupplier.INSTANCE.get()).getValue();
	}
}
