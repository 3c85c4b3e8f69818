/*
 * No-op ViewStateController: show and reset ignore the view they are given.
 */
package unnamed;

import android.view.View;

public class EmptyViewListener implements ViewStateController {
    @Override
    public void show(View emptyView) {
    }

    @Override
    public void reset(View emptyView) {
    }

    @Override
    public void hide(View emptyView) {
    }
}
