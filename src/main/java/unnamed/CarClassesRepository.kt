/*
 * Where the car classes come from (the firm's server). Its implementation is
 * CarClassesRepositoryImpl.
 */
package unnamed

interface CarClassesRepository {

    suspend fun findAll(): List<CarClass>
}
