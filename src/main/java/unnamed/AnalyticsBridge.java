/*
 * Declares what an analytics backend must provide: logging events, reading and setting user
 * properties and conditional user properties, registering an event listener, and reporting app
 * ids, the current screen name and the time. It holds no code itself.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsBridge {

    int getMaxUserProperties(String appId);

    Map<String, Object> getUserProperties(String origin, String name, boolean withType);

    String getAppInstanceId();

    void logEvent(String origin, String name, Bundle params);

    String getCurrentScreenName();

    void setUserProperty(String origin, String name, Object value);

    /**
     * A conditional user property is passed as a Bundle rather than as a typed object.
     */
    void setConditionalUserProperty(Bundle conditionalUserProperty);

    List<Bundle> getConditionalUserProperties(String origin, String name);

    void clearConditionalUserProperty(String name);

    String getAppId();

    String getGmpAppId();

    long getCurrentTimeMillis();

    void logEventInternal(String origin, String name, Bundle params);

    void registerOnMeasurementEventListener(MeasurementEventListener listener);

    void setMinimumSessionDuration(String duration);
}
