/*
 * Callback that writes each received value into a MutableProperty, with type picking the expected
 * class: 0 Integer, 1 Point, 2 Boolean, 4 String, and anything else, including 3, List.
 */
package unnamed;

import java.util.List;

import com.mapbox.geojson.Point;

public final class ValueSetter implements Callback {
    public final int type;
    public final MutableProperty adMarker$delegate;

    public ValueSetter(MutableProperty mutableValue, int i) {
        this.type = i;
        this.adMarker$delegate = mutableValue;
    }

    @Override
    public final void accept(Object state) {
        MutableProperty mutableValue;
        Object value;
        switch (this.type) {
            case 0:
                mutableValue = this.adMarker$delegate;
                value = (Integer) state;
                break;
            case 1:
                mutableValue = this.adMarker$delegate;
                value = (Point) state;
                break;
            case 2:
                mutableValue = this.adMarker$delegate;
                value = (Boolean) state;
                break;
            case 4:
                mutableValue = this.adMarker$delegate;
                value = (String) state;
                break;
            default:
                mutableValue = this.adMarker$delegate;
                value = (List) state;
                break;
        }
        // The cast runs before set, so a value of the wrong class throws ClassCastException and
        // leaves the property unchanged; null passes every cast and is stored.
        mutableValue.set(value);
    }
}
