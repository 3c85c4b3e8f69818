/*
 * Observer for an ExpandedTariffInfoFragment whose eventType, fixed at construction, picks the
 * reaction. Type 0 updates the shimmer on the current price from shouldShimmer(). Every other
 * type, unknown values included, calls updateState(). The received value is never read.
 */
package unnamed;

import com.romainpiel.shimmer.ShimmerTextView;

public final class FragmentEventListener2 implements ValueObserver {
    public final int eventType;
    public final ExpandedTariffInfoFragment fragment;

    @Override
    public final void accept(Object it) {
        switch (this.eventType) {
            case 0: {
                ShimmerTextView currentPrice = this.fragment.getBinding().currentPrice;
                this.fragment.updateShimmer(currentPrice, this.fragment.shouldShimmer());
                return;
            }
            case 1:
                this.fragment.updateState();
                return;
            case 2:
                this.fragment.updateState();
                return;
            default:
                this.fragment.updateState();
                return;
        }
    }

    public FragmentEventListener2(ExpandedTariffInfoFragment fragment, int eventType) {
        this.eventType = eventType;
        this.fragment = fragment;
    }

}
