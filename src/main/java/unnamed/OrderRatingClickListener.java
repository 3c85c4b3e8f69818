/*
 * One listener class serves two fragment buttons, selected by mode. Mode 0 passes the typed
 * comment text to the registered comment callback and then closes. Any other mode only hides the
 * keyboard and closes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.View;

public final class OrderRatingClickListener implements View.OnClickListener {

	public final int mode;

	public final OrderRatingCommentFragment owner;

	public OrderRatingClickListener(OrderRatingCommentFragment fragment, int mode) {
		this.mode = mode;
		this.owner = fragment;
	}

	@Override
	public final void onClick(View view) {
		switch (this.mode) {
			case 0: {
				OrderRatingCommentFragment fragment = this.owner;
				((Function1) ViewUtils.getCallback(fragment, "OrderRatingComment::commentCallback")).invoke(fragment.getBinding().commentInput.getText().toString());
				// Runs after the callback, so the input text has been read before the fragment
				// closes.
				fragment.hideKeyboardAndClose();
				return;
			}
			default: {
				OrderRatingCommentFragment fragment = this.owner;
				fragment.hideKeyboardAndClose();
				return;
			}
		}
	}
}
