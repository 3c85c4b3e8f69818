/*
 * Takes each list of favourite addresses the repository sends and publishes it as the screen's
 * state on FavoriteAddressesViewModel.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class ViewModelStateConsumer implements Consumer<List<FavoriteAddress2>> {
    public final FavoriteAddressesViewModel viewModel;

    public ViewModelStateConsumer(FavoriteAddressesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(List<FavoriteAddress2> addresses) {
        this.viewModel.mutableCarState.setValue(new CarState(addresses));
    }
}
