/*
 * Shows the fragment in the given container of the activity under the tag; Back takes it away again.
 */
package unnamed

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun Fragment.show(fragmentManager: FragmentManager, @IdRes containerId: Int, tag: String) {
    fragmentManager.beginTransaction()
        .add(containerId, this, tag)
        .addToBackStack(tag)
        .commit()
}
