package unnamed;

public final class ServiceChooseLambda extends Lambda implements Function1 {
    public final ServiceChooseFragment fragment;

    public ServiceChooseLambda(ServiceChooseFragment serviceChooseFragment) {
        super(1);
        this.fragment = serviceChooseFragment;
    }

    @Override
    public Object invoke(Object num) {
        int intValue = ((Number) num).intValue();
        ServiceChooseViewModel serviceChooseViewModel = this.fragment.serviceChooseViewModel;
        if (serviceChooseViewModel == null) {
            Intrinsics.m("serviceChooseViewModel");
            throw null;
        }
        serviceChooseViewModel.chooser.selectService(intValue);
        return Unit.INSTANCE;
    }
}
