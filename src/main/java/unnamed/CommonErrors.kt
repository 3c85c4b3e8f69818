/*
 * Failures that are not a request's own: the data an action needs has not been loaded yet, or the
 * server answered but turned the request down.
 */
package unnamed

sealed class CommonErrors : ErrorType {
    object DataNotLoaded : CommonErrors()
    object RequestRejected : CommonErrors()
}
