/*
 * View contract for the car-class picker. A caller pushes classes, calculated prices, currency,
 * bonuses, extra price and progress into it. It also registers listeners for selection changes,
 * for clicks on the selected class and for the hybrid-class tooltip. Selections come back as
 * CarClassesViewSelection, a value pairing a car class with whether the fixed price was chosen.
 */
package unnamed;

import android.view.View;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

public interface CarClassesView {

    CarClass getSelectedCarClass();

    View getTooltipTarget();

    void selectCarClass(CarClass carClass);

    void setAdditionalPrice(double additionalPrice);

    /**
     * True while prices are being calculated, false when done.
     */
    void setCalculatePriceProgress(boolean inProgress);

    void setCalculatedPrices(List<Pair<CarClass, RidePrice>> prices);

    void setCarClasses(List<CarClass> carClasses);

    void setCurrencyCharacter(String currencyCharacter);

    void setHybridCarClassTooltipShowListener(Function1<? super Boolean, Unit> listener);

    void setSelectListener(Function1<? super CarClassesViewSelection, Unit> listener);

    void setSelectedBonuses(double selectedBonuses);

    void setSelectedCarClassClickListener(Function1<? super CarClass, Unit> listener);

    final class CarClassesViewSelection {

        public final CarClass carClass;
        public final boolean isFixedPriceSelected;

        public CarClassesViewSelection(CarClass carClass, boolean isFixedPriceSelected) {
            this.carClass = carClass;
            this.isFixedPriceSelected = isFixedPriceSelected;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CarClassesViewSelection)) {
                return false;
            }
            CarClassesViewSelection other = (CarClassesViewSelection) obj;
            if (!Intrinsics.areEqual(this.carClass, other.carClass)) {
                return false;
            }
            return this.isFixedPriceSelected == other.isFixedPriceSelected;
        }

        @Override
        public final int hashCode() {
            // Uses only carClass.carId times 31, plus 1 when the fixed price is selected. For
            // example, carId 4 with the fixed price gives 125. A null carClass throws
            // NullPointerException here.
            return (this.carClass.getCarId() * 31) + (this.isFixedPriceSelected ? 1 : 0);
        }

        @Override
        public final String toString() {
            StringBuilder append = Builders.start("CarClassesViewSelection(carClass=").append(this.carClass);
            append.append(", isFixedPriceSelected=");
            // CharEnds appends the flag and the closing ')'.
            return CharEnds.finish(append, this.isFixedPriceSelected, ')');
        }
    }
}
