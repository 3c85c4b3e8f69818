/*
 * Reacts to one kind of payment-screen value per instance. The kind, fixed at construction,
 * chooses how onChanged casts the value and which view of the fragment's binding it updates. The
 * default branch handles navigation events by opening a web view dialog or a page through the host
 * activity's fragment manager.
 */
package unnamed;

import android.widget.ImageView;

import com.tolstykh.textviewrichdrawable.TextViewRichDrawable;

import java.util.List;

import telsanix.all.ui.extra_views.CardViewProgress;
import telsanix.all.ui.main_screen.authorized.main.view.payment_methods_view.PaymentMethodsViewImpl;
import telsanix.taxi711.R;

public final class PaymentScreenObserver implements ValueObserver {
    // selects which screen state this observer reacts to
    public final int kind;
    public final PaymentMethodDialogFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // The value must match the type for this kind. A mismatch throws ClassCastException.
        switch (kind) {
            // Progress and background are shown and hidden together from one flag.
            case 0: {
                Boolean visible = (Boolean) value;
                CardViewProgress progress = fragment.getBinding().progress;
                Views.setVisible(progress, visible);
                ImageView background = fragment.getBinding().background;
                Views.setVisible(background, visible);
                return;
            }
            // Cases 1 to 3 pass the value unchanged to the payment methods view.
            case 1: {
                List methods = (List) value;
                PaymentMethodsViewImpl paymentMethodsView = fragment.getBinding().paymentMethods;
                paymentMethodsView.setMethods(methods);
                return;
            }
            case 2: {
                Bonuses bonuses = (Bonuses) value;
                PaymentMethodsViewImpl paymentMethodsView = fragment.getBinding().paymentMethods;
                paymentMethodsView.setBonuses(bonuses);
                return;
            }
            case 3: {
                PaymentMethod method = (PaymentMethod) value;
                PaymentMethodsViewImpl paymentMethodsView = fragment.getBinding().paymentMethods;
                paymentMethodsView.setSelectedMethod(method);
                return;
            }
            case 4: {
                Boolean visible = (Boolean) value;
                TextViewRichDrawable addCard = fragment.getBinding().addCard;
                Views.setVisible(addCard, visible);
                return;
            }
            // Every kind not listed above, not only 5, is handled as navigation.
            default: {
                PaymentMethodsViewModel.Navigation navigation = (PaymentMethodsViewModel.Navigation) value;
                HostActivity act = fragment.getHostActivity();
                // With no host activity, the event is dropped.
                if (act != null) {
                    if (navigation instanceof PaymentMethodsViewModel.Navigation.OpenWebView) {
                        // The dialog gets the URL and a listener wrapping the fragment. It is
                        // shown in general_view_fragment_container under the tag
                        // "YandexLikeWebViewDialog".
                        WebViewDialog dialog = YandexLikeWebViewDialog.Companion.createWithDefaults(YandexLikeWebViewDialog.COMPANION, act,
                                ((PaymentMethodsViewModel.Navigation.OpenWebView) navigation).url, null, null, null, true,
                                new WebDialogListener(fragment), 28);
                        androidx.fragment.app.FragmentManager fragmentManager = act.getSupportFragmentManager();
                        dialog.showIn(fragmentManager, R.id.general_view_fragment_container, "YandexLikeWebViewDialog");
                    } else if (navigation instanceof PaymentMethodsViewModel.Navigation.OpenPage) {
                        // Other Navigation subtypes are ignored.
                        PageDialog page = PageDialog.Companion.createWithDefaults(PageDialog.COMPANION,
                                ((PaymentMethodsViewModel.Navigation.OpenPage) navigation).data, false, null, 6);
                        androidx.fragment.app.FragmentManager fragmentManager = act.getSupportFragmentManager();
                        page.showIn(fragmentManager, R.id.general_view_fragment_container);
                    }
                }
                return;
            }
        }
    }

    public PaymentScreenObserver(PaymentMethodDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
