/*
 * AndroidX's FragmentContainer (finds the views that fragments go in) under the name
 * FragmentHostCallback extends.
 */
package unnamed;

import androidx.fragment.app.FragmentContainer;

public abstract class FragmentViewContainer extends FragmentContainer {
}
