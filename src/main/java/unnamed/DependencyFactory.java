/*
 * Provider that assembles a new DependencyContainer on every get() call. Most dependencies are
 * pulled from their providers right away, while the clock and executor are deferred. The nine
 * providers are set once in the constructor and are the only state.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.util.concurrent.Executor;

public final class DependencyFactory implements Provider {

  public final Provider<AppContext> appProvider;
  public final Provider<Clock> clockProvider;
  public final Provider<EventStore> eventProvider;
  public final Provider<Config> configProvider;
  public final Provider<Cache> cacheProvider;
  public final Provider<ValueRegistry> networkProvider;
  public final Provider<Storage> storageProvider;
  public final Provider<Executor> executorProvider;
  public final Provider<Session> sessionProvider;

  public DependencyFactory(
      Provider<AppContext> appProvider,
      Provider<Clock> clockProvider,
      Provider<EventStore> eventProvider,
      Provider<Config> configProvider,
      Provider<Cache> cacheProvider,
      Provider<ValueRegistry> networkProvider,
      Provider<Storage> storageProvider,
      Provider<Executor> executorProvider,
      Provider<Session> sessionProvider) {
    this.appProvider = appProvider;
    this.clockProvider = clockProvider;
    this.eventProvider = eventProvider;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    this.networkProvider = networkProvider;
    this.storageProvider = storageProvider;
    this.executorProvider = executorProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    // Every other provider is resolved eagerly here, so a failure in any of them surfaces from
    // this get(). The clock and executor are wrapped with DoubleCheck.lazy, so each is fetched
    // from its provider only on first use and then reused within that container.
    return new DependencyContainer(
        appProvider.get(),
        DoubleCheck.lazy(clockProvider),
        eventProvider.get(),
        configProvider.get(),
        cacheProvider.get(),
        networkProvider.get(),
        storageProvider.get(),
        DoubleCheck.lazy(executorProvider),
        sessionProvider.get());
  }

}
