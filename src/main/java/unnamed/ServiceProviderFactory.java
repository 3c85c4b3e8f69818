/*
 * Builds a service object on every get, chosen by mode. Mode 0 reads seven providers and makes a
 * new ys2. Mode 1 reads six of the same provider fields as other types and makes a new
 * CurrentOrdersServiceImpl. Nothing is cached, so each get calls every provider again and returns
 * a fresh object.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceProviderFactory implements sz1 {
    // 0 builds the ys2 instance, 1 builds the current orders service from the module
    public final int mode;
    /**
     * Holds an sz1 in mode 0 and a SettingsModule in mode 1; the two constructors keep it paired
     * with mode, since get casts it by mode.
     */
    public final Object moduleOrProvider;
    public final sz1 contextProvider;
    public final sz1 settingsProvider;
    public final sz1 firmsProvider;
    public final sz1 accountProvider;
    public final sz1 executorProvider;
    public final sz1 bonusesProvider;

    public ServiceProviderFactory(sz1 contextProvider,
                                  sz1 settingsProvider,
                                  sz1 firmsProvider,
                                  sz1 accountProvider,
                                  sz1 executorProvider,
                                  sz1 bonusesProvider,
                                  sz1 moduleOrProvider) {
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
                cg cgValue = (cg) settingsProvider.get();
                ce0 ceValue = (ce0) firmsProvider.get();
                my2 myValue = (my2) accountProvider.get();
                Executor executor = (Executor) executorProvider.get();
                ei2 eiValue = (ei2) bonusesProvider.get();
                // The seventh ys2 argument comes from moduleOrProvider, read last.
                yt ytValue = (yt) ((sz1) this.moduleOrProvider).get();
                return new ys2(context, cgValue, ceValue, myValue, executor, eiValue, ytValue);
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
                // getClass throws NullPointerException for a null module, before the m01.f
                // argument checks run.
                module.getClass();
                m01.f(loginSession, "socketManager");
                m01.f(settingsService, "settingsService");
                m01.f(appComponent, "firmsService");
                m01.f(accountRepository, "accountService");
                m01.f(routesService, "routesService");
                m01.f(bonusStore, "bonusesService");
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
                                  sz1 contextProvider,
                                  sz1 settingsProvider,
                                  sz1 firmsProvider,
                                  sz1 accountProvider,
                                  sz1 executorProvider,
                                  sz1 bonusesProvider) {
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
