/*
 * Turns the current-order screen's "show my location to the driver" switch back off; posted
 * shortly after the location permission is asked for, since sharing may only start once the
 * permission is granted (onRequestPermissionsResult turns it on again then).
 */
package unnamed;

public final class GpsSwitchReset implements Runnable {
    public final OrderViewFragment fragment;

    public GpsSwitchReset(OrderViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (this.fragment.getView() != null) {
            this.fragment.getBinding().showLocationSwitch.setChecked(false);
        }
    }
}
