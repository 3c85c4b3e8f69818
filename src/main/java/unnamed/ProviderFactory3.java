/*
 * Factory that builds a new HelpListViewModel from the stored FirmSearchViewModel on every b()
 * call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory3 extends Lambda implements Function0 {
    public final FirmSearchViewModel viewModel;

    @Override
    public Object invoke() {
        return new HelpListViewModel(this.viewModel);
    }

    public ProviderFactory3(FirmSearchViewModel firmSearchViewModel) {
        super(0);
        this.viewModel = firmSearchViewModel;
    }
}
