/*
 * Runs one of three analytics session actions chosen by mode. Mode 0 resets stored analytics state
 * and reconnects the service with fresh metadata. Mode 1 stores time as the minimum session
 * duration. Any other mode stores time as the session timeout. The owner's checkThread and
 * checkInitialized calls precede the reset work.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class AnalyticsSessionTask implements Runnable {

	public final int mode;

	public final AnalyticsSession owner;

	public final long time;

	public AnalyticsSessionTask(AnalyticsSession analyticsSession, long time, int mode) {
		this.mode = mode;
		// Every branch assigns the same fields, so the mode does not affect construction.
		switch (mode) {
			case 1:
				this.owner = analyticsSession;
				this.time = time;
				return;
			case 2:
				this.owner = analyticsSession;
				this.time = time;
				return;
			default:
				this.owner = analyticsSession;
				this.time = time;
				return;
		}
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0:
				// In mode 0, time is the reset time; it is stored only when STORE_RESET_TIME is
				// enabled for this app id.
				long resetTime = this.time;
				AnalyticsSession analyticsSession = this.owner;
				analyticsSession.checkThread();
				analyticsSession.checkInitialized();
				analyticsSession.logger().debug.log("Resetting analytics data (FE)");
				AnalyticsService analyticsService = analyticsSession.getAnalyticsService();
				analyticsService.checkThread();
				((ScheduledTask) analyticsService.timer.task).cancel();
				analyticsService.timer.startTime = 0;
				analyticsService.timer.endTime = 0;
				AppIdentity identity = analyticsSession.getIdentity();
				identity.checkInitialized();
				String appId = identity.appId;
				if (analyticsSession.appContext.config.isEnabled(appId, AnalyticsFlags.STORE_RESET_TIME)) {
					analyticsSession.prefs().resetTime.set(resetTime);
				}
				// Clears the cached id only when one is stored.
				if (!TextUtils.isEmpty(analyticsSession.prefs().cachedId.get())) {
					analyticsSession.prefs().cachedId.set((String) null);
				}
				boolean collectionEnabled = analyticsSession.appContext.isCollectionEnabled();
				// Persists the collection-disabled preference only when the config does not set
				// the collection flag itself.
				if (!analyticsSession.appContext.config.isCollectionFlagSet()) {
					analyticsSession.prefs().setCollectionDisabled(!collectionEnabled);
				}
				ServiceConnector connector = analyticsSession.getServiceConnector();
				connector.checkThread();
				connector.checkInitialized();
				// Metadata is built before resetState and the storage reset, so the queued
				// ServiceRunnable carries it.
				AppMetadata2 resetMetadata = connector.buildMetadata(false);
				connector.resetState();
				connector.storage().reset();
				connector.enqueue(new ServiceRunnable(connector, resetMetadata, 0));
				analyticsSession.collectionDisabled = !collectionEnabled;
				AtomicReference atomicReference = new AtomicReference();
				ServiceConnector serviceConnector = this.owner.getServiceConnector();
				serviceConnector.checkThread();
				serviceConnector.checkInitialized();
				// A second metadata build after the reset goes to AtomicResultTask along with a
				// new, empty reference.
				AppMetadata2 metadata = serviceConnector.buildMetadata(false);
				serviceConnector.enqueue(new AtomicResultTask(serviceConnector, (AtomicReference) atomicReference, metadata));
				return;
			case 1:
				this.owner.prefs().minSessionDuration.set(this.time);
				this.owner.logger().debug.logValue("Minimum session duration set", Long.valueOf(this.time));
				return;
			default:
				// Covers every mode other than 0 and 1.
				this.owner.prefs().sessionTimeout.set(this.time);
				this.owner.logger().debug.logValue("Session timeout duration set", Long.valueOf(this.time));
				return;
		}
	}
}
