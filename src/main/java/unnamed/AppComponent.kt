/*
 * The firms service: which taxi firm (and service) the app works with. It lists the firms the
 * server offers, near a location or all of them, keeps the selected one, refreshes its data and
 * its terms of use, and reports selection changes and connection state on events.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable

interface AppComponent {

    val events: EventChannel<Event>

    fun reset()

    fun getSelectedFirm(): Firm?

    suspend fun getFirms(): ApiResult<List<Firm>>

    suspend fun getSelectedFirmTermsOfUse(): ApiResult<String>

    fun selectFirm(firm: Firm)

    // Makes the firm waiting in pendingFirm the selected one
    fun resetSelectedFirm(refresh: Boolean)

    fun handleAction(action: Action)

    // Fetches the selected firm's data again: true while the firm is still served
    suspend fun fetchFirms(): ApiResult<Boolean>

    suspend fun getFirmsByLocation(location: Location): ApiResult<List<Firm>>

    // The session with the selected firm, read from events: Closed once the selected firm is
    // dropped or another one takes its place, Open once the first firm is chosen
    fun loadFirms(): Observable<SessionManager.State> = events
        .filter { it is Event.Reset || it is Event.FirmReset || it is Event.Cleared }
        .map { if (it is Event.FirmReset) SessionManager.State.Open() else SessionManager.State.Closed() }

    sealed class Event {
        // The selected firm was dropped
        object Reset : Event()

        // The first firm was chosen while none was selected
        object FirmReset : Event()

        // Another firm was chosen while one was selected; it waits in pendingFirm
        class FirmSelected(val firm: Firm) : Event()

        // The pending firm became the selected one
        object Cleared : Event()

        object Updated : Event()

        object Connected : Event()

        object Disconnected : Event()

        // A location picked on the map lies in none of the firms' service regions
        object OutOfZone : Event()

        // A location picked on the map lies in a firm's service region; that firm gets selected
        object InZone : Event()
    }

    sealed class Action {
        class LocationChanged(val location: Location) : Action()
    }

    companion object {
        // Read by the graph's providers before building the service
        const val ID = 0
    }
}
