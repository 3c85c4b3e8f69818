/*
 * Floating action button callback that moves the button sideways to the value bar.D gives for the
 * stored index, then registers a nested callback on the button.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BottomBarFabListener extends FloatingActionButton.OnVisibilityChangedListener {
    public final BottomAppBar bar;
    public final int index;

    public BottomBarFabListener(BottomAppBar bar, int index) {
        this.bar = bar;
        this.index = index;
    }

    @Override
    public void onHidden(FloatingActionButton fab) {
        fab.setTranslationX(bar.D(index));
        // The nested callback, registered with true, passes the same bar to the static
        // BottomAppBar.w.
        fab.o(new FloatingActionButton.OnVisibilityChangedListener() {
            @Override
            public void onShown(FloatingActionButton fab2) {
                BottomAppBar bottomAppBar = bar;

                BottomAppBar.w(bottomAppBar);
            }
        }, true);
    }
}
