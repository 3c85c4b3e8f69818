/*
 * Builds the voice-input view binding from a fragment's view. It looks up the voice button, the
 * permission button, the title and the card by id, and it uses the root view itself as the
 * FrameLayout. The voice input fragment passes it to ViewUtils.fragmentViewBinding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentBindingLambda extends Lambda implements Function1 {
    public FragmentBindingLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws IllegalStateException if the fragment has no view yet.
        View view = fragment.requireView();
        // i tracks the id being searched for, so the error names the first view that was not
        // found.
        int i = telsanix.taxi711.R.id.voice_input_button;
        // findViewByIdRecursive only searches the children, so the root's own id is never matched.
        ImageView imageView = (ImageView) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.voice_input_button);
        if (imageView != null) {
            i = telsanix.taxi711.R.id.voice_input_request_permission;
            MaterialButton materialButton = (MaterialButton) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.voice_input_request_permission);
            if (materialButton != null) {
                i = telsanix.taxi711.R.id.voice_input_title;
                TextView textView = (TextView) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.voice_input_title);
                if (textView != null) {
                    // The root must be a FrameLayout; it is passed both as the binding root and as
                    // the frame.
                    FrameLayout frameLayout = (FrameLayout) view;
                    i = telsanix.taxi711.R.id.yandex_voice_card_view;
                    CardView cardView = (CardView) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.yandex_voice_card_view);
                    if (cardView != null) {
                        return new FragmentYandexLikeVoiceInputBinding(frameLayout, imageView, materialButton, textView, frameLayout, cardView);
                    }
                }
            }
        }

        // Example: if the title is missing, i is voice_input_title and the message names that
        // resource.
        String name = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
