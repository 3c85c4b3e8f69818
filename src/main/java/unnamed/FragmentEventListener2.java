/*
 * Observer for an ExpandedTariffInfoFragment whose eventType, fixed at construction, picks the
 * reaction. Type 0 rewrites the current price, which starts or stops its loading shimmer. Every
 * other type, unknown values included, calls updateCreateOrderButton(). The received value is never
 * read.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.romainpiel.shimmer.ShimmerTextView;

public final class FragmentEventListener2 implements Observer {
    public final int eventType;
    public final ExpandedTariffInfoFragment fragment;

    @Override
    public final void onChanged(Object it) {
        switch (this.eventType) {
            case 0: {
                ShimmerTextView currentPrice = this.fragment.getBinding().currentPrice;
                this.fragment.setPriceText(currentPrice, this.fragment.findCarClassPrice());
                return;
            }
            case 1:
                this.fragment.updateCreateOrderButton();
                return;
            case 2:
                this.fragment.updateCreateOrderButton();
                return;
            default:
                this.fragment.updateCreateOrderButton();
                return;
        }
    }

    public FragmentEventListener2(ExpandedTariffInfoFragment fragment, int eventType) {
        this.eventType = eventType;
        this.fragment = fragment;
    }

}
