/*
 * Factory that builds a new HelpListViewModel from the stored FirmSearchViewModel on every b()
 * call.
 */
package unnamed;

public final class ProviderFactory3 extends b31 implements gp0 {
    public final FirmSearchViewModel viewModel;

    @Override
    public Object b() {
        return new HelpListViewModel(this.viewModel);
    }

    public ProviderFactory3(FirmSearchViewModel firmSearchViewModel) {
        super(0);
        this.viewModel = firmSearchViewModel;
    }
}
