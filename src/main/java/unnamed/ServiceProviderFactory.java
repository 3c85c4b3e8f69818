/*
 * Builds a service object on every get, chosen by mode. Mode 0 reads seven providers and makes a
 * new Uploader. Mode 1 reads six of the same provider fields as other types and makes a new
 * CurrentOrdersServiceImpl. Nothing is cached, so each get calls every provider again and returns
 * a fresh object.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceProviderFactory implements ValueHolder {
    // 0 builds the Uploader instance, 1 builds the current orders service from the module
    public final int mode;
    /**
     * Holds a ValueHolder in mode 0 and a SettingsModule in mode 1; the two constructors keep it paired
     * with mode, since get casts it by mode.
     */
    public final Object moduleOrProvider;
    public final ValueHolder contextProvider;
    public final ValueHolder settingsProvider;
    public final ValueHolder firmsProvider;
    public final ValueHolder accountProvider;
    public final ValueHolder executorProvider;
    public final ValueHolder bonusesProvider;

    public ServiceProviderFactory(ValueHolder contextProvider,
                                  ValueHolder settingsProvider,
                                  ValueHolder firmsProvider,
                                  ValueHolder accountProvider,
                                  ValueHolder executorProvider,
                                  ValueHolder bonusesProvider,
                                  ValueHolder moduleOrProvider) {
        this.mode = 0;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.firmsProvider = firmsProvider;
        this.accountProvider = accountProvider;
        this.executorProvider = executorProvider;
        this.bonusesProvider = bonusesProvider;
        this.moduleOrProvider = moduleOrProvider;
    }

    @Override
    public Object get() {
        switch (this.mode) {
            case 0: {
                Context context = (Context) contextProvider.get();
                BackendRegistry cgValue = (BackendRegistry) settingsProvider.get();
                EventStore ceValue = (EventStore) firmsProvider.get();
                WorkScheduler myValue = (WorkScheduler) accountProvider.get();
                Executor executor = (Executor) executorProvider.get();
                SynchronizationGuard eiValue = (SynchronizationGuard) bonusesProvider.get();
                // The seventh Uploader argument comes from moduleOrProvider, read last.
                Clock ytValue = (Clock) ((ValueHolder) this.moduleOrProvider).get();
                return new Uploader(context, cgValue, ceValue, myValue, executor, eiValue, ytValue);
            }
            default: {
                SettingsModule module = (SettingsModule) this.moduleOrProvider;
                // In this mode the fields give other types than their names: context yields
                // LoginSession, settings SettingsService, firms AppComponent, account
                // AccountRepository, executor RoutesService and bonuses BonusStore.
                LoginSession loginSession = (LoginSession) contextProvider.get();
                SettingsService settingsService = (SettingsService) settingsProvider.get();
                AppComponent appComponent = (AppComponent) firmsProvider.get();
                AccountRepository accountRepository = (AccountRepository) accountProvider.get();
                RoutesService routesService = (RoutesService) executorProvider.get();
                BonusStore bonusStore = (BonusStore) bonusesProvider.get();
                // getClass throws NullPointerException for a null module, before the
                // Intrinsics.checkNotNullParameter argument checks run.
                module.getClass();
                Intrinsics.checkNotNullParameter(loginSession, "socketManager");
                Intrinsics.checkNotNullParameter(settingsService, "settingsService");
                Intrinsics.checkNotNullParameter(appComponent, "firmsService");
                Intrinsics.checkNotNullParameter(accountRepository, "accountService");
                Intrinsics.checkNotNullParameter(routesService, "routesService");
                Intrinsics.checkNotNullParameter(bonusStore, "bonusesService");
                int i = CurrentOrdersService.INIT_FLAG;
                return new CurrentOrdersServiceImpl(loginSession, settingsService, appComponent,
                        accountRepository, routesService, bonusStore);
            }
        }
    }

    /**
     * Unlike the mode 0 constructor, the module comes first here, not last.
     */
    public ServiceProviderFactory(SettingsModule module,
                                  ValueHolder contextProvider,
                                  ValueHolder settingsProvider,
                                  ValueHolder firmsProvider,
                                  ValueHolder accountProvider,
                                  ValueHolder executorProvider,
                                  ValueHolder bonusesProvider) {
        this.mode = 1;
        this.moduleOrProvider = module;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.firmsProvider = firmsProvider;
        this.accountProvider = accountProvider;
        this.executorProvider = executorProvider;
        this.bonusesProvider = bonusesProvider;
    }
}
