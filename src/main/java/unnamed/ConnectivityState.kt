/*
 * Whether the device has a working network connection, as ConnectivityMonitor reports it.
 */
package unnamed

sealed class ConnectivityState {
    object Online : ConnectivityState()

    object Offline : ConnectivityState()
}
