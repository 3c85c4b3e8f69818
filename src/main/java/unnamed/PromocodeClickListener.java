/*
 * Click actions of the promo screen (PromocodeFragment2), chosen by kind: 0 opens the promocode
 * edit sheet (PromocodeFragment); 1 scrolls to the promo action's description card; 2 opens the
 * list of invited friends (InvitedFriendsFragment). Screens are shown over the activity's content
 * through FragmentUtils.show, so Back returns to the promo screen.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class PromocodeClickListener implements View.OnClickListener {
    public final PromocodeFragment2 fragment;
    public final int kind;

    public PromocodeClickListener(PromocodeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity == null) {
            return;
        }
        switch (this.kind) {
            case 0:
                FragmentUtils.show(new PromocodeFragment(), activity.getSupportFragmentManager(), "EditPromocodeFragment");
                return;
            case 1: {
                LayoutPromocodeBinding binding = this.fragment.getBinding();
                binding.scrollView.smoothScrollTo(0, binding.descriptionCard.getTop());
                return;
            }
            default:
                FragmentUtils.show(new InvitedFriendsFragment(), activity.getSupportFragmentManager(), "InvitedFriendsFragment");
                return;
        }
    }
}
