/*
 * A view or screen that lays out its text in the app's chosen sizes; FontSizeManager hands it the
 * size for each TextSize step whenever the choice changes, and at once on registering when sizes
 * are already known.
 */
package unnamed;

import java.util.Map;

public interface TextSizeAware {
    void onTextSizesChanged(Map<TextSize, Float> sizes);
}
