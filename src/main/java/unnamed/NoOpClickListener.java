/*
 * A click listener that does nothing; set on a view so that it takes the clicks and they do not
 * reach the views beneath it.
 */
package unnamed;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    private NoOpClickListener() {
    }

    @Override
    public void onClick(View view) {
    }
}
