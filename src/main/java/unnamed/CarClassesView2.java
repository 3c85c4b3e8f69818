/*
 * A horizontal row holds two CarClassCoreView tiles for one car class. Tile 0 carries the
 * fixed-price variant and is hidden unless the price offers any fixed type. Tile 1 carries the
 * regular price. Setters store into public fields and then call refresh, which rebuilds tile
 * visibility, the background, each tile's price and each tile's selection state from
 * thisCarClassSelected, fixedSelected and price. The getSelected methods report the size and x
 * position of whichever tile counts as chosen.
 */
package unnamed;

import androidx.core.view.ViewGroupKt;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import telsanix.all.ui.car_classes_view.impl.CarClassSelectionState;
import telsanix.taxi711.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

public final class CarClassesView2 extends LinearLayout {

    /**
     * Passed to every tile on refresh. Turning it on also drops a fixed choice, in
     * setCalculatePriceProgress.
     */
    public boolean calculatePriceProgress;
    /**
     * Starts as RidePrice.EMPTY, so refresh can call getFixedType before the first setPrice.
     */
    public RidePrice price;
    public boolean thisCarClassSelected;
    public CarClass carClass;
    public Function2<? super CarClass, ? super Boolean, Unit> itemClickListener;
    public Function0<Unit> launchAnimatorListener;

    /**
     * True when tile 0, the fixed variant, is the chosen one. The code shown only ever clears it:
     * in refresh when the class is unselected, when a calculation starts, and when a new price is
     * not AnyFixed.
     */
    public boolean fixedSelected;

    public CarClassesView2(Context context) {
        super(context);

        price = RidePrice.EMPTY;

        setOrientation(LinearLayout.HORIZONTAL);

        // Exactly two tiles are added in this order, so getCores().get(0) is always the fixed tile
        // and get(1) the regular tile. Each tile gets 6dp padding, press and release actions, and
        // a click listener that knows its index.
        for (int index = 0; index < 2; index += 1) {
            final CarClassCoreView carClassCore = new CarClassCoreView(context);
            carClassCore.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            carClassCore.setPadding(ClientUtilsKt.dpToPx(6), ClientUtilsKt.dpToPx(6), ClientUtilsKt.dpToPx(6), ClientUtilsKt.dpToPx(6));
            AppUtilsKt.setTouchBehavior(carClassCore, new TouchBehavior.Callbacks(new CorePressAction(carClassCore), new CoreReleaseAction(carClassCore)));
            carClassCore.setOnClickListener(new CoreClickListener(index, this));
            // The fixed-price core is shown only when the price has a fixed variant
            if (index == 0) {
                carClassCore.setVisibility(View.GONE);
            }
            addView(carClassCore);
        }
    }

    /**
     * Requires both selection and an AnyFixed price, so an unselected class never shows the fixed
     * tile, even when its price is AnyFixed.
     */
    public final boolean hasAnyFixedPrice() {
        return thisCarClassSelected && price.getFixedType() == RidePrice.FixedType.AnyFixed;
    }

    public final void refresh() {
        // Clearing first matters: the selection states set at the end of refresh read this cleared
        // value.
        if (!thisCarClassSelected) {
            fixedSelected = false;
        }

        for (CarClassCoreView core : getCores()) {
            core.setCalculatePriceProgress(calculatePriceProgress);
        }

        // For example, a selected class with an AnyFixed price shows tile 0; any other combination
        // hides it.
        ViewUtils.setVisible(getCores().get(0), hasAnyFixedPrice());

        // The outline exists only while both tiles are visible. It is a CornerSpec built from
        // colorWhiteGrey, 1.5dp truncated to whole pixels, and 16dp corners; with no spec the
        // background is removed.
        DrawableSpec spec = hasAnyFixedPrice() ? new DrawableSpec.CornerSpec(
                R.color.colorWhiteGrey,
                ((int) ClientUtilsKt.dpToPxFloat(1.5F)),
                new DrawableSpec.Corners(ClientUtilsKt.dpToPxFloat(16.0F)),
                0, 0, 24) : null;
        setBackground(spec != null ? spec.createDrawable() : null);

        // One price is split into two copies that differ by fixed type: OnlyFixed for tile 0 and
        // NotFixed for tile 1. Otherwise both tiles get the same price, and tile 0 is hidden
        // anyway.
        if (hasAnyFixedPrice()) {
            getCores().get(0).setPrice(RidePrice.copyWithDefaults(price, 0, 0, RidePrice.FixedType.OnlyFixed, 0, 11));
            getCores().get(1).setPrice(RidePrice.copyWithDefaults(price, 0, 0, RidePrice.FixedType.NotFixed, 0, 11));
        } else {
            for (CarClassCoreView core : getCores()) {
                core.setPrice(price);
            }
        }

        // Selection table: selected with fixed chosen gives tile 0 Selected and tile 1
        // InsideSelected. Selected without fixed gives the reverse. Unselected leaves both
        // NotSelected.
        getCores().get(0).setSelected(
                thisCarClassSelected && fixedSelected ? CarClassSelectionState.Selected :
                        thisCarClassSelected && !fixedSelected ? CarClassSelectionState.InsideSelected :
                                CarClassSelectionState.NotSelected
        );

        getCores().get(1).setSelected(
                thisCarClassSelected && fixedSelected ? CarClassSelectionState.InsideSelected :
                        thisCarClassSelected && !fixedSelected ? CarClassSelectionState.Selected :
                                CarClassSelectionState.NotSelected
        );
    }

    public final CarClass getCarClass() {
        return carClass;
    }

    /**
     * Builds a new list on every call by keeping only CarClassCoreView children. The index-based
     * callers rely on the construction order above.
     */
    public final List<CarClassCoreView> getCores() {
        Iterable<View> iterable = SequencesKt.toCollection(ViewGroupKt.getChildren(this), new ArrayList<View>());
        ArrayList list = new ArrayList();
        for (Object obj : (ArrayList) iterable) {
            if (obj instanceof CarClassCoreView) {
                list.add(obj);
            }
        }
        return list;
    }

    /**
     * Tile 0 is reported only when it is both visible and chosen. Otherwise tile 1 is reported, so
     * the hidden tile's size is never returned. The width and x offset below follow the same rule.
     */
    public final int getSelectedHeight() {
        if (hasAnyFixedPrice() && fixedSelected) {
            return getCores().get(0).getHeight();
        } else {
            return getCores().get(1).getHeight();
        }
    }

    public final int getSelectedWidth() {
        if (hasAnyFixedPrice() && fixedSelected) {
            return getCores().get(0).getWidth();
        } else {
            return getCores().get(1).getWidth();
        }
    }

    public final float getSelectedXOffset() {
        if (hasAnyFixedPrice() && fixedSelected) {
            return getCores().get(0).getX();
        } else {
            return getCores().get(1).getX();
        }
    }

    public final void setCalculatePriceProgress(boolean calculatePriceProgress) {
        this.calculatePriceProgress = calculatePriceProgress;
        // A price calculation in progress drops a fixed choice, so selection falls back to the
        // regular tile.
        if (calculatePriceProgress) {
            fixedSelected = false;
        }
        refresh();
    }

    /**
     * Only propagates to the tiles and does not call refresh.
     */
    public final void setCarClass(CarClass carClass) {
        this.carClass = carClass;
        for (CarClassCoreView core : getCores()) {
            core.setCarClass(carClass);
        }
    }

    public final void setCurrencyCharacter(String characters) {
        for (CarClassCoreView core : getCores()) {
            core.setCurrencyCharacter(characters);
        }
    }

    public final void setCurrentAdditionalPrice(double atomicDouble) {
        for (CarClassCoreView core : getCores()) {
            core.setCurrentAdditionalPrice(atomicDouble);
        }
    }

    public final void setItemClickListener(Function2<? super CarClass, ? super Boolean, Unit> listener) {
        this.itemClickListener = listener;
    }

    public final void setLaunchAnimatorListener(Function0<Unit> listener) {
        this.launchAnimatorListener = listener;
    }

    public final void setPrice(RidePrice price) {
        this.price = price;
        // A fixed choice survives only if the new price still offers AnyFixed.
        if (price.getFixedType() != RidePrice.FixedType.AnyFixed) {
            this.fixedSelected = false;
        }
        refresh();
    }

    public final void setThisCarClassSelected(boolean selected) {
        this.thisCarClassSelected = selected;
        refresh();
    }
}
