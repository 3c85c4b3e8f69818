/*
 * Acts as a factory for SecondaryFeaturesViewModel. The constructor captures preferences, promo
 * information, news, the app component and the account repository, and each invoke builds a fresh
 * view model from them.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComputeSecondaryFeaturesViewModelAction extends Lambda implements Function0 {

    public final PreferencesInteractor preferences;

    public final PromoInfoInteractor promoInfo;

    public final NewsInteractor news;

    public final AppComponent appComponent;

    public final AccountRepository account;

    public ComputeSecondaryFeaturesViewModelAction(final PreferencesInteractor preferences, final PromoInfoInteractor promoInfo, final NewsInteractor news, final AppComponent appComponent, final AccountRepository account) {
        super(0);
        this.preferences = preferences;
        this.promoInfo = promoInfo;
        this.news = news;
        this.appComponent = appComponent;
        this.account = account;
    }

    @Override
    public Object invoke() {
        // Arguments keep the constructor's order, and no instance is cached, so two calls give two
        // distinct view models.
        return new SecondaryFeaturesViewModel(this.preferences, this.promoInfo, this.news, this.appComponent, this.account);
    }
}
