/*
 * Shared click listeners. NO_OP takes a click and does nothing with it: a screen's root view gets
 * it so that clicks on the screen's empty parts don't reach the views below it.
 */
package unnamed;

import android.view.View;

public final class ClickListeners {
    public static final View.OnClickListener NO_OP = view -> {
    };

    private ClickListeners() {
    }
}
