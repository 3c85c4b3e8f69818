/*
 * The client's finished rides as the last-rides service asks for them, one page at a time.
 * Implemented by LastRidesRepositoryImpl.
 */
package unnamed

interface LastRidesRepository {
    suspend fun findAll(page: Int): List<Order>
}
