/*
 * Play services' PatternItem (a dash, dot or gap of a stroke pattern: its type and length) under
 * the minified name DotItem extends.
 */
package unnamed;

import com.google.android.gms.maps.model.PatternItem;

public class ut1 extends PatternItem {

    public ut1(int type, Float length) {
        super(type, length);
    }
}
