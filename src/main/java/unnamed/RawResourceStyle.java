/*
 * Map style backed by a raw resource id, which toString reports as RawResourceMapStyle(rawRes=id).
 */
package unnamed;

public final class RawResourceStyle implements MapStyle {
    public final int rawRes;

    public RawResourceStyle(int i) {
        this.rawRes = i;
    }

    @Override
    public String toString() {
        return StringBuilders.appendRange(Builders.start("RawResourceMapStyle(rawRes="), this.rawRes, ')');
    }
}
