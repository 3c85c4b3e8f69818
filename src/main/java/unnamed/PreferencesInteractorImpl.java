/*
 * PreferencesInteractor whose loading runs on the IO dispatcher in a scope of its own.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class PreferencesInteractorImpl extends PreferencesInteractor {
    public PreferencesInteractorImpl() {
        super(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
    }
}
