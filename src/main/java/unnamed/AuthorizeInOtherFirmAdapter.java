package unnamed;

import java.util.Objects;

public final class AuthorizeInOtherFirmAdapter extends FunctionRef implements UnaryFunction {
    public AuthorizeInOtherFirmAdapter(SecondaryFeaturesViewModel viewModel) {
        super(1, viewModel, SecondaryFeaturesViewModel.class, "authorizeInOtherFirm", "authorizeInOtherFirm(Luptaxi/client/domain/firms/TelsaNixFirm;)V", 0);
    }

    @Override
    public Object invoke(Object argument) {
        ServiceItem service = (ServiceItem) argument;
        ListUtils.checkParameter(service, "p0");
        SecondaryFeaturesViewModel secondaryFeaturesViewModel = (SecondaryFeaturesViewModel) this.receiver;
        Objects.requireNonNull(secondaryFeaturesViewModel);
        ListUtils.checkParameter(service, "firm");
        RuntimeHelpers.launch(ViewModelScopes.scopeOf(secondaryFeaturesViewModel), null, null, new AuthorizeInOtherFirmCoroutine(secondaryFeaturesViewModel, service, null), 3, null);
        return UnitValue.INSTANCE;
    }
}
