package unnamed;

import android.os.Bundle;
import android.util.Log;

public class AnalyticsEventListener implements AnalyticsEvents.Listener {
    public EventSink appListener;
    public EventSink fallbackListener;

    public void onEvent(int i, Bundle bundle) {
        bundle.toString();
        Log.isLoggable("FirebaseCrashlytics", 3);
        String string = bundle.getString("name");
        if (string != null) {
            Bundle params = bundle.getBundle("params");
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
