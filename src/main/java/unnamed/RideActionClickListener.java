/*
 * Routes a click on a last-ride card to the adapter's OnRideActionListener, with the position the
 * row was bound at. The action index picks the callback by what it does, the listener's names
 * notwithstanding: 0 the whole row opens the ride's details (onCallDriver: the selected-ride
 * event), 1 repeat, 2 rate, 3 help about the ride (onRideClick: a help event with the order id),
 * 4 call the driver (onHelpRequested: the driver's phone).
 */
package unnamed;

import android.view.View;

public final class RideActionClickListener implements View.OnClickListener {
    public final LastRideAdapter adapter;
    public final int position;
    public final int action;

    public RideActionClickListener(LastRideAdapter adapter, int position, int action) {
        this.adapter = adapter;
        this.position = position;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        LastRideAdapter.OnRideActionListener listener = this.adapter.listener;
        switch (this.action) {
            case 0:
                listener.onCallDriver(this.position);
                break;
            case 1:
                listener.onRepeatRide(this.position);
                break;
            case 2:
                listener.onRateRide(this.position);
                break;
            case 3:
                listener.onRideClick(this.position);
                break;
            default:
                listener.onHelpRequested(this.position);
                break;
        }
    }
}
