/*
 * Resolves a value for thisRef, keyed by the o21 property.
 */
package unnamed;

import kotlin.reflect.KProperty;
import androidx.viewbinding.ViewBinding;

public interface BindingDelegate<R, T extends ViewBinding> {
    T getValue(Object thisRef, KProperty property);
}
