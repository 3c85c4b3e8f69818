/*
 * View binding of layout_news_body_fragment: the root FrameLayout, the date label, the content
 * container (ll_parent) that the news text is added to, the progress bar and the toolbar.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class LayoutNewsBodyFragmentBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView date;
    public final LinearLayout content;
    public final ProgressBar progress;
    public final Toolbar toolbar;

    public LayoutNewsBodyFragmentBinding(FrameLayout rootView, TextView date, LinearLayout content, ProgressBar progress, Toolbar toolbar) {
        this.rootView = rootView;
        this.date = date;
        this.content = content;
        this.progress = progress;
        this.toolbar = toolbar;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
