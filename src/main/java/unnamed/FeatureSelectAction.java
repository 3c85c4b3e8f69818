/*
 * The point consumer of the address search that RouteFragment opens for one point: the address
 * picked there is set as the route point featureId on the main view model, and the keyboard the
 * search raised is put away in the navigator activity.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeatureSelectAction extends Lambda<Unit> implements Function1<Address2, Unit> {
    public final RouteFragment fragment;
    public final int featureId;
    public final FragmentActivity navigator;

    public FeatureSelectAction(RouteFragment fragment, int featureId, FragmentActivity navigator) {
        super(1);
        this.fragment = fragment;
        this.featureId = featureId;
        this.navigator = navigator;
    }

    @Override
    public Unit invoke(Address2 address) {
        MainViewModel mainViewModel = this.fragment.mainViewModel;
        if (mainViewModel != null) {
            mainViewModel.handleAction(new MainViewModel.ScreenAction.SetAddress(this.featureId, address));
        }
        KeyboardUtils.hideKeyboard(this.navigator);
        return Unit.INSTANCE;
    }
}
