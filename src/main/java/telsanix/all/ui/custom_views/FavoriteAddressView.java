/*
 * Row for a favorite address with an icon, a title, a subtitle and an optional secondary icon,
 * inflated from view_favorite_address_item by initViews in both constructors. The attribute
 * constructor then fills these from the FavoriteAddressView styleable: index 0 is the icon, 1 the
 * secondary icon, 3 the title and 2 the subtitle. The overloaded setTitle and setSubtitle either
 * swap the stored TextView or set its text, and setting empty text hides the view.
 * setClickListener applies the theme's selectable background before attaching the listener, so
 * clicks show touch feedback.
 */
package telsanix.all.ui.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.AppUtilsKt;
import unnamed.ResourcesCompatHelper;

import telsanix.taxi711.R;

public final class FavoriteAddressView extends LinearLayout {

    public ImageView icon;
    public TextView subtitle;
    public TextView title;
    public ImageView secondaryIcon;

    public FavoriteAddressView(Context context) {
        super(context);
        initViews();
    }

    public FavoriteAddressView(Context c, AttributeSet attrs) {
        super(c, attrs);
        initViews();

        TypedArray styledAttrs = getContext()
            .obtainStyledAttributes(attrs, R.styleable.FavoriteAddressView);

        // -1 is the default when an icon attribute is missing. Only the secondary icon checks for
        // it, so a missing secondary icon leaves that view untouched.
        final int iconResource = styledAttrs.getResourceId(0, -1);
        int secondaryIconResource = styledAttrs.getResourceId(1, -1);

        if (this.icon != null) icon.setImageDrawable(ResourcesCompatHelper.getDrawable(getContext(), iconResource));
        if (secondaryIconResource != -1 && this.secondaryIcon != null) {
            secondaryIcon.setImageDrawable(ResourcesCompatHelper.getDrawable(getContext(), secondaryIconResource));
        }

        final String titleText = styledAttrs.getString(3);
        // A missing title or subtitle becomes an empty string, which the CharSequence setters turn
        // into a hidden view.
        setTitle(titleText == null ? "" : titleText);
        final String subtitleText = styledAttrs.getString(2);
        setSubtitle(subtitleText == null ? "" : subtitleText);

        styledAttrs.recycle();
    }

    public final void initViews() {
        View inflate = inflate(getContext(), R.layout.view_favorite_address_item, this);
        // The fields stay null if inflation returns nothing, and every setter below checks for
        // that.
        if (inflate != null) {
            setIcon((ImageView) inflate.findViewById(R.id.favorite_address_item_icon));
            setTitle((TextView) inflate.findViewById(R.id.favorite_address_item_title));
            setSubtitle((TextView) inflate.findViewById(R.id.favorite_address_item_subtitle));
            setSecondaryIcon((ImageView) inflate.findViewById(R.id.favorite_address_secondary_icon));
        }
    }

    public final ImageView getIcon() {
        return icon;
    }

    public final ImageView getSecondaryIcon() {
        return secondaryIcon;
    }

    public final TextView getSubtitle() {
        return subtitle;
    }

    public final TextView getTitle() {
        return title;
    }

    public final void setClickListener(View.OnClickListener listener) {
        TypedValue outValue = new TypedValue();
        // Resolves the theme attribute to a resource id; passing true follows references down to
        // the final resource.
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        setBackgroundResource(outValue.resourceId);
        setOnClickListener(listener);
    }

    /**
     * Only replaces the view that the other setIcon overloads draw into; it does not add that view
     * to the layout.
     */
    public final void setIcon(ImageView icon) {
        this.icon = icon;
    }

    public final void setIcon(final Drawable icon) {
        if (this.icon != null) {
            this.icon.setImageDrawable(icon);
        }
    }

    public final void setIcon(int drawableResId) {
        // Loads the drawable resource and hands it to the Drawable overload.
        setIcon(ResourcesCompatHelper.getDrawable(getContext(), drawableResId));
    }

    public final void setSecondaryIcon(final ImageView secondaryIcon) {
        this.secondaryIcon = secondaryIcon;
    }

    public final void setSubtitle(TextView subtitle) {
        this.subtitle = subtitle;
    }

    public final void setSubtitle(CharSequence text) {
        TextView view = this.subtitle;
        if (view != null) {
            // Visibility follows the text: text of length zero hides the subtitle and any other
            // text shows it.
            AppUtilsKt.setVisible(view, text.length() > 0);
        }
        TextView textView = this.subtitle;
        if (textView != null) {
            textView.setText(text);
        }
    }

    public final void setTitle(TextView title) {
        this.title = title;
    }

    public final void setTitle(CharSequence text) {
        TextView view = this.title;
        if (view != null) {
            AppUtilsKt.setVisible(view, text.length() > 0);
        }
        TextView textView = this.title;
        if (textView != null) {
            textView.setText(text);
        }
    }

    public final void setTitle(int textResId) {
        // Loads the string resource and goes through the CharSequence overload, so the same
        // hide-when-empty rule applies.
        String string = getContext().getString(textResId);
        setTitle(string);
    }
}
