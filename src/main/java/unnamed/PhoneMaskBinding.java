/*
 * View binding of view_phone_mask, one row of the country list under the phone widget: the
 * country's flag, the start of its mask (the country code) and its title.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class PhoneMaskBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatImageView phoneMaskIcon;
    public final TextView phoneMaskMask;
    public final TextView phoneMaskTitle;

    public PhoneMaskBinding(FrameLayout root, AppCompatImageView phoneMaskIcon, TextView phoneMaskMask,
                            TextView phoneMaskTitle) {
        this.root = root;
        this.phoneMaskIcon = phoneMaskIcon;
        this.phoneMaskMask = phoneMaskMask;
        this.phoneMaskTitle = phoneMaskTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
