/*
 * Binds the info dialog layout by finding the card, the message text and the OK button under the
 * fragment's root view. It packs them, together with the root FrameLayout, into an
 * InfoDialogBinding.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import telsanix.taxi711.R;

public final class InfoDialogBindingFactory extends Lambda implements Function1 {

    @Override
    public Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        View requireView = fragment.requireView();
        // i always holds the ID of the view being looked up, so when a lookup returns null the
        // exception below names exactly that missing view.
        int i = R.id.yandex_card_view;
        CardView cardView = (CardView) ViewUtils.findViewByIdRecursive(requireView, R.id.yandex_card_view);
        if (cardView != null) {
            i = R.id.yandex_info_dialog_message;
            TextView textView = (TextView) ViewUtils.findViewByIdRecursive(requireView, R.id.yandex_info_dialog_message);
            if (textView != null) {
                i = R.id.yandex_info_dialog_ok_button;
                TextView textView2 = (TextView) ViewUtils.findViewByIdRecursive(requireView, R.id.yandex_info_dialog_ok_button);
                if (textView2 != null) {
                    // The root is cast directly, so a layout whose root is not a FrameLayout fails
                    // here with ClassCastException.
                    FrameLayout frameLayout = (FrameLayout) requireView;
                    InfoDialogBinding binding = new InfoDialogBinding(frameLayout, cardView, textView, textView2, frameLayout);
                    return binding;
                }
            }
        }
        String resourceName = requireView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public InfoDialogBindingFactory() {
        super(1);
    }
}
