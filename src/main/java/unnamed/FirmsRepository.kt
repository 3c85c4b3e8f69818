/*
 * Where the firms come from: the server's firm list (by orders count, or grouped by city), the
 * firms near a point, and one firm by its firm and service ids.
 */
package unnamed

interface FirmsRepository {

    suspend fun findAllByLocation(point: GeoPoint): List<Firm>

    suspend fun findAllOrderByOrdersCountDesc(): List<Firm>

    suspend fun findAllOrderByCitiesAscAndOrdersCountDesc(): List<Firm>

    suspend fun findByIdAndServiceId(firmId: Int, serviceId: Int): Firm?
}
