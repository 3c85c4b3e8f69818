/*
 * Shows the host's fading view when a fade starts, and on finish restores full alpha and releases
 * the host's animator.
 */
package unnamed;

import android.view.View;

public class ViewFadeListener extends EmptyViewListener {
	public final ViewFadeHost owner;

	public ViewFadeListener(ViewFadeHost rateTimerState) {
		super();
		owner = rateTimerState;
	}

	@Override
	public void onAnimationEnd(View view) {
		owner.fadingView.setAlpha(1f);
		// The listener is detached before the reference is dropped, so the host holds no finished
		// animator.
		owner.fadeAnimator.setListener(null);
		owner.fadeAnimator = null;
	}

	@Override
	public void onAnimationStart(View view) {
		owner.fadingView.setVisibility(View.VISIBLE);
		owner.fadingView.sendAccessibilityEvent(32);
		if (owner.fadingView.getParent() instanceof View) {
			ViewSupport.requestApplyInsets((View)owner.fadingView.getParent());
		}
	}
}
