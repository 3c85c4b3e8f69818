/*
 * Builds one of several service, repository or interactor objects on demand. The int given at
 * construction picks the class, and the object that source returns is passed into it. The
 * constructor only stores its arguments. All the work happens in get(), which casts source's value
 * to the type the chosen class takes.
 */
package unnamed;

public final class ServiceProvider implements ValueHolder {

    // Selects which binding get() builds.
    public final int mode;
    public final SettingsModule dependencies;
    public final ValueHolder source;

    public ServiceProvider(SettingsModule module, ValueHolder source, int id) {
        this.mode = id;
        // Every branch assigns the same two fields, so any id, including 0 or a value above 7,
        // leaves the provider holding module and source exactly as given.
        switch (id){
            case 1:
                dependencies = module;
                this.source = source;
                break;
            case 2:
                this.dependencies = module;
                this.source = source;
            break;
            case 3:
                this.dependencies = module;
                this.source = source;
                break;
            case 4:
                this.dependencies = module;
                this.source = source;
                break;
            case 5:
                this.dependencies = module;
                this.source = source;
                break;
            case 6:
                this.dependencies = module;
                this.source = source;
                break;
            case 7:
                this.dependencies = module;
                this.source = source;
                break;
            default:
                this.dependencies = module;
                this.source = source;
                break;
        }
    }

    @Override
    public Object get() {
        // Nothing is cached: each call asks source again and returns a new object, and a source
        // value of the wrong type fails with ClassCastException at the cast.
        switch (mode) {
            case 0:
                return new RegistrationServiceImpl((SettingsService) source.get());
            case 1:
                return new FavoriteAddressesRepositoryImpl((AppComponent) source.get());
            case 2:
                return new FavoriteAddressesServiceImpl((FavoriteAddressesRepository) source.get());
            case 3:
                return new GooglePayServiceImpl((SettingsService) source.get());
            case 4:
                return new LastRidesRepositoryImpl((AppComponent) source.get());
            case 5:
                return new LastRidesServiceImpl((LastRidesRepository) source.get());
            case 6:
                return new LastRidesInteractor((LastRidesService) source.get());
            // Any mode outside 0 to 6, for example 7 or -1, lands here and builds a
            // RoutesServiceImpl.
            default:
                return new RoutesServiceImpl((RoutesRepository) source.get());
        }
    }

}
