/*
 * Observes the help model for the complaint form, told apart by kind: 0 the title of the chosen
 * problem, shown as the form's toolbar title; 1 the loading flag, which disables the send button
 * while a request runs.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class ComplainFormObserver implements Observer<Object> {
    public final OrderComplainFragment fragment;
    public final int kind;

    public ComplainFormObserver(OrderComplainFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (this.kind == 0) {
            String title = (String) value;
            if (title != null) {
                this.fragment.getBinding().orderComplainFormToolbar.setTitle(title);
            }
            return;
        }
        Boolean loading = (Boolean) value;
        this.fragment.getBinding().sendForm.setEnabled(loading == null || !loading);
    }
}
