/*
 * Events a universal map reports to its fragment's listener.
 */
package unnamed;

public final class MapEvents {
    private MapEvents() {
    }

    public enum Event {
        MoveStart,
        MoveEnd,
        MapPositionChanged
    }
}
