/*
 * Builds the promocode layout binding from a fragment's view by looking up each required child
 * view. Every id is looked up in a fixed order, and the first lookup that returns null stops the
 * chain. The id variable still holds that id and names the view in the thrown error. The binding
 * is made only when all fourteen child views are found.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PromocodeBindingFactory extends Lambda implements Function1 {
    public PromocodeBindingFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object fragment) {
        Fragment fragment2 = (Fragment) fragment;
        Intrinsics.checkNotNullParameter(fragment2, "fragment");
        // Root view of the fragment, taken from requireView(); it is cast to FrameLayout when the binding
        // is built, so a root of any other type fails with ClassCastException.
        View findViewById = fragment2.requireView();
        // i is reassigned before each lookup, so it always holds the id of the latest lookup,
        // which is the missing one on failure.
        int i = telsanix.taxi711.R.id.alpha_background;
        // alpha_background is kept as a plain View; every later lookup is cast to its widget type,
        // so a view of another type under that id throws ClassCastException instead of the
        // missing-view error.
        View findViewByIdRecursive = ViewUtils.findViewByIdRecursive(findViewById, i);
        if (findViewByIdRecursive != null) {
            i = telsanix.taxi711.R.id.description;
            TextView textView = (TextView) ViewUtils.findViewByIdRecursive(findViewById, i);
            if (textView != null) {
                i = telsanix.taxi711.R.id.description_card;
                CardView cardView = (CardView) ViewUtils.findViewByIdRecursive(findViewById, i);
                if (cardView != null) {
                    i = telsanix.taxi711.R.id.edit_promocode;
                    ImageView imageView = (ImageView) ViewUtils.findViewByIdRecursive(findViewById, i);
                    if (imageView != null) {
                        i = telsanix.taxi711.R.id.invite_friends;
                        // invite_friends and invited_friends are separate ids and fill separate
                        // binding fields, in that order.
                        MaterialButton materialButton = (MaterialButton) ViewUtils.findViewByIdRecursive(findViewById, i);
                        if (materialButton != null) {
                            i = telsanix.taxi711.R.id.invited_friends;
                            MaterialButton materialButton2 = (MaterialButton) ViewUtils.findViewByIdRecursive(findViewById, i);
                            if (materialButton2 != null) {
                                i = telsanix.taxi711.R.id.more_information;
                                MaterialButton materialButton3 = (MaterialButton) ViewUtils.findViewByIdRecursive(findViewById, i);
                                if (materialButton3 != null) {
                                    i = telsanix.taxi711.R.id.progress;
                                    ProgressBar progressBar = (ProgressBar) ViewUtils.findViewByIdRecursive(findViewById, i);
                                    if (progressBar != null) {
                                        i = telsanix.taxi711.R.id.promocode_card_view;
                                        CardView cardView2 = (CardView) ViewUtils.findViewByIdRecursive(findViewById, i);
                                        if (cardView2 != null) {
                                            i = telsanix.taxi711.R.id.promocode_container;
                                            LinearLayout linearLayout = (LinearLayout) ViewUtils.findViewByIdRecursive(findViewById, i);
                                            if (linearLayout != null) {
                                                i = telsanix.taxi711.R.id.promocode_text;
                                                TextView textView2 = (TextView) ViewUtils.findViewByIdRecursive(findViewById, i);
                                                if (textView2 != null) {
                                                    i = telsanix.taxi711.R.id.promocode_title;
                                                    TextView textView3 = (TextView) ViewUtils.findViewByIdRecursive(findViewById, i);
                                                    if (textView3 != null) {
                                                        i = telsanix.taxi711.R.id.scroll_view;
                                                        ScrollView scrollView = (ScrollView) ViewUtils.findViewByIdRecursive(findViewById, i);
                                                        if (scrollView != null) {
                                                            i = telsanix.taxi711.R.id.toolbar;
                                                            Toolbar toolbar = (Toolbar) ViewUtils.findViewByIdRecursive(findViewById, i);
                                                            if (toolbar != null) {
                                                                // Arguments follow the lookup order after the root;
                                                                // that order must match the LayoutPromocodeBinding
                                                                // constructor, and the compiler cannot catch a swap
                                                                // between fields of the same type, such as the three
                                                                // MaterialButtons or the two CardViews.
                                                                return new LayoutPromocodeBinding((FrameLayout) findViewById, findViewByIdRecursive, textView, cardView, imageView, materialButton, materialButton2, materialButton3, progressBar, cardView2, linearLayout, textView2, textView3, scrollView, toolbar);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if promocode_text is absent, i still holds its id, and getResourceName returns
        // its full name in package:id/promocode_text form, giving "Missing required view with ID:
        // " followed by that name.
        String resourceName = findViewById.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
