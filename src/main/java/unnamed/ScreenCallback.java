/*
 * A back callback created with true: on back it passes screen to
 * owner.service.getCurrentScreenClass, and on cancel it hands screen a null result.
 */
package unnamed;

public final class ScreenCallback extends CallbackOwner.BackCallback {
    public final CallbackOwner owner;
    public final SaveState screen;

    public ScreenCallback(CallbackOwner owner, SaveState screen) {
        owner.super(true);
        this.owner = owner;
        this.screen = screen;
    }

    @Override
    public final void onBack() {
        owner.service.getCurrentScreenClass(screen);
    }

    @Override
    public final void onCancel() {
        screen.receive(null);
    }
}
