/*
 * The text shown to the user for a request failure: the server's own message for a bad request,
 * else the app's wording for its kind.
 */
package unnamed

import telsanix.taxi711.R

fun ErrorType.describeError(): String {
    val resources = ResourceManager.Companion.instance
    return when (this) {
        is ErrorType.BadRequest -> message
        ErrorType.NoConnection, ErrorType.Timeout -> resources.getString(R.string.known_error_network)
        ErrorType.ServerError, ErrorType.InvalidResponse -> resources.getString(R.string.known_error_unavailable)
        else -> resources.getString(R.string.known_error_fallback)
    }
}
