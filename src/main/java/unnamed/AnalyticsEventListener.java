/*
 * Routes analytics connector events to one of two sinks. The code reads each event bundle's "name"
 * and "params" and drops events without a name. Params whose "_o" value equals "clx" go to
 * appListener; all other params go to fallbackListener.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public class AnalyticsEventListener implements AnalyticsConnector.AnalyticsConnectorListener {
    public EventSink appListener;
    public EventSink fallbackListener;

    @Override
    public void onMessageTriggered(int i, Bundle bundle) {
        bundle.toString();
        Log.isLoggable("FirebaseCrashlytics", 3);
        String string = bundle.getString("name");
        if (string != null) {
            Bundle params = bundle.getBundle("params");
            // A missing params bundle is replaced by an empty one, which has no "_o" and so routes
            // to fallbackListener; a null sink drops the event.
            if (params == null) {
                params = new Bundle();
            }
            EventSink sink = "clx".equals(params.getString("_o")) ? this.appListener : this.fallbackListener;
            if (sink != null) {
                sink.handle(string, params);
            }
        }
    }
}
