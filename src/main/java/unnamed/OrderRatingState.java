/*
 * What the preferences screen shows of the client's call preference: whether calls are allowed
 * (null while not known), whether it is loading, and whether the last load failed for want of a
 * connection.
 */
package unnamed;

public final class OrderRatingState {
    public final Boolean checked;
    public final boolean loading;
    public final boolean connectionError;

    public OrderRatingState(Boolean checked, boolean loading, boolean connectionError) {
        this.checked = checked;
        this.loading = loading;
        this.connectionError = connectionError;
    }

    @Override
    public String toString() {
        return "OrderRatingState(checked=" + this.checked + ", loading=" + this.loading + ", connectionError=" + this.connectionError + ")";
    }
}
