/*
 * The app's log: plain messages and errors, written through Timber.
 */
package unnamed

import timber.log.Timber

class Logger {
    companion object {
        fun log(message: String) {
            Timber.d(message)
        }

        fun error(message: String) {
            Timber.e(message)
        }
    }
}
