/*
 * Loads car images by URL through Glide using the application context, with Glide's disk cache on
 * for all data. The blocking wait on the request runs on the IO dispatcher. An entry in the
 * in-memory map is taken once and then removed. A null result becomes an IllegalArgumentException.
 */
package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.FutureTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import telsanix.client.core.CoreInitializer

object ImageLoaderImpl: ImageLoader {

    /**
     * Maps a URL to a started Glide request that load() consumes.
     */
    val imageCache = HashMap<String, FutureTarget<Drawable>>()

    fun createRequest(url: String) = CoreInitializer
        .appContext
        .let {
            Glide.with(it)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        }

    override suspend fun load(url: String): CarImage {
        val cached = imageCache[url]
        if (cached != null) {
            val image = withContext(Dispatchers.IO) { cached.getCoroutine() }
            // A cached request is used only once
            imageCache.remove(url)
            return image
                ?: throw IllegalArgumentException("No image by this url: $url")
        } else {
            // submit() starts the load at once; only the wait for it is moved to the IO
            // dispatcher.
            val target = createRequest(url).submit()
            return withContext(Dispatchers.IO) { target.getCoroutine() }
                ?: throw IllegalArgumentException("No image by this url: $url")
        }
    }

}
