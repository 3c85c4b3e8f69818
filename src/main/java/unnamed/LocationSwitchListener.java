/*
 * The "show my location to the driver" switch of the current-order card: turning it on asks for the
 * location permission first when it is missing (the answer comes back in the fragment's
 * onRequestPermissionsResult with request code 20); otherwise the choice goes to the view model.
 */
package unnamed;

import com.suke.widget.SwitchButton;

public final class LocationSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final OrderViewFragment fragment;

    public LocationSwitchListener(OrderViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        if (isChecked && !Permissions.isGranted(this.fragment, PermissionType.GpsLocation)) {
            view.setChecked(false);
            this.fragment.requestPermissions(new String[]{PermissionType.GpsLocation.permission}, 20);
            return;
        }
        this.fragment.getViewModel().dispatch(new CreatedOrdersViewModel.Action.SetEnabled(isChecked));
    }
}
