/*
 * Static lookup from STAGING, COM and CHINA to their endpoint tables, each mapping a String to a
 * list of strings.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoint lists for each telemetry environment.
 */
public class TelemetryUrls {

  public static final Map<com.mapbox.android.telemetry.d, Map<String, List<String>>>
      endpointsByEnvironment = new HashMap<com.mapbox.android.telemetry.d, Map<String, List<String>>>() {
    {
      put(com.mapbox.android.telemetry.d.STAGING, StagingEndpoints.ENDPOINTS);
      put(com.mapbox.android.telemetry.d.COM, ComEndpoints.ENDPOINTS);
      put(com.mapbox.android.telemetry.d.CHINA, ChinaEndpoints.ENDPOINTS);
    }
  };
}
