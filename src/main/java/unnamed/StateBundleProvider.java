/*
 * Supplies saved state on request. It creates a fresh Bundle, lets owner.v().p fill it and returns
 * it, so each save starts from an empty Bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public class StateBundleProvider implements SavedStateRegistry.SavedStateProvider {
    public final s5 owner;

    public StateBundleProvider(s5 owner) {
        this.owner = owner;
    }

    @Override
    public Bundle saveState() {
        Bundle toReturn = new Bundle();
        this.owner.v().p(toReturn);
        return toReturn;
    }
}
