/*
 * View binding of fragment_pin_code_chooser: the root FrameLayout with its background image, the
 * PIN input, the confirm button and the progress bar.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;

public final class FragmentPinCodeChooserBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView background;
    public final MaterialButton confirm;
    public final PinView input;
    public final ProgressBar progress;

    public FragmentPinCodeChooserBinding(FrameLayout root, ImageView background, MaterialButton confirm, PinView input,
                                         ProgressBar progress) {
        this.root = root;
        this.background = background;
        this.confirm = confirm;
        this.input = input;
        this.progress = progress;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
