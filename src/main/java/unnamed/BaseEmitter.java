/*
 * Geometry element that keeps a LatLng2 sink and an event emitter, starts with its own fresh
 * coordinate sequence and ignores constraint events.
 */
package unnamed;

public class BaseEmitter extends GeometryBase {
    public LatLng2 sink;
    public EventEmitter emitter;

    public BaseEmitter(LatLng2 sink, EventEmitter emitter) {
        this.sink = sink;
        this.emitter = emitter;
        this.coordinates = new CoordinateSeq(0, -1);
    }

    @Override
    public void onEvent(ConstraintGrid c) {
    }
}
