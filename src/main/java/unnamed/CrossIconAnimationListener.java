/*
 * Animator listener that, when an animation ends, puts a black size-24 cross drawable on its
 * ImageView and starts another scale animation on it. The cancel, repeat and start callbacks do
 * nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.widget.ImageView;

import telsanix.taxi711.R;

public final class CrossIconAnimationListener implements Animator.AnimatorListener {

	public final ImageView imageView;

	public CrossIconAnimationListener(ImageView imageView) {
		this.imageView = imageView;
	}

	@Override
	public void onAnimationCancel(Animator animator) {
	}

	@Override
	public void onAnimationRepeat(Animator animator) {
	}

	@Override
	public void onAnimationStart(Animator animator) {
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		ImageView fab = this.imageView;
		// The swap happens only here, so the first animation plays on the old drawable. Under
		// Animator's contract, cancel() is followed by onAnimationEnd, so a cancelled run also
		// swaps the icon.
		fab.setImageDrawable(new DrawableSpec.ResourceSpec(R.drawable.ic_cross, Integer.valueOf(R.color.colorBlack), DrawableSpec.Size2.presets.getSize24(), 0, 8).createDrawable());
		Intrinsics.checkNotNullExpressionValue(fab, "fab");
		AppUtilsKt.createScaleAnimator(fab, 100, 0).start();
	}
}
