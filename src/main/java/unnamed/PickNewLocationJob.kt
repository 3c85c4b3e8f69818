package unnamed

class PickNewLocationJob(
    private val interactor: FirmsServiceImpl,
    private val location: GeoPoint,
) {

    suspend fun pickNewLocation() {
        val firms = interactor.getFirmsInternal(false, false).dataOrNull().orEmpty()

        // Nothing is picked while any firm has an empty zone.
        if (firms.any { it.zone.isEmpty() }) {
            return
        }

        val firm = firms.firstOrNull {
            it.zone.contains(interactor.projection.createPoint(PointCoordinate(location.longitude, location.latitude)))
        }
        if (firm == null) {
            interactor.events.send(EnterPhoneSettingsProvider.Event.OutOfZone)
        } else {
            interactor.events.send(EnterPhoneSettingsProvider.Event.InZone)
        }

        firm?.let(interactor::selectFirm)
    }
}
