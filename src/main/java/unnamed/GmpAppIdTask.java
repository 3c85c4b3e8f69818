/*
 * Task bound to a CallbackOwner. runTask asks the owner's service for the GMP app id, passing the
 * callback. failTask completes the callback with null.
 */
package unnamed;

public final class GmpAppIdTask extends CallbackOwner.BackCallback {
    public final SaveState callback;
    public final CallbackOwner owner;
    public GmpAppIdTask(CallbackOwner callbackOwner, SaveState taskCompletionSource) {
        callbackOwner.super(true);
        owner = callbackOwner;
        callback = taskCompletionSource;
    }

    @Override
    public final void runTask() {
        owner.service.getGmpAppId(callback);
    }

    @Override
    public final void failTask() {
        callback.onResult(null);
    }
}
