package unnamed;

import kotlin.jvm.internal.Intrinsics;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class CarClassesTextObserver<T> implements Observer<T> {
    public final AuthorizedActivity activity;

    @Override
    public final void onChanged(T o) {
        String s = (String) o;
        Logger2.Log2 logger2 = Logger2.INSTANCE;
        AuthorizedActivity activityRef = this.activity;
        int classMarker = AuthorizedActivity.CLASS_MARKER;
        logger2.print(Intrinsics.stringPlus("carClassesOrderButtonText new value: ", activityRef.getMainViewModel().carClassesOrderButtonText.getValue()));
        this.activity.updateOrderButton();
    }

    public CarClassesTextObserver(AuthorizedActivity activity) {
        this.activity = activity;
    }
}
