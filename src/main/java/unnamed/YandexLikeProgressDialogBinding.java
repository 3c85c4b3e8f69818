/*
 * View binding of yandex_like_progress_dialog: a card with a progress title in a FrameLayout root.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class YandexLikeProgressDialogBinding implements ViewBinding {
    /**
     * The view getRoot returns as the binding's root; it is a separate field from
     * yandexLikeProgressRoot.
     */
    public final FrameLayout rootView;
    public final CardView yandexLikeProgressCardView;
    /**
     * A second FrameLayout slot, filled with whatever the caller passes, so it may or may not be
     * the same view as rootView.
     */
    public final FrameLayout yandexLikeProgressRoot;
    public final TextView yandexLikeProgressTitle;

    /**
     * Stores the four views as given, with no null checks; arguments go in order root, card, inner
     * root, title.
     */
    public YandexLikeProgressDialogBinding(FrameLayout rootView, CardView yandexLikeProgressCardView,
                                           FrameLayout yandexLikeProgressRoot, TextView yandexLikeProgressTitle) {
        this.rootView = rootView;
        this.yandexLikeProgressCardView = yandexLikeProgressCardView;
        this.yandexLikeProgressRoot = yandexLikeProgressRoot;
        this.yandexLikeProgressTitle = yandexLikeProgressTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
