/*
 * Stand-in for the fragment manager that FragmentHostCallback makes (AndroidX's FragmentManagerImpl,
 * which is not public): AndroidX's FragmentManager as it is.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public class HostFragmentManager extends FragmentManager {
}
