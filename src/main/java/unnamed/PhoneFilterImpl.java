/*
 * The phone filter over the firms and account services; ProviderFactory builds it for the account
 * view-model factory binding, which builds nothing from it.
 */
package unnamed;

public final class PhoneFilterImpl implements PhoneFilter {
    public final AppComponent firmsService;
    public final AccountRepository accountService;

    public PhoneFilterImpl(AppComponent firmsService, AccountRepository accountService) {
        this.firmsService = firmsService;
        this.accountService = accountService;
    }
}
