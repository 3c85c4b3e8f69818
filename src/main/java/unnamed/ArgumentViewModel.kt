/*
 * Holds the arguments that putArgument gives a screen (an Activity or a parent Fragment) in a
 * ViewModel of that screen, so that its fragments read them with getArgument/requireArgument
 * and they live through configuration changes.
 */
package unnamed

import androidx.lifecycle.ViewModel

class ArgumentViewModel : ViewModel() {
    val arguments: MutableMap<String, Any> = HashMap()
}
