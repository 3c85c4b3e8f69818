/*
 * Title bar for a bottom sheet. The constructor inflates view_bottomsheet_title into this
 * LinearLayout, finds the title text view and wraps it in ViewBottomsheetTitleBinding. The title
 * comes from the first BottomSheetTitleView styled attribute, and the text view gets a drawn
 * background whose two top corners are rounded by 14 dp. getText and setText read and write that
 * same text view through the binding.
 */
package telsanix.all.ui.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.ClientUtilsKt;
import unnamed.DrawableSpec;
import unnamed.ViewBottomsheetTitleBinding;
import androidx.viewbinding.ViewBindings;

import telsanix.taxi711.R;

public final class BottomSheetTitleView extends LinearLayout {

    public final ViewBottomsheetTitleBinding binding;

    public BottomSheetTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ClientUtilsKt.getLayoutInflater(getContext()).inflate(R.layout.view_bottomsheet_title, this);
        AppCompatTextView view = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.bottomsheet_title_text);
        // Fails right away, naming the resource of the missing ID, when the inflated layout lacks
        // the title view.
        if (view == null) {
            String resourceName = getResources().getResourceName(R.id.bottomsheet_title_text);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new ViewBottomsheetTitleBinding(this, view);

        TypedArray styledAttrs = getContext()
            .obtainStyledAttributes(attrs, R.styleable.BottomSheetTitleView);

        // Index 0 of the styleable; when the attribute is absent, getString returns null and the
        // title shows no text.
        view.setText(styledAttrs.getString(0));

        // top corners rounded only
        view.setBackground(new DrawableSpec.RoundedSpec(Integer.valueOf(R.color.colorVeryVeryWhiteGrey), null,
            new DrawableSpec.Corners(ClientUtilsKt.dpToPxFloat(14.0F), ClientUtilsKt.dpToPxFloat(14.0F), 0.0F, 0.0F, 12),
            null, null, 26).createDrawable());

        // Recycled only after the last attribute read, since a TypedArray must not be used after
        // recycle.
        styledAttrs.recycle();
    }

    public final String getText() {
        return ((AppCompatTextView) binding.titleText).getText().toString();
    }

    public final void setText(String value) {
        ((AppCompatTextView) binding.titleText).setText(value);
    }
}
