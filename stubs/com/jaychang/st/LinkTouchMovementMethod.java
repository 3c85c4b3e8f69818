/*
 * Stands in for com.jaychang.st.LinkTouchMovementMethod (no registry serves it): lets the
 * CustomClickableSpans of a TextView be tapped, drawing the touched one in the pressed colour
 * until the finger lifts.
 */
package com.jaychang.st;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkTouchMovementMethod extends LinkMovementMethod {
    private final int pressedTextColor;
    private final int pressedBackgroundColor;
    private final int pressedBackgroundRadius;
    private CustomClickableSpan pressedSpan;

    public LinkTouchMovementMethod(int pressedTextColor, int pressedBackgroundColor, int pressedBackgroundRadius) {
        this.pressedTextColor = pressedTextColor;
        this.pressedBackgroundColor = pressedBackgroundColor;
        this.pressedBackgroundRadius = pressedBackgroundRadius;
    }

    /**
     * Handles only CustomClickableSpans and returns true for every event without calling
     * LinkMovementMethod's own handling, so plain ClickableSpans are not clicked and touch does
     * not scroll the text.
     */
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            this.pressedSpan = spanAt(widget, buffer, event);
            if (this.pressedSpan != null) {
                this.pressedSpan.pressed = true;
                this.pressedSpan.pressedTextColor = this.pressedTextColor;
                Selection.setSelection(buffer, buffer.getSpanStart(this.pressedSpan), buffer.getSpanEnd(this.pressedSpan));
                widget.invalidate();
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (this.pressedSpan != null) {
                this.pressedSpan.pressed = false;
                if (action == MotionEvent.ACTION_UP && this.pressedSpan == spanAt(widget, buffer, event)) {
                    this.pressedSpan.onClick(widget);
                }
                this.pressedSpan = null;
                Selection.removeSelection(buffer);
                widget.invalidate();
            }
        }
        return true;
    }

    private CustomClickableSpan spanAt(TextView widget, Spannable buffer, MotionEvent event) {
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        if (widget.getLayout() == null) {
            return null;
        }
        int line = widget.getLayout().getLineForVertical(y);
        int offset = widget.getLayout().getOffsetForHorizontal(line, x);
        CustomClickableSpan[] spans = buffer.getSpans(offset, offset, CustomClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
