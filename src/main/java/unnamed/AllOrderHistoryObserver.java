/*
 * Observers of the selected ride screen (AllOrderHistoryFragment), chosen by kind: 0 follows the
 * last rides view model's selected ride (favourite mark of its driver), 1 follows the rating view
 * model's state of the ride and shows its driver, car, price and the help button for the order.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class AllOrderHistoryObserver implements Observer<Object> {
    public final AllOrderHistoryFragment fragment;
    public final int kind;

    public AllOrderHistoryObserver(AllOrderHistoryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (value == null) {
            return;
        }
        if (this.kind == 0) {
            FavoriteDriver ride = (FavoriteDriver) value;
            AppUtilsKt.setVisible(this.fragment.getBinding().starAndBlockContainer, ride.driverId != 0);
            this.fragment.getStarAndBlockBinding().starIcon.setAlpha(ride.isFavorite ? 1.0f : 0.4f);
            return;
        }
        RatingState state = (RatingState) value;
        FragmentAllOrderHistoryBinding binding = this.fragment.getBinding();
        binding.driverName.setText(state.driverName);
        binding.carModel.setText(state.driverCarInfo);
        binding.price.setText(state.orderPrice);
        AppUtilsKt.setVisible(binding.error, false);
        binding.help.setOnClickListener(new DispatchClickListener(this.fragment, state));
        this.fragment.getStarAndBlockBinding().starIcon.setAlpha(state.isDriverFavorite ? 1.0f : 0.4f);
        this.fragment.getStarAndBlockBinding().blockIcon.setAlpha(state.isDriverBlocked ? 1.0f : 0.4f);
    }
}
