/*
 * The driver of one past ride as the last-rides screen shows it: the ride's (order's) id, the
 * driver's id, whether the driver is on the client's list, and whether blocking the driver goes
 * ahead without asking for a reason.
 */
package unnamed;

public final class FavoriteDriver {
    public final int id;
    public final int driverId;
    public final boolean isFavorite;
    public final boolean skipBlockReason;

    public FavoriteDriver(int id, int driverId, boolean isFavorite, boolean skipBlockReason) {
        this.id = id;
        this.driverId = driverId;
        this.isFavorite = isFavorite;
        this.skipBlockReason = skipBlockReason;
    }
}
