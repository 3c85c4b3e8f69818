/*
 * Holds one double, tagged p92 "value", readable through getValue only.
 */
package unnamed;

public final class Measurement {

    @p92("value")
    private double value;

    public final double getValue() {
        return this.value;
    }
}
