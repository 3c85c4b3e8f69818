/*
 * What the type-address screen's error panel shows: its kind, title and message, and the action
 * its button runs (null when the panel offers none).
 */
package unnamed

class DialogState(
    @JvmField val kind: Kind,
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val callback: (() -> Unit)?
) {
    enum class Kind {
        Error
    }
}
