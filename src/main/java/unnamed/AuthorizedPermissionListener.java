/*
 * Reacts to the result of a single permission request made for AuthorizedActivity. A denial is
 * stored on the activity before the order button action is refreshed. A grant refreshes the
 * button, starts location updates from AndroidLocationService and enables location on the
 * activity's map controller.
 */
package unnamed;

import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.single.BasePermissionListener;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class AuthorizedPermissionListener extends BasePermissionListener {
    
    public AuthorizedPermissionListener(AuthorizedActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        // Set first so the denial is already in place when updateOrderButton runs.
        activity.gpsPermissionDeniedResponse = response;
        activity.updateOrderButton();
    }
    
    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        int i = AuthorizedActivity.DEFAULT_INDEX;
        activity.updateOrderButton();
        int initialValue = LocationProvider.INITIAL_VALUE;
        AndroidLocationService.INSTANCE.startLocationUpdates();
        activity.getMapController().setMyLocationEnabled(true);
    }
    
    public final AuthorizedActivity activity;
}
