/*
 * One listener class serves several buttons of a CustomAddressFragment. The type fixed at
 * construction selects going back, zooming the map camera in or out, toggling the form type, or
 * submitting. Each click reads the fragment's current map and fields at that moment.
 */
package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

// Handles the fragment's button clicks; the type selects the action.
public final class ClickHandler implements View.OnClickListener {

    public final CustomAddressFragment owner;
    public final int type;

    public ClickHandler(CustomAddressFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Type 0 does nothing when the fragment is not attached to an activity.
            case 0: {
                Fragment fragment = this.owner;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            // Type 1 zooms in by 0.3 of a level from the current zoom, for example 12.0 to 12.3.
            // Type 2 below is the same but subtracts 0.3.
            case 1: {
                CameraController camera = ((UniversalMapViewFragmentImpl) this.owner.getMapFragment()).getCameraCallbacks();
                CameraController.CameraControllerDefaults.animateTo(camera, null, camera.getZoom() + 0.3, null, null, true, 13, null);
                break;
            }
            case 2: {
                CameraController camera = ((UniversalMapViewFragmentImpl) this.owner.getMapFragment()).getCameraCallbacks();
                CameraController.CameraControllerDefaults.animateTo(camera, null, camera.getZoom() - 0.3, null, null, true, 13, null);
                break;
            }
            // Type 3 sends the form built from the current fields before toggling, so the view
            // model holds the typed address before the form type changes.
            case 3: {
                CustomAddressViewModel viewModel = this.owner.viewModel;
                // An unset viewModel throws UninitializedPropertyAccessException here, so the
                // following throw null is never reached.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.onAction(new CustomAddressViewModel.Action.FormUpdate(this.owner.buildAddress()));
                CustomAddressViewModel sameViewModel = this.owner.viewModel;
                if (sameViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                sameViewModel.onAction(CustomAddressViewModel.Action.ToggleFormType.INSTANCE);
                break;
            }
            // Every type other than 0 to 3 submits the address built from the fields.
            default: {
                CustomAddressViewModel viewModel = this.owner.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.onAction(new CustomAddressViewModel.Action.Submit(this.owner.buildAddress()));
                break;
            }
        }
    }
}
