/*
 * View binding of view_error_with_action: the root FrameLayout, the retry button, the error block
 * (title and subtitle, the subtitle taking the error's message as errorText) and the progress card.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import telsanix.all.ui.extra_views.CardViewProgress;

public final class ViewErrorWithActionBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialButton errorAction;
    public final LinearLayout errorContainer;
    public final TextView errorSubtitle;
    public final TextView errorTitle;
    // The line that shows the error's message: the subtitle under the fixed title.
    public final TextView errorText;
    public final CardViewProgress progress;

    public ViewErrorWithActionBinding(FrameLayout rootView, MaterialButton errorAction, LinearLayout errorContainer, TextView errorSubtitle, TextView errorTitle, CardViewProgress progress) {
        this.rootView = rootView;
        this.errorAction = errorAction;
        this.errorContainer = errorContainer;
        this.errorSubtitle = errorSubtitle;
        this.errorTitle = errorTitle;
        this.errorText = errorSubtitle;
        this.progress = progress;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
