/*
 * Turns Retrofit's HttpException (an answer with a non-2xx status) into the app's
 * RequestException: the HTTP status as its code, no sub-code, and the server's error text (the
 * error body, or the status message when the body is empty).
 */
package unnamed

import retrofit2.HttpException
import telsanix.client.api.main.exceptions.RequestException

fun HttpException.toRequestException(): RequestException {
    val body = response()?.errorBody()?.string()
    return RequestException(code(), 0, if (body.isNullOrEmpty()) message() else body)
}
