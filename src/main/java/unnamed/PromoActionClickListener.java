/*
 * Handles two buttons of InvitedFriendsFragment. Action 0 builds an invitation text and hands an
 * ACTION_SEND intent carrying it to the fragment's P0. Any other action calls onBackPressed on the
 * activity that z returns, if there is one. The invitation is built only when both a promocode and
 * a friend description are present. It uses invite_friend_message with the selected firm's name,
 * which is null when no firm is selected, the promocode and that description.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import telsanix.taxi711.R;

public final class PromoActionClickListener implements View.OnClickListener {

    public final int action;
    public final InvitedFriendsFragment fragment;

    public PromoActionClickListener(InvitedFriendsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                InvitedFriendsFragment this_ = this.fragment;
                InvitedFriendsFragment.Companion companion = InvitedFriendsFragment.Companion;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                SecondaryFeaturesViewModel vm = this_.vm;
                // vm and firmsService are late-initialized, so reading either before it is set
                // throws instead of going on with null.
                if (vm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vm");
                    throw null;
                }
                Promocode promocode = vm.promo.getValue();
                // With no promocode, or further down no selection or friend description, the click
                // shares nothing and gives no feedback.
                if (promocode != null) {
                    TypeAddressSheet address = vm.selectionBus.getValue();
                    String addressStr = address == null ? null : address.getFriendDescription();
                    if (addressStr != null) {
                        AppComponent firmsService = this_.firmsService;
                        if (firmsService == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("firmsService");
                            throw null;
                        }
                        Firm firm = firmsService.getSelectedFirm();

                        // The arguments go to invite_friend_message in this order: firm name,
                        // promocode, friend description.
                        String str = this_.U(R.string.invite_friend_message,
                            firm == null ? null : firm.name, promocode, addressStr);
                        Intrinsics.checkNotNullExpressionValue(str, "getString(\n                R.string.invite_friend_message,\n                firmsService.selectedFirm?.name,\n                promoCode,\n                descForFriend\n            )");

                        Intent intent = new Intent("android.intent.action.SEND");
                        // text/plain with the message in EXTRA_TEXT are the standard fields that
                        // ACTION_SEND receivers read.
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT", str);
                        this_.P0(intent);
                    }
                }
                break;
            }
            default: {
                Fragment fragment = this.fragment;
                InvitedFriendsFragment.Companion companion = InvitedFriendsFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ComponentActivity a = fragment.getActivity();
                // If z returns null the click does nothing.
                if (a != null) {
                    a.onBackPressed();
                }
                break;
            }
        }
    }
}
