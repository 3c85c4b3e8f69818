/*
 * Binding of layout_yandex_like_bottomsheet_dialog: the coordinator root, the background behind
 * the sheet and the container that holds a BaseFragment's content.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutYandexLikeBottomsheetDialogBinding implements ViewBinding {
    /**
     * Private, unlike the other fields: the root is reached only through getRoot.
     */
    private final CoordinatorLayout rootView;
    public final View yandexLikeBottomsheetBackground;
    public final FrameLayout yandexLikeBottomsheetContainer;
    /**
     * Held separately from rootView though of the same type; the constructor stores both as given
     * and does not check whether they are one view.
     */
    public final CoordinatorLayout yandexLikeBottomsheetRoot;

    /**
     * rootView and yandexLikeBottomsheetRoot share a type, so passing them in swapped order
     * compiles but changes what getRoot returns.
     */
    public LayoutYandexLikeBottomsheetDialogBinding(CoordinatorLayout rootView, View yandexLikeBottomsheetBackground,
            FrameLayout yandexLikeBottomsheetContainer, CoordinatorLayout yandexLikeBottomsheetRoot) {
        this.rootView = rootView;
        this.yandexLikeBottomsheetBackground = yandexLikeBottomsheetBackground;
        this.yandexLikeBottomsheetContainer = yandexLikeBottomsheetContainer;
        this.yandexLikeBottomsheetRoot = yandexLikeBottomsheetRoot;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
