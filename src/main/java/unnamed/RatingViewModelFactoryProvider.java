/*
 * Gives a new ViewModelProvider.Factory on each get; it creates the secondary features view model
 * (promo, news, preferences) from its interactors and the firms and account services.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A provider that, on each get, reads its five holders and checks that none gave null. It then
 * wraps an action that captures those dependencies in a factory built by Flows.viewModelFactory.
 * The module adds only a null check of itself.
 */
public final class RatingViewModelFactoryProvider implements ValueHolder {
    public final SettingsModule module;
    public final ValueHolder<PreferencesInteractor> preferencesInteractorProvider;
    public final ValueHolder<PromoInfoInteractor> promoInfoInteractorProvider;
    public final ValueHolder<NewsInteractor> newsInteractorProvider;
    public final ValueHolder<AppComponent> firmsServiceProvider;
    public final ValueHolder<AccountRepository> accountServiceProvider;

    public RatingViewModelFactoryProvider(SettingsModule module, ValueHolder<PreferencesInteractor> preferencesInteractorProvider, ValueHolder<PromoInfoInteractor> promoInfoInteractorProvider, ValueHolder<NewsInteractor> newsInteractorProvider, ValueHolder<AppComponent> firmsServiceProvider, ValueHolder<AccountRepository> accountServiceProvider) {
        this.module = module;
        this.preferencesInteractorProvider = preferencesInteractorProvider;
        this.promoInfoInteractorProvider = promoInfoInteractorProvider;
        this.newsInteractorProvider = newsInteractorProvider;
        this.firmsServiceProvider = firmsServiceProvider;
        this.accountServiceProvider = accountServiceProvider;
    }

    @Override
    public Object get() {
        // All five holders are read on every get, so each factory captures whatever instances the
        // holders return at that call.
        PreferencesInteractor preferencesInteractor = this.preferencesInteractorProvider.get();
        PromoInfoInteractor promoInfoInteractor = this.promoInfoInteractorProvider.get();
        NewsInteractor newsInteractor = this.newsInteractorProvider.get();
        AppComponent firmsService = this.firmsServiceProvider.get();
        AccountRepository accountService = this.accountServiceProvider.get();
        // The call only dereferences the module, which throws NullPointerException when it is
        // null.
        this.module.getClass();
        // Each check throws and names the parameter when its holder returned null, before any
        // action is built.
        Intrinsics.checkNotNullParameter(preferencesInteractor, "preferencesInteractor");
        Intrinsics.checkNotNullParameter(promoInfoInteractor, "promoInfoInteractor");
        Intrinsics.checkNotNullParameter(newsInteractor, "newsInteractor");
        Intrinsics.checkNotNullParameter(firmsService, "firmsService");
        Intrinsics.checkNotNullParameter(accountService, "accountService");
        // The action holds the five dependencies, and Flows.viewModelFactory turns it into the
        // factory that is returned.
        return Flows.viewModelFactory(new ComputeSecondaryFeaturesViewModelAction(preferencesInteractor, promoInfoInteractor, newsInteractor, firmsService, accountService));
    }
}
