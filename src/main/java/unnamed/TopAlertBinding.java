/*
 * Binding of main_view_top_alert: the alert view it is inflated into, its title, its subtitle and
 * the arrow shown when the alert leads somewhere.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TopAlertBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView arrow;
    public final TextView subtitle;
    public final TextView title;

    public TopAlertBinding(ConstraintLayout rootView, AppCompatImageView arrow, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
