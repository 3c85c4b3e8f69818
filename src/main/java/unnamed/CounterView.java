/*
 * Row for a counter option of a car class: the option's title and subtitle beside a plus/minus
 * picker bounded by the option's minimum and maximum. setupCounterItem fills the texts and the
 * bounds (starting at the minimum), setCurrentValue moves the picker within those bounds, and the
 * value change listener hears every value the user picks with the plus and minus buttons.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrarex.viewsset.plus_minus_picker.PlusMinusPicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CounterView extends LinearLayout {
    public final TextView title;
    public final TextView subtitle;
    public final PlusMinusPicker picker;
    public int minValue;
    public int maxValue;

    public CounterView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        ClientUtilsKt.getLayoutInflater(context).inflate(telsanix.taxi711.R.layout.view_counter_option, this);
        this.title = findViewById(telsanix.taxi711.R.id.counter_title);
        this.subtitle = findViewById(telsanix.taxi711.R.id.counter_subtitle);
        this.picker = findViewById(telsanix.taxi711.R.id.counter_picker);
    }

    public final void setupCounterItem(CarClass.Option.OptionType.Counter counter) {
        this.title.setText(counter.getTitle());
        this.subtitle.setText(counter.getSubtitle());
        // An empty subtitle takes no room under the title.
        AppUtilsKt.setVisible(this.subtitle, counter.getSubtitle().length() != 0);
        this.minValue = counter.getMinValue();
        this.maxValue = counter.getMaxValue();
        this.picker.setValues(this.minValue, this.maxValue, this.minValue, true);
    }

    public final void setCurrentValue(int value) {
        this.picker.setValues(this.minValue, this.maxValue, value, false);
    }

    public final void setValueChangeListener(Function1<? super Integer, Unit> listener) {
        this.picker.setValueChangedListener(listener);
    }
}
