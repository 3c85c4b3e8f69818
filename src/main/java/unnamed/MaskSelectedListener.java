/*
 * Handles a pick in the phone widget's country list: the widget shows the picked country's flag
 * and mask, its delegate hears of the new mask, and the popup that showed the list closes.
 */
package unnamed;

import android.widget.PopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import telsanix.all.ui.extra_views.telsanix_enter_phone_widget.TelsaNixEnterPhoneWidget;

public final class MaskSelectedListener implements Function1<Integer, Unit> {
    public final TelsaNixEnterPhoneWidget widget;
    public final PopupWindow popup;

    public MaskSelectedListener(TelsaNixEnterPhoneWidget widget, PopupWindow popup) {
        this.widget = widget;
        this.popup = popup;
    }

    @Override
    public Unit invoke(Integer position) {
        if (position >= 0 && position < this.widget.countries.size()) {
            Mask mask = this.widget.countries.get(position);
            this.widget.showCountry(mask);
            StateListener delegate = this.widget.getDelegate();
            if (delegate != null) {
                delegate.onStateChanged(mask);
            }
        }
        this.popup.dismiss();
        return Unit.INSTANCE;
    }
}
