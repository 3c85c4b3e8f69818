/*
 * Routes clicks from several views of a ChooseServiceFragment through one listener class; the
 * selector fixed at construction picks the branch. The branches act on the fragment's arguments,
 * its view model's interactor, its activity or its binding. Any selector outside 0 to 3 falls to
 * the filter-update branch.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

public final class ServiceChooseClickListener implements View.OnClickListener {
    public final int selector;
    public final ChooseServiceFragment owner;

    @Override
    public final void onClick(final View view) {
        switch (this.selector) {
            case 0:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                final ServiceChooseViewModel viewModel = this.owner.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("serviceChooseViewModel");
                    // When the fragment's view model is still null, the click ends by throwing
                    // here instead of reaching the interactor.
                    throw null;
                }
                // The enabled flag is read from the fragment argument "asict" on every click, not
                // from any toggled local state.
                viewModel.serviceChooseInteractor.setBlocked(this.owner.requireArguments().getBoolean("asict"));
                break;
            case 1:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                final ComponentActivity activity = this.owner.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                final FragmentActivity act = this.owner.getActivity();
                if (act != null) {
                    if (!Permissions.isGranted(this.owner, PermissionType.GpsLocation)) {
                        // Without location permission the sheet is not shown. A fine-location
                        // request is made with request code 12, and this click returns there.
                        this.owner.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 12);
                        return;
                    }
                    final NearestServicesFragment sheet = new NearestServicesFragment();
                    final androidx.fragment.app.FragmentManager fragmentManager = act.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "act.supportFragmentManager");
                    // The sheet receives the integer argument "ctnd" and is shown under the tag
                    // "NearestServ".
                    sheet.showSheet(fragmentManager, this.owner.requireArguments().getInt("ctnd"), "NearestServ");
                    return;
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.getBinding().filter.getText().clear();
                break;
            default:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                final ServiceChooseViewModel viewModel2 = this.owner.viewModel;
                if (viewModel2 != null) {
                    viewModel2.serviceChooseInteractor.setResultListener(new FilterCallback(viewModel2));
                    return;
                }
                // A null view model here also ends the click by throwing, after no update has been
                // sent.
                Intrinsics.throwUninitializedPropertyAccessException("serviceChooseViewModel");
                throw null;
        }
    }

    public ServiceChooseClickListener(
            final ChooseServiceFragment owner,
            final int selector
    ) {
        this.selector = selector;
        this.owner = owner;
    }
}
