/*
 * Builds the app's object graph from one AppModule, all inside the constructor, and exposes it
 * through the public provider fields. Bindings are created in dependency order, starting with the
 * context, and each later binding receives the providers it needs. Every binding is wrapped in
 * DoubleCheck unless it already is one, so nothing is wrapped twice. Two bindings are part of a
 * cycle: eventPublisher needs sessionHandler, which needs mainStore, which needs repository, which
 * needs eventPublisher again. These two are handed out early as DeferredProvider placeholders, and
 * each gets its real delegate exactly once after the bindings it depends on exist.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AppComponent3 {

    /**
     * Kept after construction; only contextProvider reads it inside this class, through
     * ContextProvider.
     */
    public final AppModule appModule;

    /**
     * Root of the graph; nearly every other binding takes it directly or through another provider,
     * so it must be set before them.
     */
    public Provider<Context> contextProvider;

    public Provider<String> packageNameProvider;

    public Provider<PreferenceStore> preferenceStore;

    public Provider<ModuleSessionManager> storageProvider;

    public Provider<ValueRegistry> configProvider;

    public Provider<NetworkClient> networkClient;

    /**
     * Holds a DeferredProvider from construction on, so bindings built earlier can keep a
     * reference; its delegate is filled only at the end of the constructor.
     */
    public Provider<EventPublisher> eventPublisher;

    public Provider<Executor> executor;

    /**
     * Also a DeferredProvider, so interactor can depend on it before the main store's own binding,
     * which needs listener and so interactor, can be built.
     */
    public Provider<MainStore> mainStore;

    public Provider<Repository> repository;

    public Provider<Interactor> interactor;

    public Provider<Mapper> mapper;

    public Provider<Gateway> gateway;

    public Provider<Logger> logger;

    public Provider<UseCase> useCase;

    public Provider<Policy> policy;

    public Provider<SessionHandler> sessionHandler;

    public Provider<Listener> listener;

    public Provider<Router> router;

    public Provider<Executor> ioExecutor;

    public Provider<Notifier> notifier;

    public Provider<FeatureFlags> featureFlags;

    public Provider<Analytics> analytics;

    public AppComponent3(AppModule appModuleParam) {
        this.appModule = appModuleParam;

        this.contextProvider = new ContextProvider(appModuleParam);
        // The typed null argument only selects which DelegatingProvider constructor overload runs;
        // the same classes are reused for many bindings, and these casts tell them apart.
        Provider preferenceStoreBinding = new DelegatingProvider(this.contextProvider, (char[]) null);
        Object uninitialized = DoubleCheck.UNINITIALIZED;
        // Wrap only when not already a DoubleCheck; every binding below follows this same check.
        if (!(preferenceStoreBinding instanceof DoubleCheck)) {
            preferenceStoreBinding = new DoubleCheck<>(preferenceStoreBinding);
        }
        this.preferenceStore = preferenceStoreBinding;
        Provider networkClientBinding = new BindingProvider(this.contextProvider, preferenceStoreBinding, (short[]) null);
        this.networkClient = !(networkClientBinding instanceof DoubleCheck) ? new DoubleCheck<>(networkClientBinding) : networkClientBinding;
        Provider configBinding = ValueRegistry_Factory.INSTANCE;
        if (!(configBinding instanceof DoubleCheck)) {
            configBinding = new DoubleCheck<>(configBinding);
        }
        this.configProvider = configBinding;
        Provider storageBinding = new BindingProvider(this.contextProvider, configBinding, (char[]) null);
        this.storageProvider = !(storageBinding instanceof DoubleCheck) ? new DoubleCheck<>(storageBinding) : storageBinding;
        Provider packageNameBinding = new CompletionSource(this.contextProvider);
        this.packageNameProvider = !(packageNameBinding instanceof DoubleCheck) ? new DoubleCheck<>(packageNameBinding) : packageNameBinding;
        // Created before repository, interactor, useCase, policy and listener, which all take this
        // placeholder rather than a finished binding.
        this.eventPublisher = new DeferredProvider<EventPublisher>();
        Provider executorBinding = Defaults3.EMPTY;
        if (!(executorBinding instanceof DoubleCheck)) {
            executorBinding = new DoubleCheck<>(executorBinding);
        }
        this.executor = executorBinding;
        // repository already receives the eventPublisher placeholder, which closes the cycle that
        // runs through sessionHandler and mainStore.
        Provider repositoryBinding = new ServiceProvider(this.networkClient, this.eventPublisher, this.configProvider, executorBinding);
        this.repository = !(repositoryBinding instanceof DoubleCheck) ? new DoubleCheck<>(repositoryBinding) : repositoryBinding;
        DeferredProvider mainStoreDeferred = new DeferredProvider<>();
        this.mainStore = mainStoreDeferred;
        Provider interactorBinding = new ServiceProvider(this.networkClient, this.eventPublisher, mainStoreDeferred, this.configProvider, null);
        this.interactor = !(interactorBinding instanceof DoubleCheck) ? new DoubleCheck<>(interactorBinding) : interactorBinding;
        Provider mapperBinding = new DelegatingProvider(this.networkClient, (short[]) null);
        this.mapper = !(mapperBinding instanceof DoubleCheck) ? new DoubleCheck<>(mapperBinding) : mapperBinding;
        Provider gatewayBinding = new DelegatingProvider(this.networkClient, 1);
        this.gateway = !(gatewayBinding instanceof DoubleCheck) ? new DoubleCheck<>(gatewayBinding) : gatewayBinding;
        LoggerProvider loggerBinding = LoggerModule.INSTANCE;
        Provider loggerProvider;
        // The (Object) cast lets the instanceof test compile whatever the static type of the
        // binding is; the same form recurs for ioExecutor, controller and notifier.
        if ((Object) loggerBinding instanceof DoubleCheck) {
            loggerProvider = loggerBinding;
        } else {
            loggerProvider = new DoubleCheck<>(loggerBinding);
        }
        this.logger = loggerProvider;
        Provider useCaseBinding = new UseCaseFactory(this.networkClient, this.eventPublisher, this.repository, this.executor, this.configProvider, loggerProvider);
        this.useCase = !(useCaseBinding instanceof DoubleCheck) ? new DoubleCheck<>(useCaseBinding) : useCaseBinding;
        Provider policyBinding = new BindingProvider(this.networkClient, this.eventPublisher, (int[]) null);
        this.policy = !(policyBinding instanceof DoubleCheck) ? new DoubleCheck<>(policyBinding) : policyBinding;
        Provider publisherBinding = new DelegatingProvider(this.eventPublisher, (byte[]) null);
        // Not stored in a field; it is used only as an input to the controller binding.
        Provider publisherProvider = !(publisherBinding instanceof DoubleCheck) ? new DoubleCheck<>(publisherBinding) : publisherBinding;
        ControllerFactory controllerBinding = new ControllerFactory(this.repository, this.networkClient, publisherProvider);
        // The controller provider is also local and is passed only to listener.
        Provider controllerProvider = (Object) controllerBinding instanceof DoubleCheck ? controllerBinding : new DoubleCheck<>(controllerBinding);
        Provider listenerBinding = new CompositeFactory(this.repository, this.eventPublisher, this.interactor, this.mapper, this.gateway, this.useCase, this.policy, controllerProvider);
        this.listener = !(listenerBinding instanceof DoubleCheck) ? new DoubleCheck<>(listenerBinding) : listenerBinding;
        Provider routerBinding = RouterModule.INSTANCE;
        this.router = !(routerBinding instanceof DoubleCheck) ? new DoubleCheck<>(routerBinding) : routerBinding;
        ExecutorProvider ioExecutorBinding = IoExecutorModule.INSTANCE;
        Provider ioExecutorProvider;
        if ((Object) ioExecutorBinding instanceof DoubleCheck) {
            ioExecutorProvider = ioExecutorBinding;
        } else {
            ioExecutorProvider = new DoubleCheck<>(ioExecutorBinding);
        }
        this.ioExecutor = ioExecutorProvider;
        // The real main store binding, built only now because it needs listener and ioExecutor.
        Provider mainStoreBinding = new CompositeFactory(this.contextProvider, this.repository, this.listener, this.eventPublisher, this.configProvider, this.router, this.executor, ioExecutorProvider, null);
        if (!(mainStoreBinding instanceof DoubleCheck)) {
            mainStoreBinding = new DoubleCheck<>(mainStoreBinding);
        }
        // a deferred provider may only be bound once
        if (mainStoreDeferred.delegate != null) {
            throw new IllegalStateException();
        }
        // The DeferredProvider object held by this.mainStore and by interactor now forwards to
        // this binding.
        mainStoreDeferred.delegate = mainStoreBinding;
        // Takes this.mainStore, the DeferredProvider that was bound just above.
        Provider sessionHandlerBinding = new UseCaseFactory(this.packageNameProvider, this.mainStore, this.configProvider, this.contextProvider, this.preferenceStore, this.executor, null);
        if (!(sessionHandlerBinding instanceof DoubleCheck)) {
            sessionHandlerBinding = new DoubleCheck<>(sessionHandlerBinding);
        }
        this.sessionHandler = sessionHandlerBinding;
        Provider eventPublisherBinding = new ControllerFactory(this.contextProvider, this.storageProvider, sessionHandlerBinding, null);
        if (!(eventPublisherBinding instanceof DoubleCheck)) {
            eventPublisherBinding = new DoubleCheck<>(eventPublisherBinding);
        }
        // The cast holds because this field was assigned a DeferredProvider earlier and has not
        // been reassigned since.
        DeferredProvider eventPublisherDeferred = (DeferredProvider) this.eventPublisher;
        if (eventPublisherDeferred.delegate != null) {
            throw new IllegalStateException();
        }
        // Binding eventPublisher last is required, since its binding needs sessionHandler, which
        // was only built just above.
        eventPublisherDeferred.delegate = eventPublisherBinding;

        // The int argument chooses a different DelegatingProvider constructor than the array-typed
        // nulls used above.
        DelegatingProvider notifierBinding = new DelegatingProvider(this.contextProvider, 0);
        Provider notifierProvider;
        if ((Object) notifierBinding instanceof DoubleCheck) {
            notifierProvider = notifierBinding;
        } else {
            notifierProvider = new DoubleCheck<>(notifierBinding);
        }
        this.notifier = notifierProvider;
        Provider featureFlagsBinding = new NotifierFactory(this.networkClient, this.eventPublisher, this.mainStore, notifierProvider, this.repository, this.configProvider, this.router, this.executor, this.logger);
        if (!(featureFlagsBinding instanceof DoubleCheck)) {
            featureFlagsBinding = new DoubleCheck<>(featureFlagsBinding);
        }
        this.featureFlags = featureFlagsBinding;
        // the created binding is discarded
        if ((Object) new BindingProvider(featureFlagsBinding, this.contextProvider) instanceof DoubleCheck) {
        }
        Provider analyticsBinding = new BindingProvider(this.contextProvider, this.networkClient, (byte[]) null);
        this.analytics = !(analyticsBinding instanceof DoubleCheck) ? new DoubleCheck<>(analyticsBinding) : analyticsBinding;
    }

}
