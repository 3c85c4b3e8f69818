/*
 * Controls a telemetry session: the user's opt-in flag, disabling the session, and turnstile
 * events.
 */
package unnamed;

public interface TelemetrySession {
  void setUserTelemetryRequestState(boolean flag);

  void disableTelemetrySession();

  void onAppUserTurnstileEvent();
}
