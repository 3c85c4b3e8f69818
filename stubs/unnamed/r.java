/*
 * Stand-in for the minified base map of ForwardingMap (a copy of a library internal): no file holds
 * it; the JDK's AbstractMap gives the map members that ForwardingMap overrides.
 */
package unnamed;

import java.util.AbstractMap;

public abstract class r<K, V> extends AbstractMap<K, V> {
}
