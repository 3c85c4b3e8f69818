/*
 * Keeps a weak reference to the window registered last (registerWindow), so that code without
 * an Activity at hand can reach it while it lives.
 */
package unnamed

import android.view.Window
import java.lang.ref.WeakReference

object WindowHolder : WindowProvider {
    var windowRef: WeakReference<Window>? = null

    override val window: Window?
        get() = windowRef?.get()
}
