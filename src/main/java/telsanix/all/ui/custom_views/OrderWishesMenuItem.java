/*
 * One row of the order wishes menu: an icon, a title, a subtitle with the chosen value (hidden until
 * a value is set) and a round action button at the end. The
 * layout sets the title with android:text and the icon with android:src; getIcon, getTitle and
 * getFab give the three views to the screen.
 */
package telsanix.all.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import telsanix.taxi711.R;

public final class OrderWishesMenuItem extends LinearLayout {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final ImageView icon;
    private final TextView title;
    private final TextView subtitle;
    private final ImageView fab;

    public OrderWishesMenuItem(Context context) {
        this(context, null);
    }

    public OrderWishesMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        int iconSize = Math.round(24 * getResources().getDisplayMetrics().density);
        this.icon = new ImageView(context);
        this.title = new TextView(context);
        this.subtitle = new TextView(context);
        this.subtitle.setVisibility(GONE);
        this.fab = new ImageView(context);
        this.fab.setImageResource(R.drawable.ic_plus);
        LayoutParams titleParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        titleParams.setMarginStart(padding);
        addView(this.icon, new LayoutParams(iconSize, iconSize));
        addView(this.title, titleParams);
        addView(this.subtitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(this.fab, new LayoutParams(iconSize, iconSize));
        if (attrs != null) {
            int textRes = attrs.getAttributeResourceValue(ANDROID_NS, "text", 0);
            if (textRes != 0) {
                this.title.setText(textRes);
            } else {
                this.title.setText(attrs.getAttributeValue(ANDROID_NS, "text"));
            }
            int iconRes = attrs.getAttributeResourceValue(ANDROID_NS, "src", 0);
            if (iconRes != 0) {
                this.icon.setImageResource(iconRes);
            }
        }
    }

    public ImageView getIcon() {
        return this.icon;
    }

    public TextView getTitle() {
        return this.title;
    }

    public TextView getSubtitle() {
        return this.subtitle;
    }

    public ImageView getFab() {
        return this.fab;
    }
}
