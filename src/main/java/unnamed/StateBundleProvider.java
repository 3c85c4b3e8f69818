/*
 * Supplies saved state on request. It creates a fresh Bundle, lets owner.v().p fill it and returns
 * it, so each save starts from an empty Bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.savedstate.SavedStateRegistry;

public class StateBundleProvider implements SavedStateRegistry.SavedStateProvider {
    public final AppCompatActivity owner;

    public StateBundleProvider(AppCompatActivity owner) {
        this.owner = owner;
    }

    @Override
    public Bundle saveState() {
        Bundle toReturn = new Bundle();
        // owner.v().p is the served AppCompatActivity's getDelegate().onSaveInstanceState.
        this.owner.getDelegate().onSaveInstanceState(toReturn);
        return toReturn;
    }
}
