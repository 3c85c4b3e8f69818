package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class MapEventHandler extends Lambda implements Function1 {
    public final CustomAddressFragment this$0;

    public MapEventHandler(CustomAddressFragment customAddressFragment) {
        super(1);
        this.this$0 = customAddressFragment;
    }

    @Override
    public Object invoke(Object obj) {
        MapEventSource.Event ev = (MapEventSource.Event) obj;
        Intrinsics.checkNotNullParameter(ev, "ev");
        switch (ev) {
            case MoveStart:
                Activity2 activity = this.this$0.z();
                if (activity != null) {
                    KeyboardUtils.hideKeyboard(activity);
                }
                View view = this.this$0.M;
                if (view != null) {
                    view.clearFocus();
                }
                if (!this.this$0.getBinding().addressPicker.picking) {
                    this.this$0.getBinding().addressPicker.setPicking(true);
                }
                break;
            case MoveEnd:
                CustomAddressFragment fragment = this.this$0;
                KProperty[] properties = CustomAddressFragment.properties;
                fragment.getBinding().addressPicker.setPicking(false);
                CustomAddressViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    viewModel.onAction(new CustomAddressViewModel.Action.LocationChanged(((UniversalMapFragment) fragment.getMapFragment()).cameraCallbacks.position));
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
