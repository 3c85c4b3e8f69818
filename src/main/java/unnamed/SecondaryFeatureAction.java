/*
 * Deferred action bound to a fragment and a position. When invoked, it selects that position with
 * -1 as the second argument in the fragment's secondary-features view model, then returns the unit
 * instance.
 */
package unnamed;

public final class SecondaryFeatureAction extends LambdaBase implements NoArgFunction {
    public final SecondaryFeaturesFragment parent;
    public final int position;

    @Override
    public Object invoke() {
        SecondaryFeaturesViewModel secondaryFeaturesViewModel = this.parent.secondaryFeaturesViewModel;
        secondaryFeaturesViewModel.select(this.position, -1);
        return UnitValue.INSTANCE;
    }

    public SecondaryFeatureAction(SecondaryFeaturesFragment r1, int i) {
        super(0);
        this.parent = r1;
        this.position = i;
    }
}
