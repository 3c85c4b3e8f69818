package unnamed;

import android.os.Handler;

import telsanix.all.TelsaNixApplication;

public final class AppComponent2 implements AppInjector {
    public final AppComponent2 appComponent = this;
    public final AppModule appModule;
    public ValueHolder<AppContext> appContextProvider;
    public ValueHolder<NetworkClient> networkClientProvider;
    public ValueHolder<SettingsService> settingsServiceProvider;
    public ValueHolder<FirmsService> firmsServiceProvider;
    public ValueHolder<FirmRepository> firmRepositoryProvider;
    public ValueHolder<AppDispatchers> dispatchersProvider;
    public ValueHolder<androidx.lifecycle.l.b> firmViewModelFactoryProvider;
    public ValueHolder<androidx.lifecycle.l.b> firmListViewModelFactoryProvider;
    public ValueHolder<androidx.lifecycle.l.b> startViewModelFactoryProvider;
    public ValueHolder<AccountService> accountServiceProvider;
    public ValueHolder<Crypt> cryptProvider;
    public ValueHolder<androidx.lifecycle.l.b> accountViewModelFactoryProvider;
    public ValueHolder<SessionManager> sessionManagerProvider;
    public ValueHolder<Handler> mainHandlerProvider;

    public AppComponent2(AppModule module, AppComponent2$ConstructorToken token) {
        appModule = module;
        ValueHolder contextSource = new AppModuleProvider(module, 5);
        Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
        if (!(contextSource instanceof DoubleCheckProvider)) {
            contextSource = new DoubleCheckProvider<>(contextSource);
        }
        appContextProvider = contextSource;
        ValueHolder networkClientSource = new AppSingleDependencyProvider(module, contextSource, 0);
        this.networkClientProvider = !(networkClientSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(networkClientSource) : networkClientSource;
        ValueHolder<AppContext> appContext = appContextProvider;
        ValueHolder settingsSource = new AppSingleDependencyProvider(module, appContext, 4);
        if (!(settingsSource instanceof DoubleCheckProvider)) {
            settingsSource = new DoubleCheckProvider<>(settingsSource);
        }
        this.settingsServiceProvider = settingsSource;
        ValueHolder<NetworkClient> networkClient = this.networkClientProvider;
        ValueHolder firmsSource = new AppTwoDependencyProvider(module, networkClient, settingsSource, 0);
        if (!(firmsSource instanceof DoubleCheckProvider)) {
            firmsSource = new DoubleCheckProvider<>(firmsSource);
        }
        this.firmsServiceProvider = firmsSource;
        ValueHolder firmRepositorySource = new AppSingleDependencyProvider(module, firmsSource, 3);
        this.firmRepositoryProvider = !(firmRepositorySource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(firmRepositorySource) : firmRepositorySource;
        ValueHolder dispatchersSource = new AppModuleProvider(module, 4);
        if (!(dispatchersSource instanceof DoubleCheckProvider)) {
            dispatchersSource = new DoubleCheckProvider<>(dispatchersSource);
        }
        this.dispatchersProvider = dispatchersSource;
        ValueHolder<FirmRepository> firmRepository = this.firmRepositoryProvider;
        ValueHolder firmViewModelFactorySource = new FirmViewModelFactoryProvider(module, firmRepository, dispatchersSource);
        firmViewModelFactoryProvider = !(firmViewModelFactorySource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(firmViewModelFactorySource) : firmViewModelFactorySource;
        ValueHolder<FirmRepository> firmListRepository = this.firmRepositoryProvider;
        ValueHolder firmListViewModelFactorySource = new FirmListViewModelFactoryProvider(module, firmListRepository);
        this.firmListViewModelFactoryProvider = !(firmListViewModelFactorySource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(firmListViewModelFactorySource) : firmListViewModelFactorySource;
        ValueHolder<FirmsService> startFirmsService = this.firmsServiceProvider;
        AppSingleDependencyProvider startSource = new AppSingleDependencyProvider(module, startFirmsService, 1);
        ValueHolder<AppDispatchers> startDispatchers = this.dispatchersProvider;
        ValueHolder startViewModelFactorySource = new StartViewModelFactoryProvider(module, startSource, startDispatchers);
        startViewModelFactoryProvider = !(startViewModelFactorySource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(startViewModelFactorySource) : startViewModelFactorySource;
        ValueHolder accountStoreSource = new AppModuleProvider(module, 0);
        ValueHolder accountStore = !(accountStoreSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(accountStoreSource) : accountStoreSource;
        ValueHolder<FirmsService> accountFirmsService = this.firmsServiceProvider;
        ValueHolder<SettingsService> accountSettings = this.settingsServiceProvider;
        AccountServiceProvider accountServiceSource = new AccountServiceProvider(module, accountFirmsService, accountStore, accountSettings);
        ValueHolder accountService;
        if ((Object) accountServiceSource instanceof DoubleCheckProvider) {
            accountService = accountServiceSource;
        } else {
            accountService = new DoubleCheckProvider<>(accountServiceSource);
        }
        accountServiceProvider = accountService;
        ValueHolder<FirmsService> accountViewModelFirmsService = this.firmsServiceProvider;
        AppTwoDependencyProvider accountDetailsSource = new AppTwoDependencyProvider(module, accountViewModelFirmsService, accountService, 2);
        AppModuleProvider accountInputSource = new AppModuleProvider(module, 2);
        AppSingleDependencyProvider accountInputMapper = new AppSingleDependencyProvider(module, accountInputSource, 2);
        AppModuleProvider cryptSource = (AppModuleProvider) (cryptProvider = new AppModuleProvider(module, 1));
        ValueHolder accountViewModelFactorySource = new AccountViewModelFactoryProvider(module, accountDetailsSource, accountInputMapper, cryptSource, accountViewModelFirmsService, accountService);
        accountViewModelFactoryProvider = !(accountViewModelFactorySource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(accountViewModelFactorySource) : accountViewModelFactorySource;
        ValueHolder<SettingsService> sessionSettings = this.settingsServiceProvider;
        ValueHolder<FirmsService> sessionFirmsService = this.firmsServiceProvider;
        ValueHolder sessionManagerSource = new AppTwoDependencyProvider(module, sessionSettings, sessionFirmsService, 1);
        sessionManagerProvider = !(sessionManagerSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(sessionManagerSource) : sessionManagerSource;
        ValueHolder handlerSource = new AppModuleProvider(module, 3);
        mainHandlerProvider = !(handlerSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(handlerSource) : handlerSource;
    }

    @Override
    public void inject(TelsaNixApplication application) {
        application.firmsService = firmsServiceProvider.get();
        application.settingsService = settingsServiceProvider.get();
        application.accountService = accountServiceProvider.get();
    }

    public static final class SubComponentImpl implements RouterInjector {
        public final AppComponent2 appComponent;
        public final RouterModule module;
        public ValueHolder<LanguageSource> languageSourceProvider;

        public SubComponentImpl(AppComponent2 component, RouterModule routerModule, AppComponent2$ConstructorToken token) {
            appComponent = component;
            module = routerModule;
            ValueHolder<FirmsService> firmsService = component.firmsServiceProvider;
            ValueHolder languageSource = new LanguageSourceProvider(routerModule, firmsService);
            Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
            languageSourceProvider = !(languageSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(languageSource) : languageSource;
        }
    }

    public static final class ActivityComponentImpl implements ActivityInjector {
        public final AppComponent2 appComponent;
        public ValueHolder<Session> sessionProvider;
        public ValueHolder<ProfileRepository> profileRepositoryProvider;
        public ValueHolder<AddressRepository> addressRepositoryProvider;
        public ValueHolder<androidx.lifecycle.l.b> addressViewModelFactoryProvider;
        public ValueHolder<TariffRepository> tariffRepositoryProvider;
        public ValueHolder<CityRepository> cityRepositoryProvider;
        public ValueHolder<OrderRepository> orderRepositoryProvider;
        public ValueHolder<CostCalculator> costCalculatorProvider;
        public ValueHolder<androidx.lifecycle.l.b> cityViewModelFactoryProvider;
        public ValueHolder<androidx.lifecycle.l.b> sessionViewModelFactoryProvider;
        public ValueHolder<androidx.lifecycle.l.b> citySelectViewModelFactoryProvider;
        public ValueHolder<LocationService> locationServiceProvider;
        public ValueHolder<PlaceSearchService> placeSearchServiceProvider;
        public ValueHolder<CardStorage> cardStorageProvider;
        public ValueHolder<PaymentMethodStore> paymentMethodStoreProvider;
        public ValueHolder<CardService> cardServiceProvider;
        public ValueHolder<PaymentsService> paymentsServiceProvider;
        public ValueHolder<OrderManager> orderManagerProvider;
        public ValueHolder<androidx.lifecycle.l.b> orderViewModelFactoryProvider;
        public ValueHolder<NetworkParabola> netwokParabolaProvider;
        public ValueHolder<androidx.lifecycle.l.b> routeViewModelFactoryProvider;
        public ValueHolder<EventChannel> eventChannelProvider;
        public ValueHolder<androidx.lifecycle.l.b> eventViewModelFactoryProvider;
        public ValueHolder<androidx.lifecycle.l.b> notificationViewModelFactoryProvider;
        public ValueHolder<RatingStore> ratingStoreProvider;
        public ValueHolder<ReviewStore> reviewStoreProvider;
        public ValueHolder<androidx.lifecycle.l.b> ratingViewModelFactoryProvider;
        public ValueHolder<androidx.lifecycle.l.b> placeSearchViewModelFactoryProvider;
        public ValueHolder<androidx.lifecycle.l.b> settingsViewModelFactoryProvider;
        public ValueHolder<androidx.lifecycle.l.b> orderHistoryViewModelFactoryProvider;
        public ValueHolder<androidx.lifecycle.l.b> languageViewModelFactoryProvider;
        public ValueHolder<androidx.lifecycle.l.b> orderDetailsViewModelFactoryProvider;
        public ValueHolder<TripTracker> tripTrackerProvider;
        public ValueHolder<androidx.lifecycle.l.b> mainViewModelFactoryProvider;
        public ValueHolder<androidx.lifecycle.l.b> supportViewModelFactoryProvider;
        public ValueHolder<androidx.lifecycle.l.b> aboutViewModelFactoryProvider;
        public ValueHolder<androidx.lifecycle.l.b> cityListViewModelFactoryProvider;
        public ValueHolder<androidx.lifecycle.l.b> cityInfoViewModelFactoryProvider;

        public ActivityComponentImpl(AppComponent2 component, ActivityModule module, AppComponent2$ConstructorToken token) {
            appComponent = component;
            ActivityModuleProvider unusedSource = new ActivityModuleProvider(module, 1);
            Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
            if ((Object) unusedSource instanceof DoubleCheckProvider) {}
            ValueHolder<FirmsService> sessionFirmsService = component.firmsServiceProvider;
            ValueHolder sessionStoreSource = new ActivitySingleDependencyProvider(module, sessionFirmsService, 1);
            ValueHolder sessionStore = !(sessionStoreSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(sessionStoreSource) : sessionStoreSource;
            ValueHolder sessionSource = new ActivitySingleDependencyProvider(module, sessionStore, 2);
            sessionProvider = !(sessionSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(sessionSource) : sessionSource;
            ValueHolder<FirmsService> profileFirmsService = component.firmsServiceProvider;
            ValueHolder<AccountService> profileAccountService = component.accountServiceProvider;
            ValueHolder profileSource = new ActivityTwoDependencyProvider(module, profileFirmsService, profileAccountService, 4);
            if (!(profileSource instanceof DoubleCheckProvider)) {
                profileSource = new DoubleCheckProvider<>(profileSource);
            }
            profileRepositoryProvider = profileSource;
            ValueHolder<SettingsService> addressSettings = component.settingsServiceProvider;
            ActivityTwoDependencyProvider addressSource = new ActivityTwoDependencyProvider(module, addressSettings, profileSource, 0);
            ValueHolder addressRepository;
            if ((Object) addressSource instanceof DoubleCheckProvider) {
                addressRepository = addressSource;
            } else {
                addressRepository = new DoubleCheckProvider<>(addressSource);
            }
            this.addressRepositoryProvider = addressRepository;
            ValueHolder<Session> addressSession = sessionProvider;
            ValueHolder<AppDispatchers> addressDispatchers = component.dispatchersProvider;
            ValueHolder<SettingsService> addressViewModelSettings = component.settingsServiceProvider;
            ValueHolder addressViewModelFactorySource = new AddressViewModelFactoryProvider(module, addressSession, addressDispatchers, addressViewModelSettings, addressRepository);
            this.addressViewModelFactoryProvider = !(addressViewModelFactorySource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(addressViewModelFactorySource) : addressViewModelFactorySource;
            ValueHolder tariffStoreSource = new ActivityModuleProvider(module, 9);
            ValueHolder tariffStore = !(tariffStoreSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(tariffStoreSource) : tariffStoreSource;
            ValueHolder tariffSource = new ActivitySingleDependencyProvider(module, tariffStore, 7);
            this.tariffRepositoryProvider = !(tariffSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(tariffSource) : tariffSource;
            ValueHolder cityStoreSource = new ActivityModuleProvider(module, 2);
            ValueHolder cityStore = !(cityStoreSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(cityStoreSource) : cityStoreSource;
            ValueHolder<FirmsService> cityFirmsService = component.firmsServiceProvider;
            ActivityTwoDependencyProvider citySource = new ActivityTwoDependencyProvider(module, cityStore, cityFirmsService, 1);
            ValueHolder cityRepository;
            if ((Object) citySource instanceof DoubleCheckProvider) {
                cityRepository = citySource;
            } else {
                cityRepository = new DoubleCheckProvider<>(citySource);
            }
            this.cityRepositoryProvider = cityRepository;
            ValueHolder<ProfileRepository> orderProfiles = profileRepositoryProvider;
            ValueHolder<SettingsService> orderSettings = component.settingsServiceProvider;
            ValueHolder<FirmsService> orderFirmsService = component.firmsServiceProvider;
            ValueHolder<AccountService> orderAccountService = component.accountServiceProvider;
            ValueHolder<TariffRepository> orderTariffs = this.tariffRepositoryProvider;
            OrderRepositoryProvider orderSource = new OrderRepositoryProvider(module, orderProfiles, orderSettings, orderFirmsService, orderAccountService, orderTariffs, cityRepository);
            ValueHolder orderRepository;
            if ((Object) orderSource instanceof DoubleCheckProvider) {
                orderRepository = orderSource;
            } else {
                orderRepository = new DoubleCheckProvider<>(orderSource);
            }
            this.orderRepositoryProvider = orderRepository;
            ValueHolder<AccountService> costAccountService = component.accountServiceProvider;
            ValueHolder<ProfileRepository> costProfiles = profileRepositoryProvider;
            ValueHolder costSource = new ActivityThreeDependencyProvider(module, costAccountService, costProfiles, orderRepository, 0);
            this.costCalculatorProvider = !(costSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(costSource) : costSource;
            ValueHolder<CityRepository> cityViewModelCities = this.cityRepositoryProvider;
            ValueHolder<AppDispatchers> cityViewModelDispatchers = component.dispatchersProvider;
            ValueHolder<SessionManager> cityViewModelSessions = component.sessionManagerProvider;
            ValueHolder cityViewModelFactorySource = new CityViewModelFactoryProvider(module, cityViewModelCities, cityViewModelDispatchers, cityViewModelSessions);
            this.cityViewModelFactoryProvider = !(cityViewModelFactorySource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(cityViewModelFactorySource) : cityViewModelFactorySource;
            ValueHolder<Session> sessionViewModelSession = sessionProvider;
            ValueHolder<AppDispatchers> sessionViewModelDispatchers = component.dispatchersProvider;
            ValueHolder<Handler> sessionViewModelHandler = component.mainHandlerProvider;
            ValueHolder sessionViewModelFactorySource = new SessionViewModelFactoryProvider(module, sessionViewModelSession, sessionViewModelDispatchers, sessionViewModelHandler);
            sessionViewModelFactoryProvider = !(sessionViewModelFactorySource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(sessionViewModelFactorySource) : sessionViewModelFactorySource;
            ValueHolder<CityRepository> citySelectCities = this.cityRepositoryProvider;
            ValueHolder citySelectViewModelFactorySource = new CitySelectViewModelFactoryProvider(module, citySelectCities);
            this.citySelectViewModelFactoryProvider = !(citySelectViewModelFactorySource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(citySelectViewModelFactorySource) : citySelectViewModelFactorySource;
            ValueHolder<SettingsService> locationSettings = component.settingsServiceProvider;
            ActivitySingleDependencyProvider locationSource = new ActivitySingleDependencyProvider(module, locationSettings, 3);
            ValueHolder locationService;
            if ((Object) locationSource instanceof DoubleCheckProvider) {
                locationService = locationSource;
            } else {
                locationService = new DoubleCheckProvider<>(locationSource);
            }
            this.locationServiceProvider = locationService;
            ValueHolder<CityRepository> placeSearchCities = this.cityRepositoryProvider;
            ValueHolder<FirmsService> placeSearchFirmsService = component.firmsServiceProvider;
            ValueHolder placeSearchSource = new ActivityThreeDependencyProvider(module, placeSearchCities, locationService, placeSearchFirmsService, 1);
            this.placeSearchServiceProvider = !(placeSearchSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(placeSearchSource) : placeSearchSource;
            ValueHolder cardStorageSource = new ActivityModuleProvider(module, 3);
            this.cardStorageProvider = !(cardStorageSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(cardStorageSource) : cardStorageSource;
            ValueHolder paymentMethodCacheSource = new ActivityModuleProvider(module, 5);
            ValueHolder paymentMethodCache = !(paymentMethodCacheSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(paymentMethodCacheSource) : paymentMethodCacheSource;
            ValueHolder<SettingsService> paymentMethodSettings = component.settingsServiceProvider;
            ActivityTwoDependencyProvider paymentMethodStoreSource = new ActivityTwoDependencyProvider(module, paymentMethodCache, paymentMethodSettings, 3);
            ValueHolder paymentMethodStore;
            if ((Object) paymentMethodStoreSource instanceof DoubleCheckProvider) {
                paymentMethodStore = paymentMethodStoreSource;
            } else {
                paymentMethodStore = new DoubleCheckProvider<>(paymentMethodStoreSource);
            }
            this.paymentMethodStoreProvider = paymentMethodStore;
            ValueHolder<CardStorage> cardStorage = this.cardStorageProvider;
            ValueHolder<FirmsService> cardFirmsService = component.firmsServiceProvider;
            ValueHolder<SettingsService> cardSettings = component.settingsServiceProvider;
            ValueHolder cardServiceSource = new CardServiceProvider(module, cardStorage, cardFirmsService, cardSettings, paymentMethodStore);
            if (!(cardServiceSource instanceof DoubleCheckProvider)) {
                cardServiceSource = new DoubleCheckProvider<>(cardServiceSource);
            }
            this.cardServiceProvider = cardServiceSource;
            ValueHolder<SettingsService> paymentsSettings = component.settingsServiceProvider;
            ValueHolder<OrderRepository> paymentsOrders = this.orderRepositoryProvider;
            ValueHolder<AccountService> paymentsAccountService = component.accountServiceProvider;
            ValueHolder<FirmsService> paymentsFirmsService = component.firmsServiceProvider;
            ValueHolder paymentsServiceSource = new PaymentsServiceProvider(module, paymentsSettings, paymentsOrders, paymentsAccountService, paymentsFirmsService, cardServiceSource);
            if (!(paymentsServiceSource instanceof DoubleCheckProvider)) {
                paymentsServiceSource = new DoubleCheckProvider<>(paymentsServiceSource);
            }
            this.paymentsServiceProvider = paymentsServiceSource;
            ValueHolder<OrderRepository> managerOrders = this.orderRepositoryProvider;
            ValueHolder<AccountService> managerAccountService = component.accountServiceProvider;
            ValueHolder<FirmsService> managerFirmsService = component.firmsServiceProvider;
            ValueHolder<PlaceSearchService> managerPlaceSearch = this.placeSearchServiceProvider;
            ValueHolder<LocationService> managerLocation = this.locationServiceProvider;
            ValueHolder<SettingsService> managerSettings = component.settingsServiceProvider;
            ValueHolder<PaymentMethodStore> managerPaymentMethods = this.paymentMethodStoreProvider;
            ValueHolder<CardService> managerCards = this.cardServiceProvider;
            ValueHolder orderManagerSource = new OrderManagerProvider(module, managerOrders, managerAccountService, managerFirmsService, managerPlaceSearch, managerLocation, paymentsServiceSource, managerSettings, managerPaymentMethods, managerCards);
            if (!(orderManagerSource instanceof DoubleCheckProvider)) {
                orderManagerSource = new DoubleCheckProvider<>(orderManagerSource);
            }
            this.orderManagerProvider = orderManagerSource;
            ValueHolder<SettingsService> orderViewModelSettings = component.settingsServiceProvider;
            ValueHolder<PaymentMethodStore> orderViewModelPaymentMethods = this.paymentMethodStoreProvider;
            ValueHolder orderViewModelFactorySource = new OrderViewModelFactoryProvider(module, orderViewModelSettings, orderManagerSource, orderViewModelPaymentMethods);
            orderViewModelFactoryProvider = !(orderViewModelFactorySource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(orderViewModelFactorySource) : orderViewModelFactorySource;
            ActivityModuleProvider parabolaStoreSource = new ActivityModuleProvider(module, 0);
            ValueHolder parabolaStore = (Object) parabolaStoreSource instanceof DoubleCheckProvider ? parabolaStoreSource : new DoubleCheckProvider<>(parabolaStoreSource);
            ValueHolder<AccountService> parabolaAccountService = component.accountServiceProvider;
            ValueHolder<FirmsService> parabolaFirmsService = component.firmsServiceProvider;
            ValueHolder parabolaSource = new ActivityThreeDependencyProvider(module, parabolaAccountService, parabolaFirmsService, parabolaStore, 2);
            if (!(parabolaSource instanceof DoubleCheckProvider)) {
                parabolaSource = new DoubleCheckProvider<>(parabolaSource);
            }
            this.netwokParabolaProvider = parabolaSource;
            ValueHolder<FirmsService> routeFirmsService = component.firmsServiceProvider;
            ValueHolder routeSource = new ActivityTwoDependencyProvider(module, parabolaSource, routeFirmsService, 2);
            ValueHolder route = !(routeSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(routeSource) : routeSource;
            ValueHolder<Session> routeSession = sessionProvider;
            ValueHolder routeViewModelFactorySource = new RouteViewModelFactoryProvider(module, routeSession, route);
            routeViewModelFactoryProvider = !(routeViewModelFactorySource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(routeViewModelFactorySource) : routeViewModelFactorySource;
            ValueHolder eventChannelSource = new ActivityModuleProvider(module, 4);
            if (!(eventChannelSource instanceof DoubleCheckProvider)) {
                eventChannelSource = new DoubleCheckProvider<>(eventChannelSource);
            }
            this.eventChannelProvider = eventChannelSource;
            ValueHolder eventViewModelFactorySource = new EventViewModelFactoryProvider(module, eventChannelSource);
            eventViewModelFactoryProvider = !(eventViewModelFactorySource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(eventViewModelFactorySource) : eventViewModelFactorySource;
            ValueHolder<EventChannel> notificationEvents = this.eventChannelProvider;
            ValueHolder<SettingsService> notificationSettings = component.settingsServiceProvider;
            ValueHolder notificationViewModelFactorySource = new NotificationViewModelFactoryProvider(module, notificationEvents, notificationSettings);
            notificationViewModelFactoryProvider = !(notificationViewModelFactorySource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(notificationViewModelFactorySource) : notificationViewModelFactorySource;
            ValueHolder ratingStoreSource = new ActivityModuleProvider(module, 7);
            this.ratingStoreProvider = !(ratingStoreSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(ratingStoreSource) : ratingStoreSource;
            ValueHolder reviewStoreSource = new ActivityModuleProvider(module, 8);
            reviewStoreProvider = !(reviewStoreSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(reviewStoreSource) : reviewStoreSource;
            ActivityModuleProvider ratingOptionsSource = new ActivityModuleProvider(module, 6);
            ValueHolder ratingOptions = (Object) ratingOptionsSource instanceof DoubleCheckProvider ? ratingOptionsSource : new DoubleCheckProvider<>(ratingOptionsSource);
            ValueHolder<RatingStore> ratingStore = this.ratingStoreProvider;
            ValueHolder<ReviewStore> reviewStore = reviewStoreProvider;
            ValueHolder<FirmsService> ratingFirmsService = component.firmsServiceProvider;
            ValueHolder<AccountService> ratingAccountService = component.accountServiceProvider;
            ValueHolder ratingViewModelFactorySource = new RatingViewModelFactoryProvider(module, ratingStore, reviewStore, ratingOptions, ratingFirmsService, ratingAccountService);
            ratingViewModelFactoryProvider = !(ratingViewModelFactorySource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(ratingViewModelFactorySource) : ratingViewModelFactorySource;
            ValueHolder<PlaceSearchService> placeSearchService = this.placeSearchServiceProvider;
            ValueHolder<CityRepository> placeSearchViewModelCities = this.cityRepositoryProvider;
            ValueHolder placeSearchViewModelFactorySource = new PlaceSearchViewModelFactoryProvider(module, placeSearchService, placeSearchViewModelCities);
            placeSearchViewModelFactoryProvider = !(placeSearchViewModelFactorySource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(placeSearchViewModelFactorySource) : placeSearchViewModelFactorySource;
            ValueHolder<SettingsService> settingsStoreSettings = component.settingsServiceProvider;
            ValueHolder settingsStoreSource = new ActivitySingleDependencyProvider(module, settingsStoreSettings, 0);
            ValueHolder settingsStore = !(settingsStoreSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(settingsStoreSource) : settingsStoreSource;
            ValueHolder settingsViewModelFactorySource = new SettingsViewModelFactoryProvider(module, settingsStore);
            settingsViewModelFactoryProvider = !(settingsViewModelFactorySource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(settingsViewModelFactorySource) : settingsViewModelFactorySource;
            ValueHolder<OrderManager> historyOrderManager = this.orderManagerProvider;
            ValueHolder<SettingsService> historySettings = component.settingsServiceProvider;
            ValueHolder<PaymentMethodStore> historyPaymentMethods = this.paymentMethodStoreProvider;
            ValueHolder orderHistoryViewModelFactorySource = new OrderHistoryViewModelFactoryProvider(module, historyOrderManager, historySettings, historyPaymentMethods);
            orderHistoryViewModelFactoryProvider = !(orderHistoryViewModelFactorySource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(orderHistoryViewModelFactorySource) : orderHistoryViewModelFactorySource;
            ValueHolder<SettingsService> languageSettings = component.settingsServiceProvider;
            ValueHolder languageViewModelFactorySource = new LanguageViewModelFactoryProvider(module, languageSettings);
            languageViewModelFactoryProvider = !(languageViewModelFactorySource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(languageViewModelFactorySource) : languageViewModelFactorySource;
            ValueHolder<OrderRepository> detailsOrders = this.orderRepositoryProvider;
            ValueHolder<CostCalculator> detailsCosts = this.costCalculatorProvider;
            ValueHolder<SettingsService> detailsSettings = component.settingsServiceProvider;
            ValueHolder<EventChannel> detailsEvents = this.eventChannelProvider;
            ValueHolder orderDetailsViewModelFactorySource = new OrderDetailsViewModelFactoryProvider(module, detailsOrders, detailsCosts, detailsSettings, detailsEvents);
            orderDetailsViewModelFactoryProvider = !(orderDetailsViewModelFactorySource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(orderDetailsViewModelFactorySource) : orderDetailsViewModelFactorySource;
            ValueHolder tripStoreSource = new ActivityModuleProvider(module, 10);
            ValueHolder tripStore = !(tripStoreSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(tripStoreSource) : tripStoreSource;
            ValueHolder<OrderManager> tripOrderManager = this.orderManagerProvider;
            ValueHolder tripTrackerSource = new ActivityTwoDependencyProvider(module, tripStore, tripOrderManager, 5);
            tripTrackerProvider = !(tripTrackerSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(tripTrackerSource) : tripTrackerSource;
            ValueHolder<FirmsService> mainFirmsService = appComponent.firmsServiceProvider;
            ValueHolder<AccountService> mainAccountService = appComponent.accountServiceProvider;
            ValueHolder<SettingsService> mainSettings = appComponent.settingsServiceProvider;
            ValueHolder<CityRepository> mainCities = this.cityRepositoryProvider;
            ValueHolder<AddressRepository> mainAddresses = this.addressRepositoryProvider;
            ValueHolder<SessionManager> mainSessions = appComponent.sessionManagerProvider;
            ValueHolder<PlaceSearchService> mainPlaceSearch = this.placeSearchServiceProvider;
            ValueHolder<OrderManager> mainOrderManager = this.orderManagerProvider;
            ValueHolder<OrderRepository> mainOrders = this.orderRepositoryProvider;
            ValueHolder<CardService> mainCards = this.cardServiceProvider;
            ValueHolder<NetworkParabola> mainParabola = this.netwokParabolaProvider;
            ValueHolder<PaymentsService> mainPayments = this.paymentsServiceProvider;
            ValueHolder<Crypt> mainCrypt = appComponent.cryptProvider;
            ValueHolder<ProfileRepository> mainProfiles = profileRepositoryProvider;
            ValueHolder<TripTracker> mainTripTracker = tripTrackerProvider;
            ValueHolder mainViewModelFactorySource = new MainViewModelFactoryProvider(module, mainFirmsService, mainAccountService, mainSettings, mainCities, mainAddresses, mainSessions, mainPlaceSearch, mainOrderManager, mainOrders, mainCards, mainParabola, mainPayments, mainCrypt, mainProfiles, mainTripTracker);
            mainViewModelFactoryProvider = !(mainViewModelFactorySource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(mainViewModelFactorySource) : mainViewModelFactorySource;
            ValueHolder<FirmsService> supportFirmsService = appComponent.firmsServiceProvider;
            ValueHolder supportSource = new ActivitySingleDependencyProvider(module, supportFirmsService, 4);
            ValueHolder support = !(supportSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(supportSource) : supportSource;
            ValueHolder supportMapperSource = new ActivitySingleDependencyProvider(module, support, 5);
            ValueHolder supportMapper = !(supportMapperSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(supportMapperSource) : supportMapperSource;
            ValueHolder supportRepositorySource = new ActivitySingleDependencyProvider(module, supportMapper, 6);
            ValueHolder supportRepository = !(supportRepositorySource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(supportRepositorySource) : supportRepositorySource;
            ValueHolder<EventChannel> supportEvents = this.eventChannelProvider;
            ValueHolder<OrderManager> supportOrderManager = this.orderManagerProvider;
            ValueHolder supportViewModelFactorySource = new SupportViewModelFactoryProvider(module, supportRepository, supportEvents, supportOrderManager);
            supportViewModelFactoryProvider = !(supportViewModelFactorySource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(supportViewModelFactorySource) : supportViewModelFactorySource;
            ValueHolder<SettingsService> aboutSettings = appComponent.settingsServiceProvider;
            ValueHolder aboutViewModelFactorySource = new AboutViewModelFactoryProvider(module, aboutSettings);
            aboutViewModelFactoryProvider = !(aboutViewModelFactorySource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(aboutViewModelFactorySource) : aboutViewModelFactorySource;
            ValueHolder<AppDispatchers> cityListDispatchers = appComponent.dispatchersProvider;
            ValueHolder<CityRepository> cityListCities = this.cityRepositoryProvider;
            ValueHolder cityListViewModelFactorySource = new CityListViewModelFactoryProvider(module, cityListDispatchers, cityListCities);
            cityListViewModelFactoryProvider = !(cityListViewModelFactorySource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(cityListViewModelFactorySource) : cityListViewModelFactorySource;
            ValueHolder<CityRepository> cityInfoCities = this.cityRepositoryProvider;
            ValueHolder<FirmsService> cityInfoFirmsService = appComponent.firmsServiceProvider;
            ValueHolder<SettingsService> cityInfoSettings = appComponent.settingsServiceProvider;
            ValueHolder cityInfoViewModelFactorySource = new CityInfoViewModelFactoryProvider(module, cityInfoCities, cityInfoFirmsService, cityInfoSettings);
            cityInfoViewModelFactoryProvider = !(cityInfoViewModelFactorySource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(cityInfoViewModelFactorySource) : cityInfoViewModelFactorySource;
        }
    }
}
