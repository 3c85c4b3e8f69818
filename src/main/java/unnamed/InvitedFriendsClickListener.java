/*
 * Clicks of the invited friends screen: 0 (the invite button) shares the client's promocode
 * through the system share sheet, 1 (the toolbar's back arrow) leaves the screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class InvitedFriendsClickListener implements View.OnClickListener {
    public final InvitedFriendsFragment fragment;
    public final int action;

    public InvitedFriendsClickListener(InvitedFriendsFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity == null) {
            return;
        }
        if (this.action == 1) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        SecondaryFeaturesViewModel vm = this.fragment.vm;
        Promocode promocode = vm == null ? null : vm.promo.getValue();
        // Without a known promocode there is nothing to invite with.
        if (promocode == null) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, this.fragment.getString(telsanix.taxi711.R.string.invite_friends_share_text, promocode.getCode()));
        activity.startActivity(Intent.createChooser(send, this.fragment.getString(telsanix.taxi711.R.string.invite_more_friends)));
    }
}
