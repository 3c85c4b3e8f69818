/*
 * State of a save the screen waits for: running, done, or failed with the error it gave.
 */
package unnamed

sealed class LoadingStatus {
    object Loading : LoadingStatus()
    object Success : LoadingStatus()
    data class Failure(val error: ErrorInfo) : LoadingStatus()
}
