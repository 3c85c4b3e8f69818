/*
 * Each call to get builds a new ScreenStateFactory from three dependencies supplied by holders,
 * and returns it wrapped by Flows.wrap.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DependencyProvider implements ValueHolder {
    public final SettingsModule module;
    public final ValueHolder<BonusStore> stateProvider;
    public final ValueHolder<ResourceManager> resourceProvider;
    public final ValueHolder<PhoneNumberService> sessionProvider;

    public DependencyProvider(
            SettingsModule module,
            ValueHolder<BonusStore> stateProvider,
            ValueHolder<ResourceManager> resourceProvider,
            ValueHolder<PhoneNumberService> sessionProvider
    ) {
        this.module = module;
        this.stateProvider = stateProvider;
        this.resourceProvider = resourceProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        // The holders are read on every call, so whether instances are shared depends on them. A
        // null from any holder fails its not-null check before the factory is built.
        BonusStore s = stateProvider.get();
        ResourceManager r = resourceProvider.get();
        PhoneNumberService ss = sessionProvider.get();
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(r, "r");
        Intrinsics.checkNotNullParameter(ss, "ss");
        return Flows.viewModelFactory(new ScreenStateFactory(s, r, ss));
    }
}
