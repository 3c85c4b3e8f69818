/*
 * Stands in for com.tolstykh.textviewrichdrawable.TextViewRichDrawable (no registry serves it): a
 * TextView whose compound drawables are drawn at a set width and height instead of their own size,
 * with the start and end drawables settable from a drawable resource id (vector or not). Written
 * from the project's callers; the library's own XML attributes for the sizes are not read here,
 * since no layout of the project uses them.
 */
package com.tolstykh.textviewrichdrawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;

public class TextViewRichDrawable extends AppCompatTextView {

    /** Width in pixels for each compound drawable; 0 or less keeps the drawable's own width. */
    private int compoundDrawableWidth;

    /** Height in pixels for each compound drawable; 0 or less keeps the drawable's own height. */
    private int compoundDrawableHeight;

    public TextViewRichDrawable(Context context) {
        super(context);
    }

    public TextViewRichDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewRichDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the width of the compound drawables in pixels and resizes the ones already shown. */
    public void setCompoundDrawableWidth(int width) {
        this.compoundDrawableWidth = width;
        resizeCompoundDrawables();
    }

    /** Sets the height of the compound drawables in pixels and resizes the ones already shown. */
    public void setCompoundDrawableHeight(int height) {
        this.compoundDrawableHeight = height;
        resizeCompoundDrawables();
    }

    /** Shows the drawable resource at the start of the text; an id of 0 or less removes it. */
    public void setDrawableStartVectorId(int id) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(sized(load(id)), drawables[1], drawables[2], drawables[3]);
    }

    /** Shows the drawable resource at the end of the text; an id of 0 or less removes it. */
    public void setDrawableEndVectorId(int id) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], sized(load(id)), drawables[3]);
    }


    private Drawable load(int id) {
        return id > 0 ? AppCompatResources.getDrawable(getContext(), id) : null;
    }

    private void resizeCompoundDrawables() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(sized(drawables[0]), sized(drawables[1]), sized(drawables[2]), sized(drawables[3]));
    }

    /** Gives the drawable bounds of the set size, or of its own size where none is set. */
    private Drawable sized(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        int width = this.compoundDrawableWidth > 0 ? this.compoundDrawableWidth : drawable.getIntrinsicWidth();
        int height = this.compoundDrawableHeight > 0 ? this.compoundDrawableHeight : drawable.getIntrinsicHeight();
        drawable.setBounds(0, 0, Math.max(width, 0), Math.max(height, 0));
        return drawable;
    }
}
