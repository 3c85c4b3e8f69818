/*
 * The client's call preference (whether the driver may call), read by the secondary features
 * screen: the scope its loading coroutines run in and the value loaded last (null until loaded).
 * The screen reads both as fields, so this is a class.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class PreferencesInteractor {
    public final CoroutineScope scope;
    public Boolean cached;

    protected PreferencesInteractor(CoroutineScope scope) {
        this.scope = scope;
    }
}
