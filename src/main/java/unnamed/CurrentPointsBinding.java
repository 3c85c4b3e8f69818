/*
 * Binding of view_card_view_with_addresses: the route card's pickup and destination lines, the
 * dividers between them and the button that adds a stop.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the card's views as public final fields so callers read them directly; it inflates nothing
 * and only stores the views handed to its constructor.
 */
public final class CurrentPointsBinding implements ViewBinding {
    /**
     * The card's outermost view, the one getRoot hands out; the field keeps its FrameLayout type
     * even though getRoot returns a plain View.
     */
    public final FrameLayout rootView;
    public final AppCompatImageView addNewPoint;
    public final ConstraintLayout container;
    /**
     * Both dividers are typed as plain View, so only View methods such as visibility apply to
     * them.
     */
    public final View divider;
    public final View divider2;
    public final AppCompatTextView firstPointTitle;
    public final AppCompatTextView secondPointTitle;

    public CurrentPointsBinding(FrameLayout rootView, AppCompatImageView addNewPoint, ConstraintLayout container, View divider,
                                View divider2, AppCompatTextView firstPointTitle, AppCompatTextView secondPointTitle) {
        this.rootView = rootView;
        this.addNewPoint = addNewPoint;
        this.container = container;
        this.divider = divider;
        this.divider2 = divider2;
        this.firstPointTitle = firstPointTitle;
        this.secondPointTitle = secondPointTitle;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
