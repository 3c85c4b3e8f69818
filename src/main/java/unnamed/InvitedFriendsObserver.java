/*
 * Observes the promo data for the invited friends screen: 0 gets the invited friends and lists
 * them (or shows that there are none), 1 gets the promo error and tells it in a toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class InvitedFriendsObserver implements Observer<Object> {
    public final InvitedFriendsFragment fragment;
    public final int kind;

    public InvitedFriendsObserver(InvitedFriendsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // The binding is read on every change, so this observer must fire only while the
        // fragment's view exists.
        FragmentInvitedFriendsBinding binding = this.fragment.getBinding();
        // Kind 0 takes the friends list; any other kind goes down the error path below.
        if (this.kind == 0) {
            List<PromoInvitedFriend> friends = (List<PromoInvitedFriend>) value;
            binding.progress.setVisibility(View.GONE);
            RecyclerView list = binding.list;
            // The layout manager and adapter are set only for the first list; later lists reuse
            // that adapter, and submit replaces its rows.
            if (!(list.getAdapter() instanceof InvitedFriendsAdapter)) {
                list.setLayoutManager(new LinearLayoutManager(list.getContext()));
                list.setAdapter(new InvitedFriendsAdapter());
            }
            ((InvitedFriendsAdapter) list.getAdapter()).submit(friends);
            // A null or empty list shows the no-friends text over an empty list.
            binding.noInvitedFriends.setVisibility(friends == null || friends.isEmpty() ? View.VISIBLE : View.GONE);
            return;
        }
        // Non-error values and a detached fragment are ignored. The progress is hidden even when
        // describeError gives no text, though then no toast appears.
        if (value instanceof ErrorInfo && this.fragment.getContext() != null) {
            binding.progress.setVisibility(View.GONE);
            String text = CommonUtils.describeError((ErrorInfo) value);
            if (text != null) {
                Toast.makeText(this.fragment.getContext(), text, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
