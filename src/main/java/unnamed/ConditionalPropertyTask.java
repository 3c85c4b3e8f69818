/*
 * Defers setting a conditional user property. When execute runs, it passes the stored bundle and
 * the inherited timestamp to the owner's measurement object.
 */
package unnamed;

import android.os.Bundle;

public final class ConditionalPropertyTask extends CallbackOwner.BackCallback {
    public final CallbackOwner owner;
    public final Bundle bundle;

    public ConditionalPropertyTask(CallbackOwner callbackOwner, Bundle bundle) {
        // The inner superclass needs its enclosing CallbackOwner, supplied by this qualified super
        // call.
        callbackOwner.super(true);
        this.owner = callbackOwner;
        this.bundle = bundle;
    }

    @Override
    public final void execute() {
        this.owner.measurement.setConditionalUserProperty(this.bundle, timestamp);
    }
}
