/*
 * Dialog button handler that reads the telemetry link string through activity.h's resources,
 * passes it to activity.b, and then cancels the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import telsanix.taxi711.R;

public class TelemetryLinkClickListener implements DialogInterface.OnClickListener {
    public final com.mapbox.mapboxsdk.maps.a activity;

    public TelemetryLinkClickListener(com.mapbox.mapboxsdk.maps.a activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.b(activity.h.getResources().getString(R.string.mapbox_telemetryLink));
        dialog.cancel();
    }
}
