/*
 * Holds a root view and the two zoom ImageViews found beneath it. bind looks up each view by id
 * and fails fast when either is absent.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import telsanix.taxi711.R;

public final class ZoomButtonsBinding implements ViewBinding {
    public final ImageView zoomAddButton;
    public final ImageView zoomSubstractButton;
    public final View rootView;

    public ZoomButtonsBinding(View view, ImageView zoom_buttons_add, ImageView zoom_buttons_substract) {
        this.rootView = view;
        this.zoomAddButton = zoom_buttons_add;
        this.zoomSubstractButton = zoom_buttons_substract;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ZoomButtonsBinding bind(View rootView) {
        // id tracks which lookup is running. If add is found but subtract is not, id is
        // zoom_buttons_substract, so the exception names the missing view.
        int id = R.id.zoom_buttons_add;
        ImageView zoomAddButton = (ImageView) ViewUtils.findViewByIdRecursive(rootView, R.id.zoom_buttons_add);
        if (zoomAddButton != null) {
            id = R.id.zoom_buttons_substract;
            ImageView zoomSubstractButton = (ImageView) ViewUtils.findViewByIdRecursive(rootView, R.id.zoom_buttons_substract);
            if (zoomSubstractButton != null) {
                return new ZoomButtonsBinding(rootView, zoomAddButton, zoomSubstractButton);
            }
        }
        // Reached whenever either lookup returns null. getResourceName turns the id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
