/*
 * Loads an image by its URL; ImageLoaderImpl does it through Glide. getCoroutine waits for a started
 * Glide request and gives its drawable as a CarImage, or null when the load failed.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.request.FutureTarget
import java.util.concurrent.ExecutionException

interface ImageLoader {

    suspend fun load(url: String): CarImage
}

/** Blocks until the request completes, so callers run it off the main thread. */
fun FutureTarget<Drawable>.getCoroutine(): CarImage? = try {
    CarImage(get())
} catch (e: ExecutionException) {
    Log.e("ImageLoader", "Get error: $e")
    null
}
