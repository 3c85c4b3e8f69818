/*
 * Observer for one car class page of the tariff sheet (ExpandedTariffInfoFragment). Whatever it
 * receives, it looks up the current price of its car class among the view model's car class prices
 * and writes it into the page's price line (RidePrice.EMPTY when the class has no price yet, which
 * clears the line). Type 0 watches the order: its additional price and bonuses change the price
 * line, and its selected car class changes the order button, so that button is refreshed too.
 * Type 1 watches the prices themselves.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;

public final class CarClassObserver implements Observer {
    public final ExpandedTariffInfoFragment fragment;
    public final CarClass carClass;
    public final int eventType;

    public CarClassObserver(ExpandedTariffInfoFragment fragment, CarClass carClass, int eventType) {
        this.fragment = fragment;
        this.carClass = carClass;
        this.eventType = eventType;
    }

    @Override
    public void onChanged(Object value) {
        RidePrice price = RidePrice.EMPTY;
        List<Pair<CarClass, RidePrice>> prices = this.fragment.mainViewModel.getCarClassPrices().getValue();
        if (prices != null) {
            for (Pair<CarClass, RidePrice> pair : prices) {
                if (Objects.equals(pair.getFirst(), this.carClass)) {
                    price = pair.getSecond();
                    break;
                }
            }
        }
        this.fragment.setPriceText(this.fragment.getBinding().currentPrice, price);
        if (this.eventType == 0) {
            this.fragment.updateCreateOrderButton();
        }
    }
}
