/*
 * Builds a FragmentMenuPaymentsBinding from the fragment's view. It looks up the add_card,
 * add_card_root, main_view, progress and toolbar children in that order, stopping at the first one
 * that is missing. When all are found, the root is cast to LinearLayout and passed with them to
 * the binding. Otherwise a NullPointerException names the resource of the view that was missing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import telsanix.all.ui.main_screen.authorized.main.view.payment_methods_view.PaymentMethodsViewImpl;

public final class PaymentMethodsBindingFactory extends Lambda implements Function1 {

    public PaymentMethodsBindingFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        View view = fragment.requireView();
        // Holds the id of the view being looked up, for the error message
        int id = telsanix.taxi711.R.id.add_card;
        MaterialButton addCard = (MaterialButton) ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.add_card);
        if (addCard != null) {
            id = telsanix.taxi711.R.id.add_card_root;
            FrameLayout addCardRoot = (FrameLayout) ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.add_card_root);
            if (addCardRoot != null) {
                id = telsanix.taxi711.R.id.main_view;
                PaymentMethodsViewImpl mainView = (PaymentMethodsViewImpl) ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.main_view);
                if (mainView != null) {
                    id = telsanix.taxi711.R.id.progress;
                    CircularProgressIndicator progress = (CircularProgressIndicator) ViewBindings.findChildViewById(view,
                            telsanix.taxi711.R.id.progress);
                    if (progress != null) {
                        id = telsanix.taxi711.R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.toolbar);
                        if (toolbar != null) {
                            // A root that is not a LinearLayout would throw ClassCastException
                            // here.
                            return new FragmentMenuPaymentsBinding((LinearLayout) view, addCard, addCardRoot, mainView, progress, toolbar);
                        }
                    }
                }
            }
        }
        // id still holds the failed lookup: for example, if add_card and add_card_root are found
        // but main_view is not, the message names main_view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
