/*
 * The car classes of the chosen firm, as they change (read by the main screen). Its
 * implementation is CarClassesServiceImpl, built from the car classes repository, the firms,
 * settings and options services.
 */
package unnamed

interface CarClassesService {

    fun carClasses(): ReadOnlyDriverList<List<CarClass>>
}
