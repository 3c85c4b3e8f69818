/*
 * Shows a list of PlaceSummary entries as chat bubbles in a RecyclerView. onCreateViewHolder
 * inflates one row layout, checks that its four child views exist and wraps them in a
 * MessageViewHolder; onBindViewHolder then styles that holder for one entry. The badge's
 * isSatisfied flag picks the side: true aligns the row to the end, shows the status icon and uses
 * the yellow color, while false aligns to the start, hides the icon and uses the cloud color.
 * Gravity, icon visibility, padding and background are set on every bind because each holder is
 * reused for other rows.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.time.format.DateTimeFormatter;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import telsanix.taxi711.R;

public final class ChatMessageAdapter extends RecyclerView.Adapter {

    /**
     * Read by position on each bind and held as the list that was passed in, so the item count
     * follows its current size.
     */
    public List<? extends PlaceSummary> messages;
    /**
     * Formats each message time as a 24-hour clock value, for example 14:05.
     */
    public final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm");

    public ChatMessageAdapter(List<? extends PlaceSummary> messages) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The holder must be a MessageViewHolder, which is the only type onCreateViewHolder
        // returns.
        ChatMessageAdapter.MessageViewHolder container = (ChatMessageAdapter.MessageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(container, "holder");
        PlaceSummary message = messages.get(position);
        // A true badge marks a message drawn on the end side; the same flag is read again below
        // for the icon, padding, color and corner shape.
        container.root.setGravity(message.getBadge().isSatisfied() ? GravityCompat.END : GravityCompat.START);
        ImageView statusView = container.statusImage;
        AppUtilsKt.setVisible(statusView, message.getBadge().isSatisfied());
        boolean outgoing = message.getBadge().isSatisfied();
        TextView textView = container.textView;
        if (outgoing) {
            // A true badge uses a fixed padding of 14dp on the left and 9dp on the other sides. A
            // false badge restores the padding captured when the holder was built; without that, a
            // reused holder would keep the padding from an earlier true-badge row.
            textView.setPadding(ClientUtilsKt.dpToPx(14), ClientUtilsKt.dpToPx(9), ClientUtilsKt.dpToPx(9), ClientUtilsKt.dpToPx(9));
        } else {
            textView.setPadding(container.textPadding[0], container.textPadding[1], container.textPadding[2], container.textPadding[3]);
        }
        int colorId = (message.getBadge().isSatisfied() ? R.color.colorYellowNatural : R.color.colorCloud);
        float topRadius = ClientUtilsKt.dpToPxFloat(24.0F);
        float radius = ClientUtilsKt.dpToPxFloat(24.0F);
        // The two shapes mirror each other: the true-badge bubble has 24dp radii on the first
        // three corners and 0 on the fourth, while the false-badge bubble has 0 on the first and
        // 24dp on the other three.
        DrawableSpec.Corners corners = message.getBadge().isSatisfied() ? new DrawableSpec.Corners(topRadius, radius, ClientUtilsKt.dpToPxFloat(24.0F), 0.0F, 8) : new DrawableSpec.Corners(0.0F, radius, ClientUtilsKt.dpToPxFloat(24.0F), ClientUtilsKt.dpToPxFloat(24.0F), 1);
        // The resulting drawable is used as the background of the layout with the text, so the
        // bubble color and corners apply to that layout.
        DrawableSpec.RoundedSpec cornersSpec = new DrawableSpec.RoundedSpec(Integer.valueOf(colorId), null, corners, null, null, 26);
        LinearLayout withoutTimeLayout = container.withoutTimeLayout;
        withoutTimeLayout.setBackground(cornersSpec.createDrawable());
        TextView greedyView = container.textView;
        // Only the Text content type is supported; any other content makes this cast throw
        // ClassCastException.
        greedyView.setText(((PlaceSummary.Content.Text) message.getContent()).text);
        TextView timeView = container.timeView;
        DateTimeFormatter dateTimeFormatter = timeFormatter;
        String formattedTime = message.getDateTime().format(dateTimeFormatter);
        timeView.setText(formattedTime);
        Integer iconId;
        // Maps the four listed delivery statuses to icons. Any other status leaves iconId null,
        // and then the image view keeps the drawable it last showed.
        switch (message.getStatus()) {
            case Waiting:
                iconId = Integer.valueOf(R.drawable.ic_chat_ofline_message);
                break;
            case Sent:
                iconId = Integer.valueOf(R.drawable.ic_chat_send);
                break;
            case Received:
                iconId = Integer.valueOf(R.drawable.ic_chat_received);
                break;
            case Read:
                iconId = Integer.valueOf(R.drawable.ic_chat_readed);
                break;
            default:
                iconId = null;
                break;
        }
        if (iconId != null) {
            Context context = container.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            Drawable drawable = ClientUtilsKt.getDrawableOrThrow(context, iconId.intValue());
            container.statusImage.setImageDrawable(drawable);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup viewGroup = parent;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = AppUtilsKt.getInflater(viewGroup).inflate(R.layout.recycler_view_chat_item, viewGroup, false);
        // missingId is advanced before each lookup, so if a view is absent the exception names the
        // first missing ID. For example, if the time view is missing, the message ends with the
        // resource name of R.id.time.
        int missingId = R.id.status_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.status_image);
        if (imageView != null) {
            missingId = R.id.text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text);
            if (textView != null) {
                missingId = R.id.time;
                TextView timeTextView = (TextView) ViewBindings.findChildViewById(view, R.id.time);
                if (timeTextView != null) {
                    missingId = R.id.without_time;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.without_time);
                    if (linearLayout != null) {
                        // The binding's views map to the holder's fields as follows: status image
                        // to primaryView, time to secondaryView, text to textView and without_time
                        // to tertiaryView.
                        AddressItemBinding addressItemBinding = new AddressItemBinding((LinearLayout) view, imageView, textView, timeTextView, linearLayout);
                        return new ChatMessageAdapter.MessageViewHolder(addressItemBinding);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Caches the row's views so each bind avoids new lookups, and keeps the text view's original
     * padding.
     */
    public final class MessageViewHolder extends RecyclerView.ViewHolder {
        public final TextView timeView;
        public final LinearLayout root;
        public final TextView textView;
        public final ImageView statusImage;
        public final LinearLayout withoutTimeLayout;
        private final int[] textPadding;

        public MessageViewHolder(AddressItemBinding binding) {
            super(binding.getRoot());
            LinearLayout linearLayout = (LinearLayout) binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
            this.root = linearLayout;
            TextView textView = (TextView) binding.secondaryView;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.time");
            this.timeView = textView;
            TextView messageText = binding.textView;
            Intrinsics.checkNotNullExpressionValue(messageText, "binding.text");
            this.textView = messageText;
            // Captured before any bind changes the padding, in left, top, right, bottom order,
            // matching the indices that onBindViewHolder passes to setPadding.
            this.textPadding = new int[] {messageText.getPaddingLeft(), messageText.getPaddingTop(), messageText.getPaddingRight(), messageText.getPaddingBottom()};
            ImageView statusView = (ImageView) binding.primaryView;
            Intrinsics.checkNotNullExpressionValue(statusView, "binding.statusImage");
            this.statusImage = statusView;
            LinearLayout withoutTime = (LinearLayout) binding.tertiaryView;
            Intrinsics.checkNotNullExpressionValue(withoutTime, "binding.withoutTime");
            this.withoutTimeLayout = withoutTime;
        }
    }
}
