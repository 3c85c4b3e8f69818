/*
 * Observers of the selected ride screen (AllOrderHistoryFragment), chosen by kind: 0 follows the
 * last rides view model's selected ride and shows its date, route, price, driver and car (and the
 * favourite mark of its driver, with the star and block buttons for it), 1 follows the rating view
 * model's state of the ride and shows its driver, car, price and the help button for the order.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
            // The star puts the ride's driver on the favourites, the block on the blocked drivers.
            this.fragment.getStarAndBlockBinding().starDriver.setOnClickListener(new AllOrderHistoryClickListener(this.fragment, 1));
            this.fragment.getStarAndBlockBinding().blockDriver.setOnClickListener(new RideClickListener(ride, this.fragment));
            Order order = this.fragment.sharedViewModel.selectedDriver;
            if (order != null) {
                FragmentAllOrderHistoryBinding binding = this.fragment.getBinding();
                binding.date.setText(order.getTimeOfCreate() == null ? "" : AppUtilsKt.formatWithPattern(order.getTimeOfCreate(), "dd MMMM yyyy, HH:mm"));
                double amount = order.getPrice().getAmount();
                String symbol = ((Settings.Currency) this.fragment.dataManager.getCurrencySymbol().getValue()).symbol;
                binding.price.setText((AppUtilsKt.isWholeNumber(amount) ? (Object) Integer.valueOf((int) amount) : Double.valueOf(amount)) + " " + symbol);
                binding.points.setLayoutManager(new LinearLayoutManager(binding.points.getContext(), RecyclerView.VERTICAL, false));
                binding.points.setAdapter(new AddressAdapter(order.getAddresses(), null));
                Driver driver = order.getDriverInfo();
                binding.driverName.setText(driver == null ? "" : driver.getName());
                Address3 car = driver == null ? null : driver.getCarInfo();
                binding.carModel.setText(car == null ? "" : car.getModel() + ", " + car.getColor() + ", " + car.getNumber());
            }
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
