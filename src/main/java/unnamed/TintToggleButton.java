/*
 * A ToggleButton that keeps a support background tint and compound drawable tints working through
 * two helpers. The constructor creates each helper and loads its settings from the XML attributes,
 * both resolved against the same default style attribute. After that, every background change and
 * every drawable state change is passed to the helpers so they can reapply their tint. The tint
 * getters and setters simply forward to the background helper.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ToggleButton;

public class TintToggleButton extends ToggleButton implements BackgroundTintable {

    public final BackgroundTintHelper backgroundTintHelper;
    public final TextHelper textHelper;

    public TintToggleButton(final Context context, final AttributeSet attrs) {
        super(context, attrs, android.R.attr.buttonStyleToggle);
        ThemeUtils.checkAppCompatTheme(this, getContext());

        this.backgroundTintHelper = new BackgroundTintHelper(this);
        // The default style attribute passed here is the same one given to super, so the helper
        // resolves the same style as the button itself.
        this.backgroundTintHelper.loadFromAttributes(attrs, android.R.attr.buttonStyleToggle);

        this.textHelper = new TextHelper(this);
        this.textHelper.loadFromAttributes(attrs, android.R.attr.buttonStyleToggle);
    }

    @Override
    public void drawableStateChanged() {
        // The superclass updates the drawable state first, so the tints below are reapplied
        // against the new state.
        super.drawableStateChanged();

        // The superclass constructor runs before the helper fields are assigned, so any override
        // it calls sees them as null; that is why every override in this class checks for null.
        if (this.backgroundTintHelper != null) {
            this.backgroundTintHelper.applySupportBackgroundTint();
        }
        if (this.textHelper != null) {
            this.textHelper.applyCompoundDrawablesTints();
        }
    }

    @Override
    public ColorStateList getSupportBackgroundTintList() {
        return this.backgroundTintHelper != null ? this.backgroundTintHelper.getSupportBackgroundTintList() : null;
    }

    @Override
    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return this.backgroundTintHelper != null ? this.backgroundTintHelper.getSupportBackgroundTintMode() : null;
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        // The background is installed first, so the helper is notified only once the new drawable
        // is in place.
        super.setBackgroundDrawable(background);
        if (this.backgroundTintHelper != null) {
            this.backgroundTintHelper.onSetBackgroundDrawable();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (this.backgroundTintHelper != null) {
            this.backgroundTintHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void setSupportBackgroundTintList(ColorStateList tint) {
        // Before the helper exists, the tint is dropped, and the getters above return null.
        if (this.backgroundTintHelper != null) {
            this.backgroundTintHelper.setSupportBackgroundTintList(tint);
        }
    }

    @Override
    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (this.backgroundTintHelper != null) {
            this.backgroundTintHelper.setSupportBackgroundTintMode(tintMode);
        }
    }
}
