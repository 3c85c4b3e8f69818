/*
 * View binding of payment_method_dialog: the list of payment methods, the add-card row, the
 * background picture, the menu column holding them, the OK button and the progress card.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.tolstykh.textviewrichdrawable.TextViewRichDrawable;

import telsanix.all.ui.extra_views.CardViewProgress;
import telsanix.all.ui.main_screen.authorized.main.view.payment_methods_view.PaymentMethodsViewImpl;

/**
 * Built once per inflation and reached through the fragment's getBinding():
 * PaymentMethodDialogObserver feeds mainView and toggles progress, and the click listeners use
 * mainView's methodClick.
 */
public final class PaymentMethodDialogBinding implements ViewBinding {
    /**
     * The layout's outermost view, which getRoot returns as the view the fragment shows.
     */
    public final FrameLayout rootView;
    public final TextViewRichDrawable addCard;
    public final ImageView background;
    public final PaymentMethodsViewImpl mainView;
    public final LinearLayout menuRoot;
    public final MaterialButton ok;
    public final CardViewProgress progress;

    public PaymentMethodDialogBinding(FrameLayout rootView, TextViewRichDrawable addCard, ImageView background,
                                      PaymentMethodsViewImpl mainView, LinearLayout menuRoot, MaterialButton ok,
                                      CardViewProgress progress) {
        this.rootView = rootView;
        this.addCard = addCard;
        this.background = background;
        this.mainView = mainView;
        this.menuRoot = menuRoot;
        this.ok = ok;
        // Shown only while the view model's loading value is Boolean.TRUE; a null or false value
        // hides it.
        this.progress = progress;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
