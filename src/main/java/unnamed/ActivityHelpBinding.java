/*
 * View binding of activity_help: the root FrameLayout, the error panel (action button, container,
 * subtitle, title), the help content container and the progress bar.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ActivityHelpBinding implements ViewBinding {
    /**
     * This field, not the one named root further down, is the view that getRoot returns.
     */
    public final FrameLayout rootView;
    public final MaterialButton errorAction;
    public final LinearLayout errorContainer;
    public final TextView errorSubtitle;
    public final TextView errorTitle;
    /**
     * A second FrameLayout, distinct from rootView. Code that wants the binding's top view should
     * call getRoot instead of reading this field.
     */
    public final FrameLayout root;
    public final ProgressBar progress;

    /**
     * Takes both FrameLayouts: rootView first and root sixth. Swapping those two arguments would
     * change which frame getRoot returns.
     */
    public ActivityHelpBinding(FrameLayout rootView, MaterialButton errorAction, LinearLayout errorContainer, TextView errorSubtitle, TextView errorTitle, FrameLayout root, ProgressBar progress) {
        this.rootView = rootView;
        this.errorAction = errorAction;
        this.errorContainer = errorContainer;
        this.errorSubtitle = errorSubtitle;
        this.errorTitle = errorTitle;
        this.root = root;
        this.progress = progress;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
