/*
 * A hint popup with a title and a subtitle next to a view, with its typefaces, text sizes (sp),
 * colours and a dark or light look; show puts it on screen, dismiss takes it away.
 */
package unnamed

import android.graphics.Typeface

interface PopupView {
    var titleTypeface: Typeface?
    var subtitleTypeface: Typeface?
    var textColorRes: Int
    var isDark: Boolean
    var backgroundColorRes: Int
    var titleTextSize: Int
    var subtitleTextSize: Int

    fun show()

    fun dismiss()
}
