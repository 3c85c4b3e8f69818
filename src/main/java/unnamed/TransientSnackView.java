/*
 * Subclass of BaseTransientView that adds nothing and passes context, container and child straight
 * to the parent constructor.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class TransientSnackView extends BaseTransientView {

    public TransientSnackView(Context context, ViewGroup container, View child) {
        super(context, container, child);
    }
}
