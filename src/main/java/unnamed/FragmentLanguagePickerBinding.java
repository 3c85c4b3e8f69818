/*
 * View binding of fragment_language_picker: the language list under a toolbar, in a vertical
 * LinearLayout root.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Only holds the views passed to its constructor; it has no inflate or bind method of its own.
 */
public final class FragmentLanguagePickerBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * A second LinearLayout field beside rootView; nothing here stops the caller from passing the
     * root itself for both.
     */
    public final LinearLayout container;
    public final RecyclerView list;
    public final Toolbar toolbar;

    public FragmentLanguagePickerBinding(LinearLayout rootView, LinearLayout container, RecyclerView list,
                                         Toolbar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.list = list;
        this.toolbar = toolbar;
    }

    /**
     * Narrows ViewBinding's View return to LinearLayout, so callers reach its methods without a
     * cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
