/*
 * Abstract raw Map base with no members of its own; subclasses supply all of Map.
 */
package unnamed;

import java.util.Map;

public abstract class MapBase<K, V> implements Map
{
}
