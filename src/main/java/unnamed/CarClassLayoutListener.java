/*
 * Runs once after a tapped car class item is laid out again: brings the selection into view and,
 * when the fixed price was chosen, tells the hybrid-tooltip listener to show its tooltip.
 */
package unnamed;

import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import telsanix.all.ui.car_classes_view.impl.NewCarClassesView;

public final class CarClassLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CarClassesView2 item;
    public final NewCarClassesView carClassesView;
    public final boolean fixedPriceSelected;

    public CarClassLayoutListener(CarClassesView2 item, NewCarClassesView carClassesView, boolean fixedPriceSelected) {
        this.item = item;
        this.carClassesView = carClassesView;
        this.fixedPriceSelected = fixedPriceSelected;
    }

    @Override
    public void onGlobalLayout() {
        this.item.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.carClassesView.scrollToSelected();
        Function1<Boolean, Unit> tooltipListener = this.carClassesView.getHybridCarClassTooltipShowListener();
        if (this.fixedPriceSelected && tooltipListener != null) {
            tooltipListener.invoke(Boolean.TRUE);
        }
    }
}
