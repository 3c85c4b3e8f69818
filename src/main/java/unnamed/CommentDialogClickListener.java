/*
 * Clicks of the comment sheet: action 0 (the field's end icon) clears the text, action 1 (the
 * confirm button) closes the sheet, whose onHidden step then hands the comment over.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

public final class CommentDialogClickListener implements View.OnClickListener {
    public final AddCommentDialogFragment fragment;
    public final int action;

    public CommentDialogClickListener(AddCommentDialogFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (this.action == 0) {
            EditText editText = this.fragment.getBinding().textInputLayout.getEditText();
            if (editText != null) {
                editText.setText("");
            }
        } else {
            this.fragment.dismissSheet(true);
        }
    }
}
