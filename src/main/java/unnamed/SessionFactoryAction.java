/*
 * Factory lambda that builds a new EnterPhoneViewModel from the settings and phone-number services
 * every time it is invoked; nothing is cached between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SessionFactoryAction extends Lambda implements Function0 {
    public final SettingsService $repository;
    public final PhoneNumberService $config;

    public SessionFactoryAction(SettingsService settingsService, PhoneNumberService phoneNumberService) {
        super(0);
        this.$repository = settingsService;
        this.$config = phoneNumberService;
    }

    @Override
    public Object invoke() {
        return new EnterPhoneViewModel(this.$repository, this.$config);
    }
}
