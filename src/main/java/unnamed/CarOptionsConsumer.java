/*
 * The order service's streams as the options sheet's view model takes them: mode 0 gets the
 * price-update flag and shows it as loading, mode 1 gets the order and publishes its price.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

public final class CarOptionsConsumer implements Consumer<Object> {
    public final CarOptionsViewModel2 viewModel;
    public final int mode;

    public CarOptionsConsumer(CarOptionsViewModel2 viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public void accept(Object value) {
        if (this.mode == 0) {
            this.viewModel.mutableLoading.setValue((Boolean) value);
        } else {
            this.viewModel.mutableState.setValue(((Order) value).getPrice());
        }
    }
}
