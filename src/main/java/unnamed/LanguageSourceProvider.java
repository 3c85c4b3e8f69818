/*
 * Builds the password-request interactor of the enter-phone screens from the firms service, a new
 * one on each get.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageSourceProvider implements ValueHolder {
    public final RouterModule module;
    public final ValueHolder<AppComponent> firmsServiceProvider;

    public LanguageSourceProvider(RouterModule module, ValueHolder<AppComponent> firmsServiceProvider) {
        this.module = module;
        this.firmsServiceProvider = firmsServiceProvider;
    }

    @Override
    public Object get() {
        AppComponent firmsService = this.firmsServiceProvider.get();
        module.getClass();
        Intrinsics.checkNotNullParameter(firmsService, "firmsService");
        return new PasswordRequestInteractorImpl(firmsService);
    }
}
