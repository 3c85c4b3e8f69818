/*
 * Whether the driver of the watched ride is on the way to the client right now.
 */
package unnamed;

public final class OnTheWayState {
    public final boolean onTheWay;

    public OnTheWayState(boolean onTheWay) {
        this.onTheWay = onTheWay;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OnTheWayState && ((OnTheWayState) obj).onTheWay == this.onTheWay);
    }

    @Override
    public int hashCode() {
        return this.onTheWay ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "OnTheWayState(onTheWay=" + this.onTheWay + ')';
    }
}
