/*
 * Dialog button handler for Mapbox telemetry.
 */
package unnamed;

import android.content.DialogInterface;

import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.maps.AttributionDialogManager;
import com.mapbox.mapboxsdk.maps.TelemetryDefinition;

public class TelemetryOptOutListener implements DialogInterface.OnClickListener {
    public TelemetryOptOutListener(AttributionDialogManager mapboxMap) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TelemetryDefinition telemetry = Mapbox.getTelemetry();
        if (telemetry != null) {
            telemetry.setUserTelemetryRequestState(true);
        }
        dialog.cancel();
    }

}
