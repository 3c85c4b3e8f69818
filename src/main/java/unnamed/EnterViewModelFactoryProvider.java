/*
 * Gives a new ViewModelProvider.Factory on each get; it creates the enter screen's view model
 * (RideApproverViewModel) from the initialization approver, the recent rides' DAO of the app's
 * database, the deep link service and the firms and account services.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import telsanix.all.TelsaNixDatabase;

/**
 * Each get reads the approver, context, deep link, firms and account providers and opens the rides
 * DAO of the app's database through the context. It then checks four of these values for null and
 * returns a view-model factory. That factory's lambda builds RideApproverViewModel from the values
 * captured during that call.
 */
public final class EnterViewModelFactoryProvider implements ValueHolder {
    public final ServiceModule module;
    public final ValueHolder<InitializationApprover> approverProvider;
    public final ValueHolder<Context> contextProvider;
    public final ValueHolder<DeepLinkService> deepLinkServiceProvider;
    /**
     * The AppComponent this provides is handed to the view model in its firmsService argument.
     */
    public final ValueHolder<AppComponent> firmsServiceProvider;
    public final ValueHolder<AccountRepository> accountServiceProvider;

    public EnterViewModelFactoryProvider(ServiceModule module, ValueHolder<InitializationApprover> approverProvider, ValueHolder<Context> contextProvider, ValueHolder<DeepLinkService> deepLinkServiceProvider, ValueHolder<AppComponent> firmsServiceProvider, ValueHolder<AccountRepository> accountServiceProvider) {
        this.module = module;
        this.approverProvider = approverProvider;
        this.contextProvider = contextProvider;
        this.deepLinkServiceProvider = deepLinkServiceProvider;
        this.firmsServiceProvider = firmsServiceProvider;
        this.accountServiceProvider = accountServiceProvider;
    }

    @Override
    public Object get() {
        // Providers are read once per get, so a factory keeps the instances from the call that
        // made it.
        InitializationApprover approver = this.approverProvider.get();
        LastRideDao lastRidesDao = TelsaNixDatabase.getInstance(this.contextProvider.get()).getRidesDao();
        DeepLinkService deepLinkService = this.deepLinkServiceProvider.get();
        AppComponent firmsService = this.firmsServiceProvider.get();
        AccountRepository accountService = this.accountServiceProvider.get();
        // These checks run only after every provider has been read, and the rides DAO is not among
        // them.
        Intrinsics.checkNotNullParameter(approver, "approver");
        Intrinsics.checkNotNullParameter(deepLinkService, "deepLinkService");
        Intrinsics.checkNotNullParameter(firmsService, "firmsService");
        Intrinsics.checkNotNullParameter(accountService, "accountService");
        // The lambda captures these locals, so every view model this factory creates receives the
        // same instances.
        return Flows.viewModelFactory(() -> new RideApproverViewModel(approver, lastRidesDao, deepLinkService, firmsService, accountService));
    }
}
