/*
 * Suspends until the Mapbox map's style is loaded and resumes with it.
 */
package unnamed

import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun MapboxMap.awaitStyle(): Style = suspendCoroutine { continuation ->
    getStyle { continuation.resume(it) }
}
