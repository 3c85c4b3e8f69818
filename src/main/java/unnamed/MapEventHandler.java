/*
 * Map event callback for a CustomAddressFragment. When the map starts moving, it hides the
 * keyboard, clears focus and turns on picking in the chupaChups view. When movement ends, it turns
 * picking off and sends the camera's location to the view model as a LocationChanged action. Other
 * events are ignored, and every call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class MapEventHandler extends Lambda implements Function1 {
    public final CustomAddressFragment this$0;

    public MapEventHandler(CustomAddressFragment customAddressFragment) {
        super(1);
        this.this$0 = customAddressFragment;
    }

    @Override
    public Object invoke(Object obj) {
        MapEvents.Event ev = (MapEvents.Event) obj;
        Intrinsics.checkNotNullParameter(ev, "ev");
        switch (ev) {
            case MoveStart:
                FragmentActivity activity = this.this$0.getActivity();
                // The keyboard is hidden only while the fragment is attached to an activity.
                if (activity != null) {
                    KeyboardUtils.hideKeyboard(this.this$0);
                }
                View view = this.this$0.getView();
                if (view != null) {
                    view.clearFocus();
                }
                // The flag is checked first, so repeated MoveStart events do not call
                // setPicking(true) again.
                if (!this.this$0.getBinding().chupaChups.picking) {
                    this.this$0.getBinding().chupaChups.setPicking(true);
                }
                break;
            case MoveEnd:
                CustomAddressFragment fragment = this.this$0;
                KProperty[] properties = CustomAddressFragment.$$delegatedProperties;
                fragment.getBinding().chupaChups.setPicking(false);
                CustomAddressViewModel viewModel = fragment.viewModel;
                // An unset view model raises UninitializedPropertyAccessException, so the throw
                // null after it is never reached.
                if (viewModel != null) {
                    // The location is read from the map fragment's camera callbacks at this
                    // moment, which requires getMapFragment to return a
                    // UniversalMapViewFragmentImpl.
                    viewModel.onAction(new CustomAddressViewModel.Action.LocationChanged(((UniversalMapViewFragmentImpl) fragment.getMapFragment()).getCameraCallbacks().location));
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
