/*
 * Builds one of three services, chosen by kind, from two value holders that are read on each get
 * call. The holder fields keep their names whatever the kind, but what they supply changes. For
 * kind 1, the first holder yields a settings service and the second a firms service; for kind 2 or
 * any other value, they yield a firms service and an account service. The constructor stores the
 * same three references in every case.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderFactory implements ValueHolder {

    public final ValueHolder<FirmsRepository> firmsRepository;
    public final ValueHolder<SettingsService> settingsService;
    public final ServiceModule module;
    public final int kind;

    public ProviderFactory(ServiceModule module, final ValueHolder firmsRepository, final ValueHolder settingsService, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
            case 0:
                this.module = module;
                this.firmsRepository = firmsRepository;
                this.settingsService = settingsService;
                break;
            case 1:
                this.module = module;
                this.firmsRepository = firmsRepository;
                this.settingsService = settingsService;
                break;
            case 2:
                this.module = module;
                this.firmsRepository = firmsRepository;
                this.settingsService = settingsService;
                break;
        }
    }

    public Object get() {
        switch (kind) {
            case 0: {
                // A new service object is constructed on every call; nothing is cached here.
                FirmsRepository repository = firmsRepository.get();
                SettingsService settings = settingsService.get();
                Intrinsics.checkNotNullParameter(repository, "firmsRepository");
                Intrinsics.checkNotNullParameter(settings, "settingsService");
                int id = AppComponent.ID;
                // The settings service must be a SettingsServiceImpl here, or the cast throws
                // ClassCastException.
                return new FirmsServiceImpl(repository, (SettingsServiceImpl) settings);
            }
            case 1: {
                // The holders play swapped roles here: firmsRepository supplies the settings
                // service and settingsService supplies the firms service.
                SettingsService settings = (SettingsService) firmsRepository.get();
                AppComponent firms = (AppComponent) settingsService.get();
                Intrinsics.checkNotNullParameter(settings, "settingsService");
                Intrinsics.checkNotNullParameter(firms, "firmsService");
                int id = InitializationApprover.ID;
                return new InitializationApproverImpl(settings, firms);
            }
            // Any kind other than 0 or 1, negatives included, lands here.
            default: {
                AppComponent firms = (AppComponent) firmsRepository.get();
                AccountRepository account = (AccountRepository) settingsService.get();
                Intrinsics.checkNotNullParameter(firms, "firmsService");
                Intrinsics.checkNotNullParameter(account, "accountService");
                int id = PhoneFilter.ID;
                return new PhoneFilterImpl(firms, account);
            }
        }
    }
}
