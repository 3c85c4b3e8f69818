/*
 * A source of a route's driving time and distance, named by the value the firm's settings list
 * it under (enabled_route_time_providers). Each provider reads a public map site over a shared
 * plain OkHttp client; enqueue() runs a call without blocking the coroutine.
 */
package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response
import java.io.IOException

abstract class RouteTimeProvider {

    abstract val providerName: String

    abstract suspend fun provide(points: List<GeoPoint>): RouteTimeResult?

    protected val okHttpClient: OkHttpClient
        get() = client

    protected suspend fun Call.enqueue(): Response = suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { cancel() }
        enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                continuation.resume(response)
            }
        })
    }

    private companion object {
        val client = OkHttpClient()
    }
}
