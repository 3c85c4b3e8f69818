/*
 * Labels a font-size slider position with the name of the text size at that index.
 */
package unnamed;

import com.google.android.material.slider.LabelFormatter;

public final class SliderLabelFormatter implements LabelFormatter {
    public static final SliderLabelFormatter INSTANCE = new SliderLabelFormatter();

    @Override
    public String getFormattedValue(float value) {
        return TextSize.values()[(int) value].name();
    }
}
