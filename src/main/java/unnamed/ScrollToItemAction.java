/*
 * Zero-argument callback that scrolls the invited-friends list to a stored position, reaching the
 * list through the fragment's view model, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollToItemAction extends Lambda implements Function0 {

    public final InvitationFragment viewModel;
    public final int position;

    public ScrollToItemAction(InvitationFragment invitationFragment, int position) {
        super(0);
        this.viewModel = invitationFragment;
        this.position = position;
    }

    @Override
    public Object invoke() {
        InvitationFragment.Companion companion = InvitationFragment.Companion;
        InvitedFriendsViewModel friendsViewModel = viewModel.getViewModel();
        // The position is fixed when the callback is created, not when it runs.
        friendsViewModel.listView.scrollToPosition(position);
        return Unit.INSTANCE;
    }
}
