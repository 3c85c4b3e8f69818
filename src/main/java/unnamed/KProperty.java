/*
 * Marker interface for a ReflectedFunction over V with no members of its own.
 */
package unnamed;

import kotlin.reflect.KCallable;

public interface KProperty<V> extends KCallable<V> {
	
}
