/*
 * Reports the measured heights of the current-order card to the bottom sheet host: the collapsed
 * height, the expanded height, and the sheet state the ride status calls for (expanded while the
 * car is searched, collapsed otherwise).
 */
package unnamed;

public final class LayoutRunnable implements Runnable {
    public final BottomSheetHost host;
    public final int collapsedHeight;
    public final int expandedHeight;
    public final RideStatus rideStatus;

    public LayoutRunnable(BottomSheetHost host, int collapsedHeight, int expandedHeight, RideStatus rideStatus) {
        this.host = host;
        this.collapsedHeight = collapsedHeight;
        this.expandedHeight = expandedHeight;
        this.rideStatus = rideStatus;
    }

    @Override
    public void run() {
        if (this.host != null) {
            this.host.onSheetSizesChanged(this.collapsedHeight, this.expandedHeight, this.rideStatus == RideStatus.SearchCar ? 3 : 4);
        }
    }
}
