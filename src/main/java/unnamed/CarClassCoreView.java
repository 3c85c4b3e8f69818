/*
 * One tile of a car class item: the class's picture, its name (primaryText) and its price
 * (secondaryText), or a progress bar while prices are calculated. The price shown is the amount
 * plus the chosen additional price, with "from" for a minimal price and a range when the price
 * is not fixed and has an upper amount. A Selected tile is highlighted, an InsideSelected one is
 * shown plain and a NotSelected one is dimmed.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import telsanix.all.ui.car_classes_view.impl.CarClassSelectionState;
import telsanix.taxi711.R;

/**
 * Children are stacked top to bottom in this order: a 64 by 40 dp image, the name, the price text
 * and a 16 dp progress spinner that starts hidden.
 */
public final class CarClassCoreView extends LinearLayout {
    public final ImageView image;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ProgressBar progress;
    public CarClass carClass;
    /**
     * Starts as RidePrice.EMPTY so priceText can read an amount before the first setPrice.
     */
    public RidePrice price = RidePrice.EMPTY;
    public String currencyCharacter = "";
    public double additionalPrice;
    public boolean calculatePriceProgress;
    /**
     * With this NotSelected default, a new tile stays dimmed until setSelected is called.
     */
    public CarClassSelectionState selectionState = CarClassSelectionState.NotSelected;

    public CarClassCoreView(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        this.image = new ImageView(context);
        addView(this.image, new LayoutParams(ClientUtilsKt.dpToPx(64), ClientUtilsKt.dpToPx(40)));

        this.primaryText = new TextView(context);
        this.primaryText.setGravity(Gravity.CENTER);
        addView(this.primaryText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        this.secondaryText = new TextView(context);
        this.secondaryText.setGravity(Gravity.CENTER);
        addView(this.secondaryText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        this.progress = new ProgressBar(context);
        this.progress.setVisibility(View.GONE);
        addView(this.progress, new LayoutParams(ClientUtilsKt.dpToPx(16), ClientUtilsKt.dpToPx(16)));

        // Runs once all children exist. With no car class yet, a new tile shows no image, empty
        // texts and the dimmed look.
        refresh();
    }

    /**
     * Each setter stores one field and rebuilds the whole tile through refresh. CarClassesView2
     * sets progress, price and selection in turn, so it causes three full refreshes per tile.
     */
    public void setCarClass(CarClass carClass) {
        this.carClass = carClass;
        refresh();
    }

    public void setPrice(RidePrice price) {
        this.price = price;
        refresh();
    }

    public void setCurrencyCharacter(String currencyCharacter) {
        this.currencyCharacter = currencyCharacter;
        refresh();
    }

    public void setCurrentAdditionalPrice(double additionalPrice) {
        this.additionalPrice = additionalPrice;
        refresh();
    }

    public void setCalculatePriceProgress(boolean calculatePriceProgress) {
        this.calculatePriceProgress = calculatePriceProgress;
        refresh();
    }

    public void setSelected(CarClassSelectionState selectionState) {
        this.selectionState = selectionState;
        refresh();
    }

    public void refresh() {
        CarClass carClass = this.carClass;
        this.image.setImageDrawable(carClass == null ? null : carClass.getImage());
        this.primaryText.setText(carClass == null ? "" : carClass.getName());

        // The spinner and the price text never show together: while prices are calculated, the
        // text is gone and the spinner is visible.
        this.progress.setVisibility(this.calculatePriceProgress ? View.VISIBLE : View.GONE);
        this.secondaryText.setVisibility(this.calculatePriceProgress ? View.GONE : View.VISIBLE);
        // The text is still updated while it is hidden, so it is current as soon as the spinner
        // goes away.
        this.secondaryText.setText(priceText());

        setAlpha(this.selectionState == CarClassSelectionState.NotSelected ? 0.6F : 1.0F);
        // Only Selected gets a rounded 12 dp background in colorLightBackground, built anew on
        // each refresh. InsideSelected and NotSelected take the else branch and lose any
        // background.
        if (this.selectionState == CarClassSelectionState.Selected) {
            GradientDrawable highlight = new GradientDrawable();
            highlight.setCornerRadius(ClientUtilsKt.dpToPxFloat(12.0F));
            highlight.setColor(ContextCompat.getColor(getContext(), R.color.colorLightBackground));
            setBackground(highlight);
        } else {
            setBackground(null);
        }
    }

    /**
     * Empty while no price is known (amount 0 or less).
     */
    public String priceText() {
        RidePrice price = this.price;
        // The check uses the bare amount, so an additional price of 50 over an amount of 0 still
        // gives empty text.
        if (price.getAmount() <= 0.0) {
            return "";
        }
        // The additional price is added to every amount shown: an amount of 250 with 50 added
        // formats 300.
        String amount = AppUtilsKt.formatDecimal(price.getAmount() + this.additionalPrice, 2);
        if (price.getFixedType() == RidePrice.FixedType.Minimal) {
            return getContext().getString(R.string.car_class_price_from, amount, this.currencyCharacter);
        }
        // A range needs NotFixed and an expensive amount above the amount. NotFixed 250 to 400
        // with 50 added shows 300 and 450, while NotFixed 250 to 250 falls through to a single
        // price.
        if (price.getFixedType() == RidePrice.FixedType.NotFixed && price.getExpensive() > price.getAmount()) {
            String expensive = AppUtilsKt.formatDecimal(price.getExpensive() + this.additionalPrice, 2);
            return getContext().getString(R.string.car_class_price_range, amount, expensive, this.currencyCharacter);
        }
        // OnlyFixed, AnyFixed and a NotFixed price without a higher expensive amount end here with
        // one formatted amount.
        return getContext().getString(R.string.car_class_price, amount, this.currencyCharacter);
    }
}
