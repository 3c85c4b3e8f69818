/*
 * View binding of fragment_yandex_like_info: the root FrameLayout, the card, the message text and
 * the OK button (a TextView). InfoDialogBindingFactory builds it.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class InfoDialogBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final CardView yandexCardView;
    public final TextView message;
    public final TextView okButton;
    public final FrameLayout root;

    public InfoDialogBinding(FrameLayout rootView, CardView yandexCardView, TextView message, TextView okButton, FrameLayout root) {
        this.rootView = rootView;
        this.yandexCardView = yandexCardView;
        this.message = message;
        this.okButton = okButton;
        this.root = root;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
