/*
 * Holds the views of one of several address-item layouts, with a variant number telling which
 * constructor filled the shared untyped slots. The static inflate method builds
 * type_address_main_view_address, optionally attaches it to the parent, looks up four required
 * children by ID and passes them to the ConstraintLayout constructor (variant 2). Each constructor
 * puts its arguments into the same fields in its own order, so what primaryView, secondaryView and
 * tertiaryView hold depends on variant, and callers must cast according to it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import telsanix.taxi711.R;

public final class AddressItemBinding implements ViewBinding {
    /**
     * Set only by the constructor used, 0 to 3; each value fixes which view types the Object
     * fields hold.
     */
    public final int variant;
    public final Object rootView;
    public final Object primaryView;
    public final TextView textView;
    public final Object secondaryView;
    public final Object tertiaryView;

    /**
     * Variant 1: root and tertiaryView are LinearLayouts, primaryView an ImageView, secondaryView
     * a second TextView.
     */
    public AddressItemBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2, LinearLayout linearLayout2) {
        this.variant = 1;
        this.rootView = linearLayout;
        this.primaryView = imageView;
        this.textView = textView;
        this.secondaryView = textView2;
        this.tertiaryView = linearLayout2;
    }

    /**
     * Inflates with attachToRoot false so the returned view is the layout root itself; when z is
     * true it is then added to viewGroup by hand. The first missing child stops the chain and
     * throws.
     */
    public static AddressItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.type_address_main_view_address, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i is updated before each lookup so that, on failure, it still holds the ID of the view
        // that was not found, and the exception names it.
        int i = R.id.address_arrow;
        ImageView imageView = (ImageView) ViewUtils.findViewByIdRecursive(inflate, i);
        if (imageView != null) {
            i = R.id.address_icon;
            ImageView imageView2 = (ImageView) ViewUtils.findViewByIdRecursive(inflate, i);
            if (imageView2 != null) {
                i = R.id.address_subtitle;
                TextView textView = (TextView) ViewUtils.findViewByIdRecursive(inflate, i);
                if (textView != null) {
                    i = R.id.address_title;
                    TextView textView2 = (TextView) ViewUtils.findViewByIdRecursive(inflate, i);
                    if (textView2 != null) {
                        // Argument order puts the arrow in primaryView, the icon in tertiaryView,
                        // the subtitle in textView and the title in secondaryView.
                        return new AddressItemBinding((ConstraintLayout) inflate, imageView, imageView2, textView, textView2);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Both branches give rootView as a View (a LinearLayout, ConstraintLayout or CardView), so variant does not change the result.
     */
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return (View) this.rootView;
            default:
                return (View) this.rootView;
        }
    }

    /**
     * Variant 0: primaryView and tertiaryView hold ImageViews, secondaryView a second TextView.
     */
    public AddressItemBinding(LinearLayout linearLayout, TextView textView, ImageView imageView, TextView textView2, ImageView imageView2) {
        this.variant = 0;
        this.rootView = linearLayout;
        this.textView = textView;
        this.primaryView = imageView;
        this.secondaryView = textView2;
        this.tertiaryView = imageView2;
    }

    public AddressItemBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        this.variant = 2;
        this.rootView = constraintLayout;
        this.primaryView = imageView;
        this.tertiaryView = imageView2;
        this.textView = textView;
        this.secondaryView = textView2;
    }

    /**
     * Variant 3: root and secondaryView are CardViews, primaryView a MaterialButton, tertiaryView
     * an AppCompatEditText.
     */
    public AddressItemBinding(CardView cardView, CardView cardView2, MaterialButton materialButton, AppCompatEditText appCompatEditText, TextView textView) {
        this.variant = 3;
        this.rootView = cardView;
        this.secondaryView = cardView2;
        this.primaryView = materialButton;
        this.tertiaryView = appCompatEditText;
        this.textView = textView;
    }
}
