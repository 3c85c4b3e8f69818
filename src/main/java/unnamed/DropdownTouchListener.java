/*
 * Acts only on touch-up events (action 1): it clears the layout's i field when i() reports true,
 * then passes the layout and the view to b.g.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

public class DropdownTouchListener implements View.OnTouchListener {
    public final com.google.android.material.textfield.b textInputLayout;
    public final AutoCompleteTextView view;

    public DropdownTouchListener(com.google.android.material.textfield.b textInputLayout, AutoCompleteTextView view) {
        this.textInputLayout = textInputLayout;
        this.view = view;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == 1) {
            if (this.textInputLayout.i()) {
                this.textInputLayout.i = false;
            }

            com.google.android.material.textfield.b.g(this.textInputLayout, this.view);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
