/*
 * The invited friends list: one row per friend with the name, the phone and the date of joining.
 * Rows are built in code; submit replaces the whole list.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the adapter's own list of friends; the rows are drawn from this list, in its order.
 */
public final class InvitedFriendsAdapter extends RecyclerView.Adapter<InvitedFriendsAdapter.FriendHolder> {
    public final List<PromoInvitedFriend> friends = new ArrayList<>();

    /**
     * Replaces every row at once: a null list leaves the adapter empty, and notifyDataSetChanged
     * redraws all rows instead of working out which ones changed.
     */
    public void submit(List<PromoInvitedFriend> items) {
        this.friends.clear();
        if (items != null) {
            this.friends.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public FriendHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 12 dp in pixels pads the row's sides, and half of it pads the top and bottom; if 12 dp
        // comes to 36 px, the sides get 36 and the top and bottom 18.
        int padding = (int) ClientUtilsKt.dpToPxFloat(12.0f);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        return new FriendHolder(row);
    }

    @Override
    public void onBindViewHolder(FriendHolder holder, int position) {
        PromoInvitedFriend friend = this.friends.get(position);
        // Missing parts are left out. A name ends with a line break, so the phone starts the
        // second line and the date follows it after two spaces; without a name, the phone and date
        // share the first line.
        StringBuilder text = new StringBuilder();
        if (friend.getName() != null) {
            text.append(friend.getName()).append('\n');
        }
        if (friend.getPhone() != null) {
            text.append(friend.getPhone());
        }
        if (friend.getDate() != null) {
            text.append("  ").append(friend.getDate());
        }
        holder.row.setText(text);
    }

    @Override
    public int getItemCount() {
        return this.friends.size();
    }

    public static final class FriendHolder extends RecyclerView.ViewHolder {
        public final TextView row;

        public FriendHolder(TextView row) {
            super(row);
            this.row = row;
        }
    }
}
