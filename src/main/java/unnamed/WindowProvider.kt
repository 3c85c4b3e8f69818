/*
 * Gives the window registered last, if it is still alive.
 */
package unnamed

import android.view.Window

interface WindowProvider {
    val window: Window?
}
