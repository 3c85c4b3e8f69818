/*
 * Registers a measurement event listener with the owner at most once. execute scans the owner's
 * key and wrapper pairs for an equal key and logs a warning instead of adding a duplicate.
 * Otherwise it wraps the key, records the pair in the owner's list and registers the wrapper with
 * the owner's measurement object.
 */
package unnamed;

import android.util.Log;
import android.util.Pair;

public final class ListenerRegistrationTask extends CallbackOwner.BackCallback {
	public final CallbackOwner owner;
	public final MeasurementEventListener eventKey;

	public ListenerRegistrationTask(CallbackOwner owner, MeasurementEventListener eventKey) {
		// The qualified superclass call binds this inner BackCallback to the given owner.
		owner.super(true);
		this.owner = owner;
		this.eventKey = eventKey;
	}

	@Override
	public final void execute() {
		for(int i = 0; i < this.owner.listeners.size(); ++i) {
			if (this.eventKey.equals(this.owner.listeners.get(i).first)) {
				this.owner.getClass();
				Log.w("FA", "OnEventListener already registered.");
				return;
			}
		}

		CallbackOwner.ListenerWrapper listener = new CallbackOwner.ListenerWrapper(this.eventKey);
		this.owner.listeners.add(new Pair<>(this.eventKey, listener));
		this.owner.measurement.registerOnMeasurementEventListener(listener);
	}
}
