/*
 * Converts the configured session rotation interval from hours to milliseconds and stores it in
 * the shared preferences returned by kj2.f for the telemetry class's static n.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.concurrent.TimeUnit;

public class SessionRotationSaver
		implements Runnable {
	
	public final long sessionRotationHours;
	
	public SessionRotationSaver(com.mapbox.android.telemetry.f telemetry, long sessionRotationCountInHours) {
		this.sessionRotationHours = sessionRotationCountInHours;
	}

	@Override
	public void run() {
		try {
			var serviceProvider = com.mapbox.android.telemetry.f.n;
			SharedPreferences sessionRotationPreference =
			kj2.f(serviceProvider);
			SharedPreferences.Editor tx = sessionRotationPreference.edit();
			tx.putLong("mapboxSessionRotationInterval",
			TimeUnit.HOURS.toMillis(sessionRotationHours));
			tx.apply();
		} catch (Throwable caused) {
			Log.e("MapboxTelemetry",
					caused.toString());
		}
	}
}
