/*
 * Stands in for com.jaychang.st.CustomClickableSpan (no registry serves it): a tappable range of
 * text that hands its text, range and tag to a listener, drawn in the colour already set on the
 * text, without underline; LinkTouchMovementMethod marks it pressed while a finger is on it.
 */
package com.jaychang.st;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class CustomClickableSpan extends ClickableSpan {
    private final CharSequence text;
    private final Object tag;
    private final Range range;
    private final OnTextClickListener listener;
    boolean pressed;
    int pressedTextColor;

    public CustomClickableSpan(CharSequence text, Object tag, Range range, OnTextClickListener listener) {
        this.text = text;
        this.tag = tag;
        this.range = range;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (this.listener != null) {
            this.listener.onClicked(this.text, this.range, this.tag);
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        if (this.pressed && this.pressedTextColor != 0) {
            paint.setColor(this.pressedTextColor);
        }
        paint.setUnderlineText(false);
    }
}
