/*
 * Finds the first firm whose service region contains the location, sends an in-zone or out-of-zone
 * event and selects that firm. It stops with no event if any firm's region is empty.
 */
package unnamed

import org.locationtech.jts.geom.Coordinate

class PickNewLocationJob(
    private val interactor: FirmsServiceImpl,
    private val location: GeoPoint,
) {

    suspend fun pickNewLocation() {
        val firms = interactor.getFirmsInternal(false, false).getValueOrNull().orEmpty()

        // Nothing is picked while any firm has an empty zone.
        if (firms.any { it.serviceRegion.isEmpty() }) {
            return
        }

        val firm = firms.firstOrNull {
            // Coordinate takes longitude as x and latitude as y.
            it.serviceRegion.contains(interactor.projection.createPoint(Coordinate(location.longitude, location.latitude)))
        }
        if (firm == null) {
            interactor.events.send(AppComponent.Event.OutOfZone)
        } else {
            interactor.events.send(AppComponent.Event.InZone)
        }

        firm?.let(interactor::selectFirm)
    }
}
