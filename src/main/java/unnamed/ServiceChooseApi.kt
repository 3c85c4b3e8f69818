/*
 * Where the firm directory comes from (ServiceChooseClient, over ServicesApi): the firms of the
 * app's group, the group's firms nearest a point, and one firm's service by its ids.
 */
package unnamed

internal interface ServiceChooseApi {

    suspend fun fetchTelsaNixFirms(): List<TelsaNixFirmApiModel>

    suspend fun fetchNearestTelsaNixFirms(lat: Double, lng: Double): List<TelsaNixFirmApiModel>

    suspend fun fetchFirmByIds(group: Int, firm: Int): TelsaNixFirmApiModel?
}
