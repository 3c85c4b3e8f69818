/*
 * Abstract source of child views, fetched by index, with a readiness check.
 */
package unnamed;

import android.view.View;

public abstract class ChildViewContainer {

    public abstract View getChildAt(int index);

    public abstract boolean isReady();
}
