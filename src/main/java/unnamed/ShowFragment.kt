/*
 * Puts a screen over the authorized activity's content: the fragment is added to the general view
 * container under the tag and goes on the back stack, so Back closes it. Nothing happens once the
 * manager has saved its state.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import telsanix.taxi711.R

fun showFragment(fragment: Fragment, fragmentManager: FragmentManager, tag: String) {
    if (fragmentManager.isStateSaved) return
    fragmentManager.beginTransaction()
        .add(R.id.general_view_fragment_container, fragment, tag)
        .addToBackStack(tag)
        .commit()
}
