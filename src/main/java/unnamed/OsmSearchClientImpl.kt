/*
 * Asks Nominatim (OsmSearch, not authorized) what lies at a point: the feature found there as an
 * OsmSearchResult item with its name, city (a town or village where there is no city) and street.
 * HttpException is converted by toRequestException; any other exception propagates unchanged.
 */
package unnamed

import retrofit2.HttpException

class OsmSearchClientImpl {

    suspend fun search(latitude: Double, longitude: Double): OsmSearchResult? {
        try {
            val answer = AuthStatus.AuthConstants.DEFAULT
                .createService(OsmSearch::class.java, AuthStatus.AuthResult.NotAuthorized)
                .reverse(latitude, longitude)
            val parts = answer.address
            return OsmSearchResult(OsmSearchResult.Item(answer.name, parts?.city ?: parts?.town ?: parts?.village, parts?.road))
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }
}

/** What Nominatim found at a point. */
class OsmSearchResult(val item: Item?) {
    class Item(val name: String?, val city: String?, val street: String?)
}
