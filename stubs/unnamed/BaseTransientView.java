/*
 * Stand-in for the base of TransientSnackView (Material's transient bottom bar, a copy of a library
 * internal that no file holds): it keeps the context, the parent it is shown in and its content view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class BaseTransientView {
    public final Context context;
    public final ViewGroup targetParent;
    public final View view;

    public BaseTransientView(Context context, ViewGroup targetParent, View view) {
        this.context = context;
        this.targetParent = targetParent;
        this.view = view;
    }
}
