/*
 * Observer shared by three streams of WhoInvitedYouFragment, where type picks the branch. Type 0
 * toggles the who-invited-you progress card from a Boolean. Type 1 fills the who-invited-you list
 * from a List. Any other type shows an info dialog from a Pair of message and flag. The fragment's
 * binding must be available whenever a value arrives, and in branch 1 a null viewModel throws.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import telsanix.all.ui.extra_views.CardViewProgress;
import telsanix.taxi711.R;

public final class SwitchConsumer implements Observer {
    public final int type;
    public final WhoInvitedYouFragment owner;

    public SwitchConsumer(WhoInvitedYouFragment invitationFragment, int i) {
        this.type = i;
        this.owner = invitationFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                WhoInvitedYouFragment owner2 = this.owner;
                Boolean bool = (Boolean) obj;
                WhoInvitedYouFragment.Companion companion = WhoInvitedYouFragment.COMPANION;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                CardViewProgress cardViewProgress = owner2.getBinding().progress;
                Intrinsics.checkNotNullExpressionValue(cardViewProgress, "binding.whoInvitedYouProgress");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                AppUtilsKt.setVisible(cardViewProgress, bool);
                return;
            case 1:
                WhoInvitedYouFragment owner3 = this.owner;
                List list = (List) obj;
                WhoInvitedYouFragment.Companion companion2 = WhoInvitedYouFragment.COMPANION;
                Intrinsics.checkNotNullParameter(owner3, "this$0");
                RecyclerView recyclerView = owner3.getBinding().recyclerView;
                // The update is skipped when the list has no context. Otherwise every emission
                // installs a new layout manager and a new adapter, so the list is rebuilt rather
                // than updated in place.
                if (recyclerView.getContext() != null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    WhoInvitedYouViewModel invitationViewModel = owner3.viewModel;
                    if (invitationViewModel != null) {
                        // The adapter gets the model's onItemClick callback and a
                        // SliderChangeHandler bound to this fragment.
                        Function2<Integer, String, Unit> function2 = invitationViewModel.onItemClick;
                        SliderChangeHandler sliderChangeHandler = new SliderChangeHandler(owner3);
                        recyclerView.setAdapter(new WhoInvitedYouAdapter(list, function2, sliderChangeHandler));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                return;
            default:
                Fragment fragment = this.owner;
                Pair pair = (Pair) obj;
                WhoInvitedYouFragment.Companion companion3 = WhoInvitedYouFragment.COMPANION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The dialog needs the host's support fragment manager. With no activity attached,
                // no dialog is shown and the back step is skipped as well.
                FragmentActivity hostActivity = fragment.getActivity();
                FragmentManager fragmentManager;
                if (hostActivity == null) {
                    fragmentManager = null;
                } else {
                    fragmentManager = hostActivity.getSupportFragmentManager();
                }
                if (fragmentManager != null) {
                    // pair.first is cast to String and used as the dialog text, and the dialog is
                    // shown into the general view fragment container.
                    InfoDialogFragment.Companion.newInstance(InfoDialogFragment.Companion, (String) pair.getFirst(), false, null, 6).showDialog(fragmentManager, R.id.general_view_fragment_container);
                    // When pair.second is true, the activity is sent back right after the dialog
                    // is requested. For example, a pair of message and true shows the message and
                    // leaves the screen.
                    if (((Boolean) pair.getSecond()).booleanValue()) {
                        ComponentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            activity.onBackPressed();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
