/*
 * Binding of a fragment's current view, built on first read from the view by the given bind
 * function and dropped with the view (FragmentViewBindingDelegate).
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): FragmentViewBindingDelegate<Fragment, T> =
    FragmentViewBindingDelegate { fragment: Fragment -> bind(fragment.requireView()) }
