/*
 * Failures of the firm choice itself: the server answered, but with no firm to choose.
 */
package unnamed

enum class ServiceErrors : ErrorType {
    NO_FIRMS,
}
