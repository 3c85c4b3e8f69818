/*
 * Builds one of the screens' graph's module products, which take no dependencies: the int given
 * at construction picks the class. Nothing is cached here; the graph wraps each kind in a
 * SingletonProvider.
 */
package unnamed;

public final class ActivityModuleProvider implements ValueHolder {
    /**
     * 0 address history repository, 1 new-driver search service, 2 bonuses repository, 3 car
     * classes repository, 4 driver lists service, 5 options repository, 6 news interactor, 7
     * preferences interactor, 8 promo info interactor, 9 routes repository, 10 show-drivers
     * service.
     */
    public final int kind;
    public final SettingsModule module;

    public ActivityModuleProvider(SettingsModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // getClass throws when the module is null, before anything is built.
        this.module.getClass();
        switch (this.kind) {
            case 0:
                return new AddressHistoryRepositoryImpl();
            case 1:
                return new NewDriverSearchServiceImpl();
            case 2:
                return new BonusesRepositoryImpl();
            case 3:
                return new CarClassesRepositoryImpl();
            case 4:
                return new DriverListServiceImpl();
            case 5:
                return new OptionsRepositoryImpl();
            case 6:
                return new NewsInteractorImpl();
            case 7:
                return new PreferencesInteractorImpl();
            case 8:
                return new PromoInfoInteractorImpl();
            case 9:
                return new RoutesRepositoryImpl();
            case 10:
                return new ShowDriversServiceImpl();
            default:
                throw new AssertionError(this.kind);
        }
    }
}
