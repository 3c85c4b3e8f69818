/*
 * Stand-in for the planar point that Envelope2's helpers take (a copy of a library internal that no
 * file holds): its x and y, and the hash of one double as Envelope2 uses it.
 */
package unnamed;

public class LatLng2 {
    public double x;
    public double y;

    public static int hashCode(double value) {
        long bits = Double.doubleToLongBits(value);
        return (int) (bits ^ (bits >>> 32));
    }
}
