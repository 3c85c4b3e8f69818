/*
 * On b(), hands the route fragment's secondary features view model a TypeAddressConfiguration
 * built for one feature id, then returns uq2.a.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SecondaryFeaturesUpdater extends Lambda implements Function0 {
    public final int featureId;
    public final RouteFragment fragment;
    public final FragmentActivity navigator;

    @Override
    public Object invoke() {
        RouteFragment routeFragment = this.fragment;
        SecondaryFeaturesViewModel secondaryFeaturesViewModel = routeFragment.secondaryFeaturesViewModel;
        if (secondaryFeaturesViewModel != null) {
            // The fourth flag is true only when the fragment has an onPointClick set. The
            // selection action and NotifyTask both receive the same fragment and feature id.
            secondaryFeaturesViewModel.selectItem(new TypeAddressConfiguration(new FeatureSelectAction(this.fragment, this.featureId, this.navigator), false, true, this.fragment.onPointClick != null, new NotifyTask(this.fragment, this.featureId), null, null, null, 0, null, null, false, 0, 8160));
            return Unit.INSTANCE;
        }
        // The view model must be set before this runs. Otherwise, its name goes to m01.m and the
        // call throws.
        Intrinsics.throwUninitializedPropertyAccessException("secondaryFeaturesViewModel");
        throw null;
    }

    public SecondaryFeaturesUpdater(RouteFragment routeFragment, int i, FragmentActivity activity2) {
        super(0);
        this.fragment = routeFragment;
        this.featureId = i;
        this.navigator = activity2;
    }
}
