/*
 * Makes clickable spans in a TextView respond to touch with a visible highlight, a long press
 * after one second and a normal click on release. A touch point is turned into a text offset to
 * find the span, the pressed span is kept in a field between events, and a delayed runnable on the
 * handler performs the long press. Releasing or cancelling removes that runnable and clears the
 * highlight and the selection.
 */
package unnamed;

import android.os.Handler;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class ClickableLinkMovement extends LinkMovementMethod {

    public boolean longPressFired;
    /**
     * A single highlight span, placed over whichever link is pressed and removed again afterwards.
     */
    public HighlightSpan highlight;
    /**
     * The span under the current press, or null once it is released or the long press has run.
     */
    public PressableSpan pressedSpan;
    /**
     * Created on the constructing thread, so the long-press runnable runs on that thread's looper;
     * the class must be built on a thread that has a looper, such as the UI thread.
     */
    public Handler handler;

    public ClickableLinkMovement(int bgColor, int fgColor, int duration) {
        this.highlight = new HighlightSpan(bgColor, fgColor, duration);
        this.handler = new Handler();
    }

    // Highlights the touched link while it is pressed. Holding it for a second runs the
    // span's long-press callback; releasing it earlier clicks the span.
    @Override
    public boolean onTouchEvent(final TextView textView, final Spannable text, MotionEvent event) {

        int action = event.getAction();
        // A cancel first drops any pending long press and is then handled like a release below.
        if(action == MotionEvent.ACTION_CANCEL) {
            if(this.handler!=null) {
                this.handler.removeCallbacksAndMessages(null);
            }
        }

        if(action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Touch coordinates are relative to the view; removing padding and adding scroll turns
            // them into layout coordinates. Example: a touch at x 50 with left padding 10 and no
            // scroll looks up layout x 40.
            x -= textView.getTotalPaddingLeft();
            y -= textView.getTotalPaddingTop();

            x += textView.getScrollX();
            y += textView.getScrollY();

            Layout layout = textView.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            PressableSpan[] spans = text.getSpans(off, off, PressableSpan.class);

            // With two overlapping spans the first is used and borrows the second's listener or
            // callback for whichever it lacks; three or more spans count as none.
            if(spans.length == 2) {
                this.pressedSpan = spans[0];

                if(pressedSpan.listener == null) {
                    this.pressedSpan.listener = spans[1].listener;
                }
                if(pressedSpan.callback == null) {
                    this.pressedSpan.callback = spans[1].callback;
                }
            } else if(spans.length == 1) {
                this.pressedSpan = spans[0];
            } else {
                this.pressedSpan = null;
            }

            // Posted even when no span was hit; the runnable then does nothing.
            this.handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    PressableSpan span = pressedSpan;
                    if(span != null) {
                        if(span.callback != null) {
                            textView.setEnabled(false);
                            span.callback.onLongPress(span.arg1, span.arg2, span.arg3);
                            textView.setEnabled(true);
                        }
                        // Clearing pressedSpan here means the later release finds no span and
                        // performs no click.
                        longPressFired = true;
                        text.removeSpan(highlight);
                        Selection.removeSelection(text);
                        pressedSpan = null;
                    }
                }

            }, 1000L);

            // The highlight and the selection both cover the pressed span from its start to its
            // end.
            if(this.pressedSpan != null) {
                text.setSpan(this.highlight,
                        text.getSpanStart(this.pressedSpan), text.getSpanEnd(this.pressedSpan),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                Selection.setSelection(text,
                        text.getSpanStart(this.pressedSpan), text.getSpanEnd(this.pressedSpan));
            }
        }
        else if(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            longPressFired = false;
            if(this.handler!=null) {
                // Removes every pending message on this handler, not only the long-press runnable.
                this.handler.removeCallbacksAndMessages(null);
            }
            if(!this.longPressFired) {
                // Only a release clicks; a cancel just clears the highlight.
                if(this.pressedSpan != null && action == MotionEvent.ACTION_UP) {
                    this.pressedSpan.onClick(textView);
                }
            }
            if(this.pressedSpan != null) {
                text.removeSpan(this.highlight);
                Selection.removeSelection(text);
                this.pressedSpan = null;
            }
        }
        // Always consumes the event, so the base movement method's own touch handling never runs.
        return true;
    }
}
