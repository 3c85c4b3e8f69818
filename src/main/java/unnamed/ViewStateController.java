/*
 * Three operations, show, hide and reset, each applied to a given View.
 */
package unnamed;

import android.view.View;

public interface ViewStateController {
    void show(View view);

    void hide(View view);

    void reset(View view);
}
