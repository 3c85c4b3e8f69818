/*
 * Applies the text size the user drags the font-size slider to (moves made by code are ignored).
 */
package unnamed;

import com.google.android.material.slider.Slider;

public final class FontSizeSliderListener implements Slider.OnChangeListener {
    public static final FontSizeSliderListener INSTANCE = new FontSizeSliderListener();

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        TextSizeChanger changer = TextSizeChanger.Companion.instance;
        if (changer == null) {
            throw new IllegalStateException("Text size changer has not been initialized via `initialize(Context)` method");
        }
        changer.setUnit(TextSize.values()[(int) value]);
    }
}
