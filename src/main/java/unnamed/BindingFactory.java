/*
 * Builds the progress dialog binding from a fragment's root view by looking up the card and the
 * title by id, and throws naming the first required view that is absent.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class BindingFactory extends Lambda implements Function1 {

    @Override
    public Object invoke(Object o) {

        Fragment fragment = (Fragment) o;

        Intrinsics.checkNotNullParameter(fragment, "fragment");

        View view = fragment.requireView();

        // missingId starts as the card id so that a missing card is reported; it switches to the
        // title id only when the card exists but the title does not.
        int missingId = telsanix.taxi711.R.id.yandex_like_progress_card_view;

        CardView cardView = (CardView) ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.yandex_like_progress_card_view);

        if (cardView != null) {

            // The root is cast to FrameLayout and fills two constructor slots of the binding.
            FrameLayout frameLayout = (FrameLayout) view;

            TextView textView = (TextView) ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.yandex_like_progress_title);

            if (textView != null) {

                YandexLikeProgressDialogBinding binding = new YandexLikeProgressDialogBinding(frameLayout, cardView, frameLayout, textView);

                return binding;

            } else {

                missingId = telsanix.taxi711.R.id.yandex_like_progress_title;
            }

        }

        String resourceName = view.getResources().getResourceName(missingId);
        // For example, a layout lacking the title yields a NullPointerException whose message ends
        // with the title's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    public BindingFactory() {
        super(1);
    }

}
