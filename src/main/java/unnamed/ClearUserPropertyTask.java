/*
 * Defers one clear-conditional-user-property call on the owner's measurement SDK until run(),
 * using the name, origin and extras stored at construction.
 */
package unnamed;

import android.os.Bundle;

public final class ClearUserPropertyTask extends CallbackOwner.BackCallback {
    public final CallbackOwner service;
    public final String name;
    public final String origin;
    public final Bundle extras;

    public ClearUserPropertyTask(CallbackOwner service, String name, String origin, Bundle extras) {
        // BackCallback is an inner class of CallbackOwner, so service supplies the enclosing
        // instance.
        service.super(true);
        this.service = service;
        this.name = name;
        this.origin = origin;
        this.extras = extras;
    }

    @Override
    public final void run() {
        this.service.measurementSdk.clearConditionalUserProperty(this.name, this.origin, this.extras);
    }
}
