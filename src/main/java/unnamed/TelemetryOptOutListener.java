/*
 * Dialog button handler for Mapbox telemetry.
 */
package unnamed;

import android.content.DialogInterface;

import com.mapbox.mapboxsdk.Mapbox;

public class TelemetryOptOutListener implements DialogInterface.OnClickListener {
    public TelemetryOptOutListener(com.mapbox.mapboxsdk.maps.a mapboxMap) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        gj2 telemetry = Mapbox.getTelemetry();
        if (telemetry != null) {
            telemetry.setUserTelemetryRequestState(true);
        }
        dialog.cancel();
    }

}
