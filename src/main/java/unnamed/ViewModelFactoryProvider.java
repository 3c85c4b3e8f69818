/*
 * Each invoke builds a new TypeAddressViewModel from the held repository and service plus the
 * shared ResourceManager instance. It throws if that instance has not been set yet, so invoke must
 * come after it is initialised.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
	public final ItemRepository scope;
	public final OneRowSearchService2 dependency;

	@Override
	public Object invoke() {
		ItemRepository scope = this.scope;
		ResourceManager instance = ResourceManager.Companion.instance;
		if (instance == null) {
			Intrinsics.throwUninitializedPropertyAccessException("instance");
			throw null;
		}
		OneRowSearchService2 dependency = this.dependency;
		return new TypeAddressViewModel(scope, instance, dependency);
	}

	public ViewModelFactoryProvider(ItemRepository scope, OneRowSearchService2 dependency) {
		super(0);
		this.scope = scope;
		this.dependency = dependency;
	}
}
