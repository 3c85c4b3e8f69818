/*
 * View binding of fragment_menu_payments: the toolbar, the list of payment methods, and the
 * add-card button with its progress in their container.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import telsanix.all.ui.main_screen.authorized.main.view.payment_methods_view.PaymentMethodsViewImpl;

/**
 * No lookup or inflation happens here; the caller supplies each view and the binding only keeps
 * them.
 */
public final class FragmentMenuPaymentsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton addCard;
    public final FrameLayout addCardRoot;
    /**
     * Typed as the app's PaymentMethodsViewImpl, so callers reach that class's own methods
     * straight from the binding.
     */
    public final PaymentMethodsViewImpl mainView;
    /**
     * A Material CircularProgressIndicator, so its show and hide methods are reachable without a
     * cast.
     */
    public final CircularProgressIndicator progress;
    public final Toolbar toolbar;

    /**
     * Assigns each argument unchecked; a null view surfaces only where that field is used.
     */
    public FragmentMenuPaymentsBinding(LinearLayout rootView, MaterialButton addCard, FrameLayout addCardRoot,
                                       PaymentMethodsViewImpl mainView, CircularProgressIndicator progress, Toolbar toolbar) {
        this.rootView = rootView;
        this.addCard = addCard;
        this.addCardRoot = addCardRoot;
        this.mainView = mainView;
        this.progress = progress;
        this.toolbar = toolbar;
    }

    /**
     * Returns the LinearLayout root as that type, so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
