/*
 * Supplies a new GetCurrentDestinationUseCase on each get(), built around the interactor the
 * injected provider returns. A null interactor fails the parameter check before construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProvideUseCaseFactory implements InstanceProvider
{
    public final ServiceModule module;
    public final InstanceProvider<ServiceChooseItem> interactorProvider;
    
    public ProvideUseCaseFactory(final ServiceModule module, final InstanceProvider<ServiceChooseItem> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }
    
    @Override
    public Object get() {
        final ServiceChooseItem interactor = this.interactorProvider.get();
        Intrinsics.checkNotNullParameter((Object)interactor, "interactor");
        return ProvisionChecks.checkNotNull(new GetCurrentDestinationUseCase(interactor));
    }
}
