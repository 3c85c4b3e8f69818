/*
 * Provider that builds one of three service implementations from three other providers, selected
 * by variant. Variant 0 gives a SelectionDriverImpl, 1 a PaymentsServiceImpl, and any other value
 * a ProfileServiceImpl. Each get call pulls values from the three providers, checks them for null,
 * reads a static field of the service interface and constructs a new instance, so nothing is
 * cached here. What each provider slot holds depends on the variant, which is why later slots are
 * cast.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceFactory2 implements ValueHolder {
    public final int variant;
    /**
     * Holds an AccountRepository for variants 0 and 2 but a BonusStore for variant 1, so the
     * declared type fits only some variants.
     */
    public final ValueHolder<AccountRepository> firstProvider;
    public final SettingsModule module;
    /**
     * Holds a LoginSession for variant 0, a GooglePayService for 1 and a FirmsService otherwise.
     */
    public final ValueHolder<LoginSession> secondProvider;
    /**
     * Holds a CurrentOrdersService for variant 0, a FirmsService for 1 and an
     * AddressHistoryRepository otherwise.
     */
    public final ValueHolder<CurrentOrdersService> thirdProvider;

    public ServiceFactory2(SettingsModule settingsModule, ValueHolder firstProvider, ValueHolder secondProvider, ValueHolder thirdProvider, int i) {
        this.variant = i;
        // All three branches assign the same fields, so the variant only matters later, in get.
        if (i != 1) {
            if (i != 2) {
                this.module = settingsModule;
                this.firstProvider = firstProvider;
                this.secondProvider = secondProvider;
                this.thirdProvider = thirdProvider;
                return;
            }
            this.module = settingsModule;
            this.firstProvider = firstProvider;
            this.secondProvider = secondProvider;
            this.thirdProvider = thirdProvider;
            return;
        }
        this.module = settingsModule;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public Object get() {
        switch (this.variant) {
            case 0: {
                SettingsModule settingsModule = this.module;
                AccountRepository accountRepository = this.firstProvider.get();
                LoginSession loginSession = this.secondProvider.get();
                CurrentOrdersService currentOrdersService = this.thirdProvider.get();
                // getClass throws if the module is null, before any service is built.
                settingsModule.getClass();
                // Each dependency must be non-null; a provider returning null makes this throw
                // with the parameter name.
                Intrinsics.checkNotNullParameter(accountRepository, "accountService");
                Intrinsics.checkNotNullParameter(loginSession, "socketManager");
                Intrinsics.checkNotNullParameter(currentOrdersService, "currentOrdersService");
                // reading the field forces class initialization
                int init = SelectionDriver.classInit;
                return new SelectionDriverImpl(accountRepository, loginSession, currentOrdersService);
            }
            case 1: {
                SettingsModule settingsModule = this.module;
                // These casts throw ClassCastException if the providers hold types other than the
                // ones this variant expects.
                BonusStore bonusStore = (BonusStore) this.firstProvider.get();
                GooglePayService googlePayService = (GooglePayService) this.secondProvider.get();
                AppComponent firmsService = (AppComponent) this.thirdProvider.get();
                settingsModule.getClass();
                Intrinsics.checkNotNullParameter(bonusStore, "bonusesService");
                Intrinsics.checkNotNullParameter(googlePayService, "googlePayService");
                Intrinsics.checkNotNullParameter(firmsService, "firmsService");
                // reading the field forces class initialization
                int init = PaymentsService.classInit;
                return new PaymentsServiceImpl(bonusStore, googlePayService, firmsService);
            }
            default: {
                SettingsModule settingsModule = this.module;
                AccountRepository accountRepository = this.firstProvider.get();
                AppComponent firmsService = (AppComponent) this.secondProvider.get();
                AddressHistoryRepository addressHistoryRepository = (AddressHistoryRepository) this.thirdProvider.get();
                settingsModule.getClass();
                Intrinsics.checkNotNullParameter(accountRepository, "accountService");
                Intrinsics.checkNotNullParameter(firmsService, "firmsService");
                Intrinsics.checkNotNullParameter(addressHistoryRepository, "addressHistoryRepository");
                // reading the field forces class initialization
                int init = AddressHistoryApi.classInit;
                // Argument order differs from slot order: firms, then address history, then
                // account.
                return new ViewModelBoolObserverB((AppComponent) firmsService, addressHistoryRepository, accountRepository);
            }
        }
    }
}
