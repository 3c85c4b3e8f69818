/*
 * Exposes promo, news and order-rating data to a screen. Most LiveData fields are taken directly
 * from the promo and news interactors. Rating states produced by preferences coroutines are fed
 * into the view model's own stateBus. The constructor attaches an observer to the promo action
 * list and links the loadFirms subscription to disposables. c reverses this wiring. loadData and
 * loadFirm push an initial state and then the fetched one through stateBus, while select and
 * selectItem post one-off events.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import io.reactivex.rxjava3.kotlin.DisposableKt;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class SecondaryFeaturesViewModel extends ViewModel {
    
    public final PreferencesInteractor preferences;

    public final PromoInfoInteractor promoInfo;

    public final NewsInteractor news;

    public final AppComponent firms;

    public final AccountRepository account;

    public final MutableLiveData<OrderRatingState> stateBus;

    public final LiveData<OrderRatingState> state;

    public final SingleLiveEvent<SecondaryFeatureEvent> eventBus;

    public final LiveData<SecondaryFeatureEvent> events;

    public final LiveData<List<PromoAction>> newsList;

    public final MutableLiveData<PromoAction> selectionBus;

    public final LiveData<Promocode> promo;

    public final LiveData<Boolean> isPromoVisible;

    public final LiveData<ErrorInfo> banners;

    public final LiveData<List<PromoInvitedFriend>> cities;

    public final LiveData<List<NewsItem>> newsSources;

    public final LiveData<ErrorType> newsBanners;

    public final LiveData<Boolean> isNewsVisible;

    public final LiveData<NewsDetails> newsFlow;

    public final CompositeDisposable disposables;

    public final MutableLiveData<Boolean> loadingBus;

    public final SingleLiveEvent<ErrorType> bannerEvents;

    public final Observer<List<PromoAction>> observer;

    public Integer selectedId;

    public SecondaryFeaturesViewModel(PreferencesInteractor preferences, PromoInfoInteractor promoInfo,
                                      NewsInteractor news, AppComponent firmsService, AccountRepository accountRepository) {
        super();
        Intrinsics.checkNotNullParameter(preferences, "preferencesInteractor");
        Intrinsics.checkNotNullParameter(promoInfo, "promoInfoInteractor");
        Intrinsics.checkNotNullParameter(news, "newsInteractor");
        Intrinsics.checkNotNullParameter(firmsService, "firmsService");
        Intrinsics.checkNotNullParameter(accountRepository, "accountService");
        
        this.preferences = preferences;
        this.promoInfo = promoInfo;
        this.news = news;
        this.firms = firmsService;
        this.account = accountRepository;
        this.stateBus = new MutableLiveData<>();
        // state is the same object as stateBus, exposed only under the read-only LiveData type.
        this.state = this.stateBus;
        this.eventBus = new SingleLiveEvent<>();
        // events is likewise the same object as eventBus, typed as LiveData.
        this.events = this.eventBus;
        new MutableLiveData<>();
        new SingleLiveEvent<>();
        new SingleLiveEvent<>();
        this.newsList = promoInfo.getPromoActions();
        this.selectionBus = new MutableLiveData<>();
        this.promo = promoInfo.getPromocode();
        this.isPromoVisible = promoInfo.getLoading();
        this.banners = promoInfo.getError();
        this.cities = promoInfo.getInvitedFriends();
        this.newsSources = news.getNewsList();
        this.newsBanners = news.getErrorEvents();
        this.isNewsVisible = news.getLoading();
        this.newsFlow = news.getNewsItem();
        this.disposables = new CompositeDisposable();
        this.loadingBus = new MutableLiveData<>();
        this.bannerEvents = new SingleLiveEvent<>();
        // Built with this, after every LiveData field it could be attached to has been assigned.
        this.observer = new DispatchingObserver(this);

        newsList.observeForever(observer);

        // The subscription handle and disposables are given together to DisposableKt.addTo, so c
        // can later reach the subscription through disposables.
        DisposableKt.addTo(firms.loadFirms().observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackDispatcher(this),
                Functions.ERROR_CONSUMER,
                Functions.EMPTY_ACTION),
                disposables);
    }
    
    @Override
    public void onCleared() {
        // The scope's context must hold a job. Without one an IllegalStateException naming the
        // scope is thrown before disposables and the observer are touched.
        CoroutineScope scope = preferences.scope;
        CoroutineContext context = scope.getCoroutineContext();
        Job.Key jobKeyHolder = Job.Key;
        Job job = (Job) context.get(jobKeyHolder);
        if (job == null) {
            String message = Intrinsics.stringPlus("Scope cannot be cancelled because it does not have a job: ", scope);
            throw new IllegalStateException(message.toString());
        }
        job.cancel(null);
        disposables.dispose();
        newsList.removeObserver(observer);
    }
    
    public final void loadData(boolean force) {
        // The listener forwards every state it receives into stateBus.
        Function1<OrderRatingState, Unit> listener = new DataListener();
        
        // getClass serves only as a null check on preferences, because calling it on null throws.
        preferences.getClass();
        Intrinsics.checkNotNullParameter(listener, "dataListener");
        // The state (null, true, false) is pushed before the coroutine starts, so observers see it
        // before any result. The force flag is passed through to the refresh coroutine.
        listener.invoke(new OrderRatingState(null, true, false));
        BuildersKt.launch(preferences.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PreferencesRefreshCoroutine(preferences, force, listener, null));
    }
    
    public final void loadFirm() {
        Function1<OrderRatingState, Unit> listener = new FirmDataListener();

        preferences.getClass();
        Intrinsics.checkNotNullParameter(listener, "dataListener");
        // A non-null cached value skips the coroutine: the listener gets (cached, false, false) at
        // once. Only a null cache pushes (null, true, false) and launches the init coroutine.
        Boolean firm = preferences.cached;
        
        if (firm != null) {
            listener.invoke(new OrderRatingState(firm, false, false));
        } else {
            listener.invoke(new OrderRatingState(null, true, false));
            BuildersKt.launch(preferences.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferencesInitCoroutine(preferences, listener, null));
        }
    }
    
    public final void select(int i, int i2) {
        // Both ints are carried unchanged in the HelpEvent.
        eventBus.setValue(new SecondaryFeatureEvent.HelpEvent(i, i2));
    }
    
    public final void selectItem(TypeAddressConfiguration addressType) {
        eventBus.postValue(new SecondaryFeatureEvent.AddressConfigEvent(addressType));
    }

    /**
     * Both listener classes have the same body. Each one casts the value to OrderRatingState and
     * republishes it, so state shows results from either load path in the order they arrive.
     */
    private final class DataListener extends Lambda implements Function1 {
        DataListener() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            OrderRatingState state = (OrderRatingState) value;
            Intrinsics.checkNotNullParameter(state, "it");
            stateBus.postValue(state);
            return Unit.INSTANCE;
        }
    }

    private final class FirmDataListener extends Lambda implements Function1 {
        FirmDataListener() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            OrderRatingState state = (OrderRatingState) value;
            Intrinsics.checkNotNullParameter(state, "it");
            stateBus.postValue(state);
            return Unit.INSTANCE;
        }
    }
}
