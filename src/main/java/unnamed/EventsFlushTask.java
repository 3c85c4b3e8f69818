/*
 * Runnable that passes a captured event list to the callback of the owning EventsQueue. It reads
 * the callback when it runs, not at construction. It casts the callback to
 * com.mapbox.android.telemetry.f and calls i only when the state check passes.
 */
package unnamed;

import com.mapbox.android.telemetry.EventsQueue;

import android.util.Log;

import java.util.List;

public class EventsFlushTask implements Runnable {
    public final EventsQueue owner;
    public final List events;

    public EventsFlushTask(EventsQueue owner, List events) {
        this.owner = owner;
        this.events = events;
    }

    @Override
    public void run() {
        try {
            QueueCallback dispatcher = owner.callback;
            List events = this.events;
            com.mapbox.android.telemetry.f telemetry = (com.mapbox.android.telemetry.f) dispatcher;
            com.mapbox.android.telemetry.h.c state = telemetry.g.b();
            // Events are only sent while telemetry is enabled and the static value is set
            if (com.mapbox.android.telemetry.h.c.ENABLED.equals(state)
                    && !TextChecks.isEmpty(com.mapbox.android.telemetry.f.n)) {
                telemetry.i(events, false);
            }
        } catch (Throwable t) {
            // Catching Throwable keeps a failure, including a failed cast, from leaving run; the
            // batch is only logged and is not sent again by this task.
            Log.e("EventsQueue", t.toString());
        }
    }
}
