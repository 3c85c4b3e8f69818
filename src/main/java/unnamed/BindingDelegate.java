/*
 * Resolves a value for thisRef, keyed by the o21 property.
 */
package unnamed;

import kotlin.reflect.KProperty;

public interface BindingDelegate<R, T extends lu2> {
    Object getValue(Object thisRef, KProperty property);
}
