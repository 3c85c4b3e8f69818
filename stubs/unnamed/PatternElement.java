/*
 * Play services' PatternItem (a dash, dot or gap of a stroke pattern: its type and length) under
 * the name DashGapPathEffect extends.
 */
package unnamed;

import com.google.android.gms.maps.model.PatternItem;

public class PatternElement extends PatternItem {

    public PatternElement(int type, Float length) {
        super(type, length);
    }
}
