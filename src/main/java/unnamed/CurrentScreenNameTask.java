/*
 * A CallbackOwner task that, on start, asks the owner's screenNameProvider for the current screen
 * name, delivered to the callback, and on stop pushes null to that same callback.
 */
package unnamed;

public final class CurrentScreenNameTask extends CallbackOwner.Task {
    public final MapEventHandler callback;
    public final CallbackOwner owner;

    public CurrentScreenNameTask(final CallbackOwner owner, final MapEventHandler callback) {
        owner.super(true);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onStart() {
        this.owner.screenNameProvider.getCurrentScreenName(this.callback);
    }

    @Override
    public final void onStop() {
        this.callback.update(null);
    }
}
