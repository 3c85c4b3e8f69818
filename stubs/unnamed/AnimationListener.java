/*
 * AndroidX's ViewPropertyAnimatorListener (start, end and cancel of a view's animation) under the
 * name ViewAnimatorSet uses for the listener of the whole set.
 */
package unnamed;

import androidx.core.view.ViewPropertyAnimatorListener;

public interface AnimationListener extends ViewPropertyAnimatorListener {
}
