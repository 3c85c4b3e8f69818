/*
 * Builds the app-wide dependency graph in the constructor and hands parts of it to the application
 * and to three nested subcomponents. Each binding is a ValueHolder made from the ServiceModule and
 * from holders already assigned, and it is usually wrapped in SingletonProvider. Holders are
 * passed on as objects, not as values, so the assignments must follow dependency order. inject()
 * copies three app-level bindings into the application. ActivityComponentImpl and SubComponentImpl
 * read the app holders through the component they are given, and SubComponentImpl stores its
 * interactor holder on the parent so that later instances share it.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import telsanix.all.TelsaNixApplication;

/**
 * Every provider field except passwordInteractorProvider is assigned in the constructor, and the
 * nested subcomponents read these public fields directly from the instance passed to them.
 */
public final class AppComponent2 implements AppInjector {
    public final AppComponent2 appComponent = this;
    public final ServiceModule appModule;
    /**
     * This is the root Context holder; the network client, the settings service and
     * EnterViewModelFactoryProvider all receive this same object.
     */
    public ValueHolder<Context> appContextProvider;
    public ValueHolder<FirmsRepository> networkClientProvider;
    public ValueHolder<SettingsService> settingsServiceProvider;
    /**
     * Built from the network client and settings holders, so it must be assigned after both; it is
     * then handed to bindings in this constructor, in ActivityComponentImpl and in
     * SubComponentImpl.
     */
    public ValueHolder<AppComponent> firmsServiceProvider;
    public ValueHolder<FirmSearchViewModel> firmRepositoryProvider;
    public ValueHolder<ResourceManager> dispatchersProvider;
    public ValueHolder<ViewModelProvider.Factory> firmViewModelFactoryProvider;
    public ValueHolder<ViewModelProvider.Factory> firmListViewModelFactoryProvider;
    public ValueHolder<ViewModelProvider.Factory> startViewModelFactoryProvider;
    public ValueHolder<ViewModelProvider.Factory> nearestServicesViewModelFactoryProvider;
    public ValueHolder<AccountRepository> accountServiceProvider;
    /**
     * Holds an AppModuleProvider that skips the SingletonProvider wrapping step; the account and
     * enter view-model factories and the activity's main factory all receive this one holder.
     */
    public ValueHolder<DeepLinkService> cryptProvider;
    public ValueHolder<ViewModelProvider.Factory> accountViewModelFactoryProvider;
    public ValueHolder<PhoneNumberService> sessionManagerProvider;
    public ValueHolder<Handler> mainHandlerProvider;
    public ValueHolder<InitializationApprover> initializationApproverProvider;
    public ValueHolder<ViewModelProvider.Factory> enterViewModelFactoryProvider;
    public ValueHolder<ViewModelProvider.Factory> helpViewModelFactoryProvider;
    public ValueHolder<TokenStore> tokenStoreProvider;
    /**
     * Stays null when the constructor finishes; the first SubComponentImpl fills it, and every
     * later one adopts it in place of its own holder.
     */
    public ValueHolder<VerificationSource> passwordInteractorProvider;

    /**
     * Assignment order is dependency order: each step reads holders stored by earlier steps, so
     * moving a step above one it reads would pass null into a provider.
     */
    public AppComponent2(ServiceModule module, AppComponent2$ConstructorToken token) {
        appModule = module;
        ValueHolder contextSource = new AppModuleProvider(module, 5);
        Object uninitialized = SingletonProvider.UNINITIALIZED;
        // The source is wrapped unless it already is a SingletonProvider, so it is never wrapped
        // twice; every later binding repeats this check, either as an if or as a conditional
        // expression.
        if (!(contextSource instanceof SingletonProvider)) {
            contextSource = new SingletonProvider<>(contextSource);
        }
        appContextProvider = contextSource;
        // Uses the local contextSource, which by now is the same object as appContextProvider, so
        // the network client and the settings service built next share one Context holder.
        ValueHolder networkClientSource = new AppSingleDependencyProvider(module, contextSource, 0);
        this.networkClientProvider = !(networkClientSource instanceof SingletonProvider) ? new SingletonProvider<>(networkClientSource) : networkClientSource;
        ValueHolder<Context> appContext = appContextProvider;
        ValueHolder settingsSource = new AppSingleDependencyProvider(module, appContext, 4);
        if (!(settingsSource instanceof SingletonProvider)) {
            settingsSource = new SingletonProvider<>(settingsSource);
        }
        this.settingsServiceProvider = settingsSource;
        ValueHolder<FirmsRepository> networkClient = this.networkClientProvider;
        // Needs both the network client and settings holders, so it comes after both; its wrapped
        // result becomes firmsServiceProvider.
        ValueHolder firmsSource = new ProviderFactory(module, networkClient, settingsSource, 0);
        if (!(firmsSource instanceof SingletonProvider)) {
            firmsSource = new SingletonProvider<>(firmsSource);
        }
        this.firmsServiceProvider = firmsSource;
        // firmRepositoryProvider is layered on the firms service holder and in turn feeds the two
        // firm view-model factories below.
        ValueHolder firmRepositorySource = new AppSingleDependencyProvider(module, firmsSource, 3);
        this.firmRepositoryProvider = !(firmRepositorySource instanceof SingletonProvider) ? new SingletonProvider<>(firmRepositorySource) : firmRepositorySource;
        // Takes only the module; the firm and start view-model factories receive this holder, and
        // the help factory reads the field later.
        ValueHolder dispatchersSource = new AppModuleProvider(module, 4);
        if (!(dispatchersSource instanceof SingletonProvider)) {
            dispatchersSource = new SingletonProvider<>(dispatchersSource);
        }
        this.dispatchersProvider = dispatchersSource;
        ValueHolder<FirmSearchViewModel> firmRepository = this.firmRepositoryProvider;
        // ServiceChooserProvider pairs a FirmSearchViewModel holder with the dispatchers; the
        // start factory reuses the same class with a different FirmSearchViewModel source.
        ValueHolder firmViewModelFactorySource = new ServiceChooserProvider(module, firmRepository, dispatchersSource);
        firmViewModelFactoryProvider = !(firmViewModelFactorySource instanceof SingletonProvider) ? new SingletonProvider<>(firmViewModelFactorySource) : firmViewModelFactorySource;
        ValueHolder<FirmSearchViewModel> firmListRepository = this.firmRepositoryProvider;
        ValueHolder firmListViewModelFactorySource = new FirmListViewModelFactoryProvider(module, firmListRepository);
        this.firmListViewModelFactoryProvider = !(firmListViewModelFactorySource instanceof SingletonProvider) ? new SingletonProvider<>(firmListViewModelFactorySource) : firmListViewModelFactorySource;
        ValueHolder<AppComponent> startFirmsService = this.firmsServiceProvider;
        // One firm-choice interactor serves the choice screen and its nearest-firms sheet
        ValueHolder<FirmSearchViewModel> startSource = new SingletonProvider<>(new AppSingleDependencyProvider(module, startFirmsService, 1));
        ValueHolder<ResourceManager> startDispatchers = this.dispatchersProvider;
        ValueHolder startViewModelFactorySource = new ServiceChooserProvider(module, startSource, startDispatchers);
        startViewModelFactoryProvider = !(startViewModelFactorySource instanceof SingletonProvider) ? new SingletonProvider<>(startViewModelFactorySource) : startViewModelFactorySource;
        // Each run of the outer lambda builds a factory through Flows.viewModelFactory; the inner
        // lambda calls startSource.get() only when a NearestServicesViewModel is created, not
        // while the graph is built.
        nearestServicesViewModelFactoryProvider = new SingletonProvider<>(() -> Flows.viewModelFactory(() -> new NearestServicesViewModel(startSource.get())));
        ValueHolder accountStoreSource = new AppModuleProvider(module, 0);
        // accountStore lives only in this local and reaches the rest of the graph only through the
        // DependencyGraph built next.
        ValueHolder accountStore = !(accountStoreSource instanceof SingletonProvider) ? new SingletonProvider<>(accountStoreSource) : accountStoreSource;
        ValueHolder<AppComponent> accountFirmsService = this.firmsServiceProvider;
        ValueHolder<SettingsService> accountSettings = this.settingsServiceProvider;
        DependencyGraph accountServiceSource = new DependencyGraph(module, accountFirmsService, accountStore, accountSettings);
        ValueHolder accountService;
        // The (Object) cast widens the declared DependencyGraph type, because Java rejects
        // instanceof between unrelated class types at compile time; the same cast appears for the
        // other class-typed locals below.
        if ((Object) accountServiceSource instanceof SingletonProvider) {
            accountService = accountServiceSource;
        } else {
            accountService = new SingletonProvider<>(accountServiceSource);
        }
        accountServiceProvider = accountService;
        ValueHolder<AppComponent> accountViewModelFirmsService = this.firmsServiceProvider;
        // The details source, the input mapper built on accountInputSource, and cryptSource go
        // into AccountViewModelFactoryProvider as created, without the wrapping step; the factory
        // also receives the firms and account service holders directly.
        ProviderFactory accountDetailsSource = new ProviderFactory(module, accountViewModelFirmsService, accountService, 2);
        AppModuleProvider accountInputSource = new AppModuleProvider(module, 2);
        AppSingleDependencyProvider accountInputMapper = new AppSingleDependencyProvider(module, accountInputSource, 2);
        // Assigns the field and keeps a typed local in one expression; the cast recovers
        // AppModuleProvider from the field's ValueHolder type.
        AppModuleProvider cryptSource = (AppModuleProvider) (cryptProvider = new AppModuleProvider(module, 1));
        ValueHolder accountViewModelFactorySource = new AccountViewModelFactoryProvider(module, accountDetailsSource, accountInputMapper, cryptSource, accountViewModelFirmsService, accountService);
        accountViewModelFactoryProvider = !(accountViewModelFactorySource instanceof SingletonProvider) ? new SingletonProvider<>(accountViewModelFactorySource) : accountViewModelFactorySource;
        ValueHolder<SettingsService> sessionSettings = this.settingsServiceProvider;
        ValueHolder<AppComponent> sessionFirmsService = this.firmsServiceProvider;
        // A lambda is never a SingletonProvider, so the check on the next line always wraps it;
        // each call of the lambda itself builds a new PhoneNumberServiceImpl from the current
        // settings and firms values.
        ValueHolder sessionManagerSource = () -> new PhoneNumberServiceImpl(sessionSettings.get(), sessionFirmsService.get());
        sessionManagerProvider = !(sessionManagerSource instanceof SingletonProvider) ? new SingletonProvider<>(sessionManagerSource) : sessionManagerSource;
        ValueHolder handlerSource = new AppModuleProvider(module, 3);
        mainHandlerProvider = !(handlerSource instanceof SingletonProvider) ? new SingletonProvider<>(handlerSource) : handlerSource;
        // Reads both fields directly instead of through locals; both were assigned earlier in this
        // constructor, so neither is null here.
        ValueHolder approverSource = new ProviderFactory(module, this.settingsServiceProvider, this.firmsServiceProvider, 1);
        initializationApproverProvider = !(approverSource instanceof SingletonProvider) ? new SingletonProvider<>(approverSource) : approverSource;
        // Takes five holders, including initializationApproverProvider from just above and
        // cryptProvider from the account step, so it must stay after both.
        ValueHolder enterViewModelFactorySource = new EnterViewModelFactoryProvider(module, initializationApproverProvider, this.appContextProvider, this.cryptProvider, this.firmsServiceProvider, this.accountServiceProvider);
        enterViewModelFactoryProvider = !(enterViewModelFactorySource instanceof SingletonProvider) ? new SingletonProvider<>(enterViewModelFactorySource) : enterViewModelFactorySource;
        // The help screen's interactor reads the selected firm from the firms service
        ValueHolder<AppComponent> helpFirmsService = this.firmsServiceProvider;
        // helpInteractor exists only as this local, captured by the help factory below; the lambda
        // runs only when its wrapper calls it, so firmsServiceProvider is not asked for a value
        // here.
        ValueHolder<HelpInteractor> helpInteractor = new SingletonProvider<>(() -> new HelpInteractorImpl(helpFirmsService.get()));
        // StateFlowFactory receives the helpInteractor holder itself but the dispatchers value;
        // dispatchersProvider is read through this when the lambda runs, not captured in a local
        // like the other steps.
        helpViewModelFactoryProvider = new SingletonProvider<>(() -> Flows.viewModelFactory(new StateFlowFactory(helpInteractor, dispatchersProvider.get())));
        // TokenStore takes no dependencies, so this step has no ordering constraint.
        tokenStoreProvider = new SingletonProvider<>(TokenStore::new);
    }

    @Override
    public void inject(TelsaNixApplication application) {
        application.firmsService = firmsServiceProvider.get();
        application.settingsService = settingsServiceProvider.get();
        application.accountService = accountServiceProvider.get();
    }

    /**
     * Keeps the parent component and its module and builds no holders of its own, unlike
     * SubComponentImpl and ActivityComponentImpl.
     */
    public static final class EnterPhoneAndPassComponentImpl implements EnterPhoneAndPassComponent {
        public final AppComponent2 appComponent;
        public final EnterPhoneAndPassModule module;

        public EnterPhoneAndPassComponentImpl(AppComponent2 component, EnterPhoneAndPassModule enterPhoneAndPassModule, AppComponent2$ConstructorToken token) {
            appComponent = component;
            module = enterPhoneAndPassModule;
        }
    }

    public static final class SubComponentImpl implements RouterInjector {
        public final AppComponent2 appComponent;
        public final RouterModule module;
        public ValueHolder<VerificationSource> interactorProvider;

        /**
         * A fresh interactor holder is built from this subcomponent's RouterModule and the
         * parent's firms service, but it is kept only if the parent has no shared holder yet.
         */
        public SubComponentImpl(AppComponent2 component, RouterModule routerModule, AppComponent2$ConstructorToken token) {
            appComponent = component;
            module = routerModule;
            ValueHolder<AppComponent> firmsService = component.firmsServiceProvider;
            ValueHolder languageSource = new LanguageSourceProvider(routerModule, firmsService);
            Object uninitialized = SingletonProvider.UNINITIALIZED;
            interactorProvider = !(languageSource instanceof SingletonProvider) ? new SingletonProvider<>(languageSource) : languageSource;
            // The phone and code screens each build this subcomponent and share one request interactor
            if (component.passwordInteractorProvider == null) {
                component.passwordInteractorProvider = interactorProvider;
            }
            // Reassigned in both branches, so after this line interactorProvider always equals the
            // parent's shared holder.
            interactorProvider = component.passwordInteractorProvider;
        }
    }

    /**
     * Activity-level graph layered on AppComponent2: app-level bindings come from the component's
     * fields, and the activity's own holders go into the fields below in the order the constructor
     * needs them.
     */
    public static final class ActivityComponentImpl implements ActivityInjector, AuthorizedComponent {
        public final AppComponent2 appComponent;
        public ValueHolder<ItemRepository> sessionProvider;
        public ValueHolder<LoginSession> profileRepositoryProvider;
        public ValueHolder<AddressService> addressRepositoryProvider;
        public ValueHolder<ViewModelProvider.Factory> addressViewModelFactoryProvider;
        public ValueHolder<RoutesService> tariffRepositoryProvider;
        public ValueHolder<BonusStore> cityRepositoryProvider;
        public ValueHolder<CurrentOrdersService> orderRepositoryProvider;
        public ValueHolder<ChatServicesHolder> chatServicesProvider;
        public ValueHolder<SelectionDriver> costCalculatorProvider;
        public ValueHolder<ViewModelProvider.Factory> cityViewModelFactoryProvider;
        public ValueHolder<ViewModelProvider.Factory> sessionViewModelFactoryProvider;
        public ValueHolder<ViewModelProvider.Factory> citySelectViewModelFactoryProvider;
        public ValueHolder<GooglePayService> locationServiceProvider;
        public ValueHolder<PaymentsService> placeSearchServiceProvider;
        public ValueHolder<CarClassesRepository> cardStorageProvider;
        public ValueHolder<OptionsSource> paymentMethodStoreProvider;
        public ValueHolder<CarClassesService> cardServiceProvider;
        public ValueHolder<Callback3> paymentsServiceProvider;
        public ValueHolder<NewOrderService> orderManagerProvider;
        public ValueHolder<ViewModelProvider.Factory> orderViewModelFactoryProvider;
        public ValueHolder<AddressHistoryApi> netwokParabolaProvider;
        public ValueHolder<ViewModelProvider.Factory> routeViewModelFactoryProvider;
        public ValueHolder<DriversService> eventChannelProvider;
        public ValueHolder<ViewModelProvider.Factory> eventViewModelFactoryProvider;
        public ValueHolder<ViewModelProvider.Factory> notificationViewModelFactoryProvider;
        public ValueHolder<PreferencesInteractor> ratingStoreProvider;
        public ValueHolder<PromoInfoInteractor> reviewStoreProvider;
        public ValueHolder<ViewModelProvider.Factory> ratingViewModelFactoryProvider;
        public ValueHolder<ViewModelProvider.Factory> placeSearchViewModelFactoryProvider;
        public ValueHolder<ViewModelProvider.Factory> settingsViewModelFactoryProvider;
        public ValueHolder<ViewModelProvider.Factory> orderHistoryViewModelFactoryProvider;
        public ValueHolder<ViewModelProvider.Factory> languageViewModelFactoryProvider;
        public ValueHolder<ViewModelProvider.Factory> orderDetailsViewModelFactoryProvider;
        public ValueHolder<ShowDriversInteractor> tripTrackerProvider;
        public ValueHolder<ViewModelProvider.Factory> mainViewModelFactoryProvider;
        public ValueHolder<ViewModelProvider.Factory> supportViewModelFactoryProvider;
        public ValueHolder<ViewModelProvider.Factory> aboutViewModelFactoryProvider;
        public ValueHolder<ViewModelProvider.Factory> cityListViewModelFactoryProvider;
        public ValueHolder<ViewModelProvider.Factory> cityInfoViewModelFactoryProvider;

        public ActivityComponentImpl(AppComponent2 component, SettingsModule module, AppComponent2$ConstructorToken token) {
            // Assigned first because later steps read appComponent instead of component; both are
            // the same object only through this line.
            appComponent = component;
            ActivityModuleProvider unusedSource = new ActivityModuleProvider(module, 1);
            Object uninitialized = SingletonProvider.UNINITIALIZED;
            if ((Object) unusedSource instanceof SingletonProvider) {}
            ValueHolder<AppComponent> sessionFirmsService = component.firmsServiceProvider;
            // Session chain: the firms service feeds ServiceProvider 1, whose wrapped result feeds
            // ServiceProvider 2; only the outer holder is kept, in sessionProvider.
            ValueHolder sessionStoreSource = new ServiceProvider(module, sessionFirmsService, 1);
            ValueHolder sessionStore = !(sessionStoreSource instanceof SingletonProvider) ? new SingletonProvider<>(sessionStoreSource) : sessionStoreSource;
            ValueHolder sessionSource = new ServiceProvider(module, sessionStore, 2);
            sessionProvider = !(sessionSource instanceof SingletonProvider) ? new SingletonProvider<>(sessionSource) : sessionSource;
            ValueHolder<AppComponent> profileFirmsService = component.firmsServiceProvider;
            ValueHolder<AccountRepository> profileAccountService = component.accountServiceProvider;
            // profileRepositoryProvider is read by the address, order, cost and main bindings, so
            // it is assigned before all of them.
            ValueHolder profileSource = new ServiceFactory(module, profileFirmsService, profileAccountService, 4);
            if (!(profileSource instanceof SingletonProvider)) {
                profileSource = new SingletonProvider<>(profileSource);
            }
            profileRepositoryProvider = profileSource;
            ValueHolder<SettingsService> addressSettings = component.settingsServiceProvider;
            // The address repository combines app settings with the profile holder assigned just
            // above; it then feeds the address view-model factory and the main factory.
            ServiceFactory addressSource = new ServiceFactory(module, addressSettings, profileSource, 0);
            ValueHolder addressRepository;
            if ((Object) addressSource instanceof SingletonProvider) {
                addressRepository = addressSource;
            } else {
                addressRepository = new SingletonProvider<>(addressSource);
            }
            this.addressRepositoryProvider = addressRepository;
            ValueHolder<ItemRepository> addressSession = sessionProvider;
            ValueHolder<ResourceManager> addressDispatchers = component.dispatchersProvider;
            ValueHolder<SettingsService> addressViewModelSettings = component.settingsServiceProvider;
            // Mixes activity holders (session and address repository) with app holders
            // (dispatchers and settings) in one factory.
            ValueHolder addressViewModelFactorySource = new AddressesViewModelProvider(module, addressSession, addressDispatchers, addressViewModelSettings, addressRepository);
            this.addressViewModelFactoryProvider = !(addressViewModelFactorySource instanceof SingletonProvider) ? new SingletonProvider<>(addressViewModelFactorySource) : addressViewModelFactorySource;
            ValueHolder tariffStoreSource = new ActivityModuleProvider(module, 9);
            // tariffStore stays local; only the tariff repository built on it is kept, and that
            // repository is one input of the order repository.
            ValueHolder tariffStore = !(tariffStoreSource instanceof SingletonProvider) ? new SingletonProvider<>(tariffStoreSource) : tariffStoreSource;
            ValueHolder tariffSource = new ServiceProvider(module, tariffStore, 7);
            this.tariffRepositoryProvider = !(tariffSource instanceof SingletonProvider) ? new SingletonProvider<>(tariffSource) : tariffSource;
            ValueHolder cityStoreSource = new ActivityModuleProvider(module, 2);
            ValueHolder cityStore = !(cityStoreSource instanceof SingletonProvider) ? new SingletonProvider<>(cityStoreSource) : cityStoreSource;
            ValueHolder<AppComponent> cityFirmsService = component.firmsServiceProvider;
            // The city repository is an input of the order repository and of seven later city and
            // search bindings, so it comes early.
            ServiceFactory citySource = new ServiceFactory(module, cityStore, cityFirmsService, 1);
            ValueHolder cityRepository;
            if ((Object) citySource instanceof SingletonProvider) {
                cityRepository = citySource;
            } else {
                cityRepository = new SingletonProvider<>(citySource);
            }
            this.cityRepositoryProvider = cityRepository;
            ValueHolder<LoginSession> orderProfiles = profileRepositoryProvider;
            ValueHolder<SettingsService> orderSettings = component.settingsServiceProvider;
            ValueHolder<AppComponent> orderFirmsService = component.firmsServiceProvider;
            ValueHolder<AccountRepository> orderAccountService = component.accountServiceProvider;
            ValueHolder<RoutesService> orderTariffs = this.tariffRepositoryProvider;
            // Takes six holders, so profiles, tariffs and cities must already be assigned; chat,
            // cost, payments, order manager, order details and main all read the result
            // afterwards.
            ServiceProviderFactory orderSource = new ServiceProviderFactory(module, orderProfiles, orderSettings, orderFirmsService, orderAccountService, orderTariffs, cityRepository);
            ValueHolder orderRepository;
            if ((Object) orderSource instanceof SingletonProvider) {
                orderRepository = orderSource;
            } else {
                orderRepository = new SingletonProvider<>(orderSource);
            }
            this.orderRepositoryProvider = orderRepository;
            // The chats of the current orders: their unread counts and the quick "coming out" reply.
            ValueHolder<ResourceManager> chatResources = component.dispatchersProvider;
            // The lambda reads this.orderRepositoryProvider when it runs, not when it is created,
            // and the ChatClientImpl it makes is reachable only through this holder.
            this.chatServicesProvider = new SingletonProvider<>(() -> new SelectionRepository(new ChatClientImpl(), chatResources.get(), this.orderRepositoryProvider.get()));
            ValueHolder<AccountRepository> costAccountService = component.accountServiceProvider;
            ValueHolder<LoginSession> costProfiles = profileRepositoryProvider;
            // The cost calculator combines the account service, profiles and the order repository;
            // order details is its only reader in this constructor.
            ValueHolder costSource = new ServiceFactory2(module, costAccountService, costProfiles, orderRepository, 0);
            this.costCalculatorProvider = !(costSource instanceof SingletonProvider) ? new SingletonProvider<>(costSource) : costSource;
            ValueHolder<BonusStore> cityViewModelCities = this.cityRepositoryProvider;
            ValueHolder<ResourceManager> cityViewModelDispatchers = component.dispatchersProvider;
            ValueHolder<PhoneNumberService> cityViewModelSessions = component.sessionManagerProvider;
            // Uses the app's sessionManagerProvider, which the AppComponent2 constructor assigns,
            // alongside the activity's city repository.
            ValueHolder cityViewModelFactorySource = new DependencyProvider(module, cityViewModelCities, cityViewModelDispatchers, cityViewModelSessions);
            this.cityViewModelFactoryProvider = !(cityViewModelFactorySource instanceof SingletonProvider) ? new SingletonProvider<>(cityViewModelFactorySource) : cityViewModelFactorySource;
            ValueHolder<ItemRepository> sessionViewModelSession = sessionProvider;
            ValueHolder<ResourceManager> sessionViewModelDispatchers = component.dispatchersProvider;
            ValueHolder<Handler> sessionViewModelHandler = component.mainHandlerProvider;
            // The session factory receives the app's main Handler holder together with the session
            // and dispatchers holders.
            ValueHolder sessionViewModelFactorySource = new SessionViewModelFactoryProvider(module, sessionViewModelSession, sessionViewModelDispatchers, sessionViewModelHandler);
            sessionViewModelFactoryProvider = !(sessionViewModelFactorySource instanceof SingletonProvider) ? new SingletonProvider<>(sessionViewModelFactorySource) : sessionViewModelFactorySource;
            ValueHolder<BonusStore> citySelectCities = this.cityRepositoryProvider;
            ValueHolder citySelectViewModelFactorySource = new BonusesFactoryProvider(module, citySelectCities);
            this.citySelectViewModelFactoryProvider = !(citySelectViewModelFactorySource instanceof SingletonProvider) ? new SingletonProvider<>(citySelectViewModelFactorySource) : citySelectViewModelFactorySource;
            ValueHolder<SettingsService> locationSettings = component.settingsServiceProvider;
            // Location is built only from settings and feeds place search and the order manager.
            ServiceProvider locationSource = new ServiceProvider(module, locationSettings, 3);
            ValueHolder locationService;
            if ((Object) locationSource instanceof SingletonProvider) {
                locationService = locationSource;
            } else {
                locationService = new SingletonProvider<>(locationSource);
            }
            this.locationServiceProvider = locationService;
            ValueHolder<BonusStore> placeSearchCities = this.cityRepositoryProvider;
            ValueHolder<AppComponent> placeSearchFirmsService = component.firmsServiceProvider;
            // Place search needs cities, location and firms; the order manager, the place-search
            // view-model factory and the main factory read it.
            ValueHolder placeSearchSource = new ServiceFactory2(module, placeSearchCities, locationService, placeSearchFirmsService, 1);
            this.placeSearchServiceProvider = !(placeSearchSource instanceof SingletonProvider) ? new SingletonProvider<>(placeSearchSource) : placeSearchSource;
            ValueHolder cardStorageSource = new ActivityModuleProvider(module, 3);
            this.cardStorageProvider = !(cardStorageSource instanceof SingletonProvider) ? new SingletonProvider<>(cardStorageSource) : cardStorageSource;
            ValueHolder paymentMethodCacheSource = new ActivityModuleProvider(module, 5);
            ValueHolder paymentMethodCache = !(paymentMethodCacheSource instanceof SingletonProvider) ? new SingletonProvider<>(paymentMethodCacheSource) : paymentMethodCacheSource;
            ValueHolder<SettingsService> paymentMethodSettings = component.settingsServiceProvider;
            // The payment-method cache stays local; the store built on it and settings is read by
            // the card service, the order manager and the order and history view-model factories.
            ServiceFactory paymentMethodStoreSource = new ServiceFactory(module, paymentMethodCache, paymentMethodSettings, 3);
            ValueHolder paymentMethodStore;
            if ((Object) paymentMethodStoreSource instanceof SingletonProvider) {
                paymentMethodStore = paymentMethodStoreSource;
            } else {
                paymentMethodStore = new SingletonProvider<>(paymentMethodStoreSource);
            }
            this.paymentMethodStoreProvider = paymentMethodStore;
            ValueHolder<CarClassesRepository> cardStorage = this.cardStorageProvider;
            ValueHolder<AppComponent> cardFirmsService = component.firmsServiceProvider;
            ValueHolder<SettingsService> cardSettings = component.settingsServiceProvider;
            // Card service needs the card storage and payment-method store assigned above;
            // payments, order manager and the main factory read it.
            ValueHolder cardServiceSource = new CardServiceProvider(module, cardStorage, cardFirmsService, cardSettings, paymentMethodStore);
            if (!(cardServiceSource instanceof SingletonProvider)) {
                cardServiceSource = new SingletonProvider<>(cardServiceSource);
            }
            this.cardServiceProvider = cardServiceSource;
            ValueHolder<SettingsService> paymentsSettings = component.settingsServiceProvider;
            ValueHolder<CurrentOrdersService> paymentsOrders = this.orderRepositoryProvider;
            ValueHolder<AccountRepository> paymentsAccountService = component.accountServiceProvider;
            ValueHolder<AppComponent> paymentsFirmsService = component.firmsServiceProvider;
            // Payments takes the card service through the local cardServiceSource, the same object
            // just stored in cardServiceProvider.
            ValueHolder paymentsServiceSource = new PaymentsServiceProvider(module, paymentsSettings, paymentsOrders, paymentsAccountService, paymentsFirmsService, cardServiceSource);
            if (!(paymentsServiceSource instanceof SingletonProvider)) {
                paymentsServiceSource = new SingletonProvider<>(paymentsServiceSource);
            }
            this.paymentsServiceProvider = paymentsServiceSource;
            ValueHolder<CurrentOrdersService> managerOrders = this.orderRepositoryProvider;
            ValueHolder<AccountRepository> managerAccountService = component.accountServiceProvider;
            ValueHolder<AppComponent> managerFirmsService = component.firmsServiceProvider;
            ValueHolder<PaymentsService> managerPlaceSearch = this.placeSearchServiceProvider;
            ValueHolder<GooglePayService> managerLocation = this.locationServiceProvider;
            ValueHolder<SettingsService> managerSettings = component.settingsServiceProvider;
            ValueHolder<OptionsSource> managerPaymentMethods = this.paymentMethodStoreProvider;
            ValueHolder<CarClassesService> managerCards = this.cardServiceProvider;
            // The order manager takes nine holders, and paymentsServiceSource is the same object
            // as paymentsServiceProvider; the order and history view models, trip tracker, support
            // and main all read the result.
            ValueHolder orderManagerSource = new OrderManagerProvider(module, managerOrders, managerAccountService, managerFirmsService, managerPlaceSearch, managerLocation, paymentsServiceSource, managerSettings, managerPaymentMethods, managerCards);
            if (!(orderManagerSource instanceof SingletonProvider)) {
                orderManagerSource = new SingletonProvider<>(orderManagerSource);
            }
            this.orderManagerProvider = orderManagerSource;
            ValueHolder<SettingsService> orderViewModelSettings = component.settingsServiceProvider;
            ValueHolder<OptionsSource> orderViewModelPaymentMethods = this.paymentMethodStoreProvider;
            ValueHolder orderViewModelFactorySource = new OrderViewModelFactoryProvider(module, orderViewModelSettings, orderManagerSource, orderViewModelPaymentMethods);
            orderViewModelFactoryProvider = !(orderViewModelFactorySource instanceof SingletonProvider) ? new SingletonProvider<>(orderViewModelFactorySource) : orderViewModelFactorySource;
            ActivityModuleProvider parabolaStoreSource = new ActivityModuleProvider(module, 0);
            ValueHolder parabolaStore = (Object) parabolaStoreSource instanceof SingletonProvider ? parabolaStoreSource : new SingletonProvider<>(parabolaStoreSource);
            ValueHolder<AccountRepository> parabolaAccountService = component.accountServiceProvider;
            ValueHolder<AppComponent> parabolaFirmsService = component.firmsServiceProvider;
            // Address history comes from the account service, firms and the local store; the route
            // holder and the main factory read netwokParabolaProvider.
            ValueHolder parabolaSource = new ServiceFactory2(module, parabolaAccountService, parabolaFirmsService, parabolaStore, 2);
            if (!(parabolaSource instanceof SingletonProvider)) {
                parabolaSource = new SingletonProvider<>(parabolaSource);
            }
            this.netwokParabolaProvider = parabolaSource;
            ValueHolder<AppComponent> routeFirmsService = component.firmsServiceProvider;
            ValueHolder routeSource = new ServiceFactory(module, parabolaSource, routeFirmsService, 2);
            // The route holder stays local and is wrapped before FavoritesSearchProvider pairs it
            // with the session holder.
            ValueHolder route = !(routeSource instanceof SingletonProvider) ? new SingletonProvider<>(routeSource) : routeSource;
            ValueHolder<ItemRepository> routeSession = sessionProvider;
            ValueHolder routeViewModelFactorySource = new FavoritesSearchProvider(module, routeSession, route);
            routeViewModelFactoryProvider = !(routeViewModelFactorySource instanceof SingletonProvider) ? new SingletonProvider<>(routeViewModelFactorySource) : routeViewModelFactorySource;
            // eventChannelProvider is shared by the event, notification, order details and support
            // factories, so all four are built after it.
            ValueHolder eventChannelSource = new ActivityModuleProvider(module, 4);
            if (!(eventChannelSource instanceof SingletonProvider)) {
                eventChannelSource = new SingletonProvider<>(eventChannelSource);
            }
            this.eventChannelProvider = eventChannelSource;
            ValueHolder eventViewModelFactorySource = new SessionServiceProvider(module, eventChannelSource);
            eventViewModelFactoryProvider = !(eventViewModelFactorySource instanceof SingletonProvider) ? new SingletonProvider<>(eventViewModelFactorySource) : eventViewModelFactorySource;
            ValueHolder<DriversService> notificationEvents = this.eventChannelProvider;
            ValueHolder<SettingsService> notificationSettings = component.settingsServiceProvider;
            ValueHolder notificationViewModelFactorySource = new NotificationViewModelFactoryProvider(module, notificationEvents, notificationSettings);
            notificationViewModelFactoryProvider = !(notificationViewModelFactorySource instanceof SingletonProvider) ? new SingletonProvider<>(notificationViewModelFactorySource) : notificationViewModelFactorySource;
            ValueHolder ratingStoreSource = new ActivityModuleProvider(module, 7);
            this.ratingStoreProvider = !(ratingStoreSource instanceof SingletonProvider) ? new SingletonProvider<>(ratingStoreSource) : ratingStoreSource;
            ValueHolder reviewStoreSource = new ActivityModuleProvider(module, 8);
            reviewStoreProvider = !(reviewStoreSource instanceof SingletonProvider) ? new SingletonProvider<>(reviewStoreSource) : reviewStoreSource;
            ActivityModuleProvider ratingOptionsSource = new ActivityModuleProvider(module, 6);
            // The rating and review stores are kept in fields while the rating options stay local;
            // all three, with firms and account, feed the rating factory.
            ValueHolder ratingOptions = (Object) ratingOptionsSource instanceof SingletonProvider ? ratingOptionsSource : new SingletonProvider<>(ratingOptionsSource);
            ValueHolder<PreferencesInteractor> ratingStore = this.ratingStoreProvider;
            ValueHolder<PromoInfoInteractor> reviewStore = reviewStoreProvider;
            ValueHolder<AppComponent> ratingFirmsService = component.firmsServiceProvider;
            ValueHolder<AccountRepository> ratingAccountService = component.accountServiceProvider;
            ValueHolder ratingViewModelFactorySource = new RatingViewModelFactoryProvider(module, ratingStore, reviewStore, ratingOptions, ratingFirmsService, ratingAccountService);
            ratingViewModelFactoryProvider = !(ratingViewModelFactorySource instanceof SingletonProvider) ? new SingletonProvider<>(ratingViewModelFactorySource) : ratingViewModelFactorySource;
            ValueHolder<PaymentsService> placeSearchService = this.placeSearchServiceProvider;
            ValueHolder<BonusStore> placeSearchViewModelCities = this.cityRepositoryProvider;
            ValueHolder placeSearchViewModelFactorySource = new PlaceSearchViewModelFactoryProvider(module, placeSearchService, placeSearchViewModelCities);
            placeSearchViewModelFactoryProvider = !(placeSearchViewModelFactorySource instanceof SingletonProvider) ? new SingletonProvider<>(placeSearchViewModelFactorySource) : placeSearchViewModelFactorySource;
            ValueHolder<SettingsService> settingsStoreSettings = component.settingsServiceProvider;
            ValueHolder settingsStoreSource = new ServiceProvider(module, settingsStoreSettings, 0);
            // The settings store is local and reaches only the settings view-model factory.
            ValueHolder settingsStore = !(settingsStoreSource instanceof SingletonProvider) ? new SingletonProvider<>(settingsStoreSource) : settingsStoreSource;
            ValueHolder settingsViewModelFactorySource = new SettingsViewModelFactoryProvider(module, settingsStore);
            settingsViewModelFactoryProvider = !(settingsViewModelFactorySource instanceof SingletonProvider) ? new SingletonProvider<>(settingsViewModelFactorySource) : settingsViewModelFactorySource;
            ValueHolder<NewOrderService> historyOrderManager = this.orderManagerProvider;
            ValueHolder<SettingsService> historySettings = component.settingsServiceProvider;
            ValueHolder<OptionsSource> historyPaymentMethods = this.paymentMethodStoreProvider;
            ValueHolder orderHistoryViewModelFactorySource = new OrderHistoryViewModelFactoryProvider(module, historyOrderManager, historySettings, historyPaymentMethods);
            orderHistoryViewModelFactoryProvider = !(orderHistoryViewModelFactorySource instanceof SingletonProvider) ? new SingletonProvider<>(orderHistoryViewModelFactorySource) : orderHistoryViewModelFactorySource;
            ValueHolder<SettingsService> languageSettings = component.settingsServiceProvider;
            ValueHolder languageViewModelFactorySource = new SettingsRcProvider(module, languageSettings);
            languageViewModelFactoryProvider = !(languageViewModelFactorySource instanceof SingletonProvider) ? new SingletonProvider<>(languageViewModelFactorySource) : languageViewModelFactorySource;
            ValueHolder<CurrentOrdersService> detailsOrders = this.orderRepositoryProvider;
            ValueHolder<SelectionDriver> detailsCosts = this.costCalculatorProvider;
            ValueHolder<SettingsService> detailsSettings = component.settingsServiceProvider;
            ValueHolder<DriversService> detailsEvents = this.eventChannelProvider;
            ValueHolder orderDetailsViewModelFactorySource = new OrderDetailsViewModelFactoryProvider(module, detailsOrders, detailsCosts, detailsSettings, detailsEvents);
            orderDetailsViewModelFactoryProvider = !(orderDetailsViewModelFactorySource instanceof SingletonProvider) ? new SingletonProvider<>(orderDetailsViewModelFactorySource) : orderDetailsViewModelFactorySource;
            ValueHolder tripStoreSource = new ActivityModuleProvider(module, 10);
            ValueHolder tripStore = !(tripStoreSource instanceof SingletonProvider) ? new SingletonProvider<>(tripStoreSource) : tripStoreSource;
            ValueHolder<NewOrderService> tripOrderManager = this.orderManagerProvider;
            // tripStore and the order manager build tripTrackerProvider, whose only reader is the
            // main factory, so it must be assigned before it.
            ValueHolder tripTrackerSource = new ServiceFactory(module, tripStore, tripOrderManager, 5);
            tripTrackerProvider = !(tripTrackerSource instanceof SingletonProvider) ? new SingletonProvider<>(tripTrackerSource) : tripTrackerSource;
            // From here on, app holders are read through the appComponent field, which holds the
            // component argument stored at the top.
            ValueHolder<AppComponent> mainFirmsService = appComponent.firmsServiceProvider;
            ValueHolder<AccountRepository> mainAccountService = appComponent.accountServiceProvider;
            ValueHolder<SettingsService> mainSettings = appComponent.settingsServiceProvider;
            ValueHolder<BonusStore> mainCities = this.cityRepositoryProvider;
            ValueHolder<AddressService> mainAddresses = this.addressRepositoryProvider;
            ValueHolder<PhoneNumberService> mainSessions = appComponent.sessionManagerProvider;
            ValueHolder<PaymentsService> mainPlaceSearch = this.placeSearchServiceProvider;
            ValueHolder<NewOrderService> mainOrderManager = this.orderManagerProvider;
            ValueHolder<CurrentOrdersService> mainOrders = this.orderRepositoryProvider;
            ValueHolder<CarClassesService> mainCards = this.cardServiceProvider;
            ValueHolder<AddressHistoryApi> mainParabola = this.netwokParabolaProvider;
            ValueHolder<Callback3> mainPayments = this.paymentsServiceProvider;
            ValueHolder<DeepLinkService> mainCrypt = appComponent.cryptProvider;
            ValueHolder<LoginSession> mainProfiles = profileRepositoryProvider;
            ValueHolder<ShowDriversInteractor> mainTripTracker = tripTrackerProvider;
            // The main factory reads fifteen holders at this point, mixing app-level ones (firms,
            // account, settings, sessions, crypt) with activity ones; any not yet assigned would
            // be passed in as null.
            ValueHolder mainViewModelFactorySource = new ServicesProvider(module, mainFirmsService, mainAccountService, mainSettings, mainCities, mainAddresses, mainSessions, mainPlaceSearch, mainOrderManager, mainOrders, mainCards, mainParabola, mainPayments, mainCrypt, mainProfiles, mainTripTracker);
            mainViewModelFactoryProvider = !(mainViewModelFactorySource instanceof SingletonProvider) ? new SingletonProvider<>(mainViewModelFactorySource) : mainViewModelFactorySource;
            ValueHolder<AppComponent> supportFirmsService = appComponent.firmsServiceProvider;
            ValueHolder supportSource = new ServiceProvider(module, supportFirmsService, 4);
            ValueHolder support = !(supportSource instanceof SingletonProvider) ? new SingletonProvider<>(supportSource) : supportSource;
            // Support chain: each ServiceProvider, numbered 4, then 5, then 6, takes the wrapped
            // holder from the step before, and only the last reaches RidesViewModelProvider.
            ValueHolder supportMapperSource = new ServiceProvider(module, support, 5);
            ValueHolder supportMapper = !(supportMapperSource instanceof SingletonProvider) ? new SingletonProvider<>(supportMapperSource) : supportMapperSource;
            ValueHolder supportRepositorySource = new ServiceProvider(module, supportMapper, 6);
            ValueHolder supportRepository = !(supportRepositorySource instanceof SingletonProvider) ? new SingletonProvider<>(supportRepositorySource) : supportRepositorySource;
            ValueHolder<DriversService> supportEvents = this.eventChannelProvider;
            ValueHolder<NewOrderService> supportOrderManager = this.orderManagerProvider;
            ValueHolder supportViewModelFactorySource = new RidesViewModelProvider(module, supportRepository, supportEvents, supportOrderManager);
            supportViewModelFactoryProvider = !(supportViewModelFactorySource instanceof SingletonProvider) ? new SingletonProvider<>(supportViewModelFactorySource) : supportViewModelFactorySource;
            ValueHolder<SettingsService> aboutSettings = appComponent.settingsServiceProvider;
            ValueHolder aboutViewModelFactorySource = new SettingsControllerProviderFactory(module, aboutSettings);
            aboutViewModelFactoryProvider = !(aboutViewModelFactorySource instanceof SingletonProvider) ? new SingletonProvider<>(aboutViewModelFactorySource) : aboutViewModelFactorySource;
            ValueHolder<ResourceManager> cityListDispatchers = appComponent.dispatchersProvider;
            ValueHolder<BonusStore> cityListCities = this.cityRepositoryProvider;
            // The city list pairs the app dispatchers with the city repository.
            ValueHolder cityListViewModelFactorySource = new CityListViewModelFactoryProvider(module, cityListDispatchers, cityListCities);
            cityListViewModelFactoryProvider = !(cityListViewModelFactorySource instanceof SingletonProvider) ? new SingletonProvider<>(cityListViewModelFactorySource) : cityListViewModelFactorySource;
            ValueHolder<BonusStore> cityInfoCities = this.cityRepositoryProvider;
            ValueHolder<AppComponent> cityInfoFirmsService = appComponent.firmsServiceProvider;
            ValueHolder<SettingsService> cityInfoSettings = appComponent.settingsServiceProvider;
            // City info reads cities, firms and settings; it is the last step, and nothing in this
            // constructor depends on it.
            ValueHolder cityInfoViewModelFactorySource = new KcServiceProvider(module, cityInfoCities, cityInfoFirmsService, cityInfoSettings);
            cityInfoViewModelFactoryProvider = !(cityInfoViewModelFactorySource instanceof SingletonProvider) ? new SingletonProvider<>(cityInfoViewModelFactorySource) : cityInfoViewModelFactorySource;
        }
    }
}
