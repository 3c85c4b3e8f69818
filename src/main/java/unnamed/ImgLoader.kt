/*
 * Downloads pictures by address and keeps them by that address for the app's run: download loads
 * one (blocking, so call it off the main thread) and remembers why it failed, getImgByKey answers
 * the picture or throws that failure.
 */
package unnamed

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import okhttp3.OkHttpClient
import okhttp3.Request
import telsanix.client.core.android.extensions.internal.CoreAndroidExtensionsInitializer

class ImgLoader {
    private val client = OkHttpClient()
    private val images = ConcurrentHashMap<String, Drawable>()
    private val failures = ConcurrentHashMap<String, Exception>()

    fun download(url: String) {
        try {
            val bytes = client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                response.body?.bytes() ?: throw IOException("Empty answer for $url")
            }
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                ?: throw IOException("Not a picture: $url")
            images[url] = BitmapDrawable(CoreAndroidExtensionsInitializer.appContext.resources, bitmap)
            failures.remove(url)
        } catch (e: Exception) {
            failures[url] = e
        }
    }

    fun getImgByKey(key: String): Drawable =
        images[key] ?: throw (failures[key] ?: IllegalStateException("No picture loaded for $key"))

    companion object {
        @JvmField
        val instance = ImgLoader()
    }
}
