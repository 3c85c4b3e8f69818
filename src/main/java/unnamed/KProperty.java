/*
 * Marker interface for a ReflectedFunction over V with no members of its own.
 */
package unnamed;

public interface KProperty<V> extends ReflectedFunction<V> {
	
}
