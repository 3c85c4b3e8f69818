/*
 * Shared click listeners. NO_OP takes a click and does nothing with it: a screen's root view gets
 * it so that clicks on the screen's empty parts don't reach the views below it; cardClick is the
 * same for the voice input's card, so that a click on it does not reach the root that closes it.
 */
package unnamed;

import android.view.View;

public final class ClickListeners {
    public static final View.OnClickListener NO_OP = view -> {
    };

    public static final View.OnClickListener cardClick = NO_OP;

    private ClickListeners() {
    }
}
