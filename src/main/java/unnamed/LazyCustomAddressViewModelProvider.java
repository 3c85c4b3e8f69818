package unnamed;

public final class LazyCustomAddressViewModelProvider extends LambdaBase implements NullaryFunction {
    public final ExecutionContext ctx;
    public final ResourceManager dispatcher;
    public final AppContext settings;
    public final AddressService logger;

    public LazyCustomAddressViewModelProvider(ExecutionContext ctx, ResourceManager dispatcherProvider, AppContext settings, AddressService addressService) {
        super(0);
        this.ctx = ctx;
        this.dispatcher = dispatcherProvider;
        this.settings = settings;
        this.logger = addressService;
    }

    @Override
    public Object invoke() {
        return new CustomAddressViewModel(this.ctx, this.dispatcher, this.settings, this.logger);
    }
}
