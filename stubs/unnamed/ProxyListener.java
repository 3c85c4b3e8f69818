/*
 * AndroidX's ViewPropertyAnimatorListenerAdapter (empty start, end and cancel callbacks of a view's
 * animation) under the name ViewAnimatorSet uses for the listener it hands to each view.
 */
package unnamed;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public class ProxyListener extends ViewPropertyAnimatorListenerAdapter {
}
