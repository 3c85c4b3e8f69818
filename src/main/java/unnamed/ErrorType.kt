/*
 * The kinds of failure a request can end in, as toErrorKind sorts caught exceptions: no
 * connection, timeout, an unreadable answer, a rejected request (with the server's error id and
 * message), no authorization, a server fault, a cancelled call, or something else. Screens' own
 * failure kinds (KnownError, ErrorTypes.Base) are error types too.
 */
package unnamed

interface ErrorType : ErrorInfo {
    object NoConnection : ErrorType
    object Timeout : ErrorType
    object InvalidResponse : ErrorType
    data class BadRequest(val errorId: Int, val message: String) : ErrorType
    object Unauthorized : ErrorType
    object ServerError : ErrorType
    object Cancelled : ErrorType
    object Unknown : ErrorType
    object Empty : ErrorType
}
