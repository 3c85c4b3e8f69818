/*
 * Factory lambda of PasswordGetFragment: builds a new PasswordRequestViewModel2 from the password
 * request interactor, the account service, the resource manager and the settings service every
 * time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PasswordRequestViewModelFactory extends Lambda implements Function0 {
    public final VerificationSource interactor;
    public final AccountRepository accountService;
    public final ResourceManager resourcesManager;
    public final SettingsService settingsService;

    public PasswordRequestViewModelFactory(VerificationSource interactor, AccountRepository accountService, ResourceManager resourcesManager, SettingsService settingsService) {
        super(0);
        this.interactor = interactor;
        this.accountService = accountService;
        this.resourcesManager = resourcesManager;
        this.settingsService = settingsService;
    }

    @Override
    public Object invoke() {
        return new PasswordRequestViewModel2(this.interactor, this.accountService, this.resourcesManager, this.settingsService);
    }
}
