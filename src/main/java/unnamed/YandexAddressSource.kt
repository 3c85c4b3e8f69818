/*
 * Looks addresses up through the Yandex geocoder on behalf of the dispatch server: each query's
 * answer goes back over the orders socket (see YandexLookupSendCoroutine). The Yandex key comes
 * from the firm's settings.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class YandexAddressSource(
    @JvmField val locationProvider: OrdersApiHolder,
    private val settingsService: SettingsService
) {
    @JvmField
    val scope = CoroutineScope(Dispatchers.IO)

    @JvmField
    val gson = Gson()

    private val client = OkHttpClient()

    /** The coroutine that answers one query; launched on [scope]. */
    fun lookupTask(query: AddressQuery): suspend CoroutineScope.() -> Unit = {
        YandexLookupCoroutine(query, this@YandexAddressSource)()
    }

    /** The geocoder's JSON answer for the text, or null without a key or on a failed request. */
    suspend fun fetchSearchResponse(text: String): JsonElement? = withContext(Dispatchers.IO) {
        val key = (settingsService as? SettingsServiceImpl)?.sessionKey.orEmpty()
        if (key.isEmpty()) {
            return@withContext null
        }
        val url = HttpUrl.Builder()
            .scheme("https")
            .host("geocode-maps.yandex.ru")
            .addPathSegments("1.x/")
            .addQueryParameter("apikey", key)
            .addQueryParameter("format", "json")
            .addQueryParameter("geocode", text)
            .build()
        try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body?.string()
                if (response.isSuccessful && body != null) JsonParser.parseString(body) else null
            }
        } catch (e: Exception) {
            Logger.error("Yandex lookup error: $e")
            null
        }
    }
}
