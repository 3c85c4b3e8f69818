/*
 * Factory lambda that builds a new PasswordRequestViewModel from the password request interactor,
 * the resource manager and the settings service every time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PasswordRequestViewModelSupplier extends Lambda implements Function0 {
    public final VerificationSource passwordRequestInteractor;
    public final ResourceManager resourcesManager;
    public final SettingsService settingsService;

    public PasswordRequestViewModelSupplier(VerificationSource passwordRequestInteractor, ResourceManager resourcesManager, SettingsService settingsService) {
        super(0);
        this.passwordRequestInteractor = passwordRequestInteractor;
        this.resourcesManager = resourcesManager;
        this.settingsService = settingsService;
    }

    @Override
    public Object invoke() {
        return new PasswordRequestViewModel(this.passwordRequestInteractor, this.resourcesManager, this.settingsService);
    }
}
