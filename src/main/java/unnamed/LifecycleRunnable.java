/*
 * Runnable that carries a lifecycle signal and its timestamp to analytics code, with mode choosing
 * the action. Mode 0 records an activity pause: it may post the delayed task, adds the elapsed
 * engagement time and may mark the app as backgrounded. Mode 1 records a resume: it removes that
 * delayed task, restarts engagement timing, and either starts a session or works out when the
 * session should time out. Any other mode, which the TimestampHandler constructor sets, passes the
 * time to that handler.
 */
package unnamed;

public final class LifecycleRunnable implements Runnable {
    /**
     * Modes 0 and 1 expect an AnalyticsService in analytics; any other value expects a
     * TimestampHandler.
     */
    public final int mode;
    public final Object analytics;
    public final long time;

    /**
     * Always uses mode 2, so run goes straight to handler.handle(time).
     */
    public LifecycleRunnable(TimestampHandler handler, long time) {
        this.mode = 2;
        this.analytics = handler;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    // Activity paused
                    AnalyticsService service = (AnalyticsService) this.analytics;
                    long time = this.time;
                    // Both lifecycle branches first check that they are on the worker thread and
                    // that the service is active.
                    service.checkOnWorkerThread();
                    service.ensureActive();
                    service.getLogger().verbose.log("Activity paused, time", time);
                    DelayedTask delayedTask = service.delayedTask;
                    // With PAUSE_DELAY on, the delayed task is posted 2000 ms later; a resume
                    // inside that window removes it again.
                    if (((AnalyticsService) delayedTask.owner).runtime.config.isEnabled(Flags.PAUSE_DELAY)) {
                        ((AnalyticsService) delayedTask.owner).handler.postDelayed((Runnable) delayedTask.task, 2000L);
                    }
                    EngagementTracker tracker = service.engagementTracker;
                    ((ScheduledTask) tracker.task).cancel();
                    // A startTime of 0 means timing never began, so nothing is added. With
                    // startTime 10000, a pause at 15000 and 3000 already stored, engagement
                    // becomes 8000.
                    if (tracker.startTime != 0L) {
                        LongPreference engagementTime = ((AnalyticsService) tracker.owner).getPersistedState().engagementTime;
                        long previous = ((AnalyticsService) tracker.owner).getPersistedState().engagementTime.get();
                        engagementTime.set(time - tracker.startTime + previous);
                    }
                    SessionManager sessionManager = service.sessionManager;
                    AnalyticsService owner = sessionManager.service;
                    Config config = owner.runtime.config;
                    AppIdentity identity = owner.getAppIdentity();
                    identity.checkInitialized();
                    // The backgrounded flag is set only when TRACK_BACKGROUND is enabled for this
                    // app id; the resume branch clears it under the same check.
                    if (config.isEnabledForApp(identity.appId, Flags.TRACK_BACKGROUND)) {
                        sessionManager.service.getPersistedState().backgrounded.set(true);
                    }
                    return;
                }
            case 1:
                {
                    // Activity resumed
                    AnalyticsService service = (AnalyticsService) this.analytics;
                    long time = this.time;
                    service.checkOnWorkerThread();
                    service.ensureActive();
                    service.getLogger().verbose.log("Activity resumed, time", time);
                    DelayedTask delayedTask = service.delayedTask;
                    ((AnalyticsService) delayedTask.owner).checkOnWorkerThread();
                    // Removing the pending task here keeps a quick pause and resume from running
                    // it.
                    if (((AnalyticsService) delayedTask.owner).runtime.config.isEnabled(Flags.PAUSE_DELAY)) {
                        ((AnalyticsService) delayedTask.owner).handler.removeCallbacks((Runnable) delayedTask.task);
                    }
                    EngagementTracker tracker = service.engagementTracker;
                    ((AnalyticsService) tracker.owner).checkOnWorkerThread();
                    ((ScheduledTask) tracker.task).cancel();
                    // Engagement timing restarts at the resume time, which the next pause uses to
                    // compute elapsed time.
                    tracker.startTime = time;
                    tracker.lastTime = time;
                    SessionManager sessionManager = service.sessionManager;
                    sessionManager.service.checkOnWorkerThread();
                    // Session handling runs only while the runtime reports itself enabled; the
                    // timing reset above happens regardless.
                    if (sessionManager.service.runtime.isEnabled()) {
                        AnalyticsService owner = sessionManager.service;
                        Config config = owner.runtime.config;
                        AppIdentity identity = owner.getAppIdentity();
                        identity.checkInitialized();
                        if (config.isEnabledForApp(identity.appId, Flags.TRACK_BACKGROUND)) {
                            sessionManager.service.getPersistedState().backgrounded.set(false);
                        }
                        AnalyticsService owner1 = sessionManager.service;
                        Config config1 = owner1.runtime.config;
                        AppIdentity identity1 = owner1.getAppIdentity();
                        identity1.checkInitialized();
                        String appId = identity1.appId;
                        // With START_SESSION_ON_RESUME on, a session is started at the current
                        // wall-clock time, not at the event time.
                        if (config1.isEnabledForApp(appId, Flags.START_SESSION_ON_RESUME)) {
                            sessionManager.startSession(System.currentTimeMillis(), false);
                        } else {
                            sessionManager.timeoutTask.cancel();
                            PersistedState state = sessionManager.service.getPersistedState();
                            // An expired session marks a new session as pending and clears the
                            // engagement time, so the timeout below runs in full.
                            if (state.isSessionExpired(System.currentTimeMillis())) {
                                sessionManager.service.getPersistedState().startNewSession.set(true);
                                sessionManager.service.getPersistedState().engagementTime.set(0L);
                            }
                            if (sessionManager.service.getPersistedState().startNewSession.get()) {
                                // Schedules the time left before the session times out, never
                                // below zero: a timeout of 1800000 with 600000 already engaged
                                // gives 1200000, and 2000000 engaged gives 0.
                                sessionManager.timeoutTask.schedule(Math.max(0L,
                                        sessionManager.service.getPersistedState().sessionTimeout.get()
                                                - sessionManager.service.getPersistedState().engagementTime.get()));
                            }
                        }
                    }
                    return;
                }
            default:
                ((TimestampHandler) this.analytics).handle(this.time);
                return;
        }
    }

    /**
     * Used for the pause (0) and resume (1) branches; passing any other mode sends run to the
     * handler branch, which casts the service to TimestampHandler.
     */
    public LifecycleRunnable(AnalyticsService analyticsService, long time, int mode) {
        this.mode = mode;
        this.analytics = analyticsService;
        this.time = time;
    }
}
