/*
 * Hides the soft keyboard when a view is touched, using one class for three kinds of owner. A
 * private constructor pairs each owner with a kind code so that onTouch can cast it back
 * correctly. Every branch returns false, so the touch is not consumed and the view still handles
 * it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class TouchHandler implements View.OnTouchListener {
    public final int kind;
    public final Object owner;

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        switch (kind) {
            case 0: {
                final EntranceFragment fragment = (EntranceFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                KeyboardUtils.hideKeyboard(fragment);
                return false;
            }
            // This branch reaches the keyboard through the fragment's activity, so nothing is
            // hidden when z returns null.
            case 2: {
                final NearestServicesFragment nearestServicesFragment = (NearestServicesFragment) owner;
                Intrinsics.checkNotNullParameter(nearestServicesFragment, "this$0");
                final FragmentActivity activity = nearestServicesFragment.getActivity();
                if (activity != null) {
                    KeyboardUtils.hideKeyboard(activity);
                }
                return false;
            }
            default: {
                // Kind 1, which only the Activity2 constructor sets, lands here through default.
                final FragmentActivity act = (FragmentActivity) owner;
                Intrinsics.checkNotNullParameter(act, "$act");
                KeyboardUtils.hideKeyboard(act);
                return false;
            }
        }

    }

    /**
     * Private so that kind and owner type can only be paired by the three public constructors.
     */
    private TouchHandler(final Object owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public TouchHandler(final FragmentActivity activity2) {
        this((Object) activity2, 1);
    }

    public TouchHandler(final NearestServicesFragment nearestServicesFragment) {
        this((Object) nearestServicesFragment, 2);
    }

    public TouchHandler(final EntranceFragment entranceFragment) {
        this((Object) entranceFragment, 0);
    }
}
