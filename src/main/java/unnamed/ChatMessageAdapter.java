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

import java.time.format.DateTimeFormatter;
import java.util.List;

import telsanix.taxi711.R;

public final class ChatMessageAdapter extends RecyclerView.Adapter {

    public List<? extends ChatMessage> messages;
    public final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm");

    public ChatMessageAdapter(List<? extends ChatMessage> messages) {
        RuntimeChecks.checkNotNullParameter(messages, "messages");
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChatMessageAdapter.MessageViewHolder container = (ChatMessageAdapter.MessageViewHolder) viewHolder;
        RuntimeChecks.checkNotNullParameter(container, "holder");
        ChatMessage message = messages.get(position);
        container.root.setGravity(message.getDirection().isOutgoing() ? GravityCompat.END : GravityCompat.START);
        ImageView statusView = container.statusImage;
        AppUtilsKt.setVisible(statusView, message.getDirection().isOutgoing());
        boolean outgoing = message.getDirection().isOutgoing();
        TextView textView = container.textView;
        if (outgoing) {
            textView.setPadding(ClientUtilsKt.dpToPx(14), ClientUtilsKt.dpToPx(9), ClientUtilsKt.dpToPx(9), ClientUtilsKt.dpToPx(9));
        }
        int colorId = (message.getDirection().isOutgoing() ? R.color.colorYellowNatural : R.color.colorCloud);
        float topRadius = ClientUtilsKt.dpToPxFloat(24.0F);
        float radius = ClientUtilsKt.dpToPxFloat(24.0F);
        ShapeDrawables.Corners corners = message.getDirection().isOutgoing() ? new ShapeDrawables.Corners(topRadius, radius, ClientUtilsKt.dpToPxFloat(24.0F), 0.0F, 8) : new ShapeDrawables.Corners(0.0F, radius, ClientUtilsKt.dpToPxFloat(24.0F), ClientUtilsKt.dpToPxFloat(24.0F), 1);
        ShapeDrawables.RoundedSpec cornersSpec = new ShapeDrawables.RoundedSpec(Integer.valueOf(colorId), null, corners, null, null, 26);
        LinearLayout withoutTimeLayout = container.withoutTimeLayout;
        withoutTimeLayout.setBackground(cornersSpec.createDrawable());
        TextView greedyView = container.textView;
        greedyView.setText(((ChatMessage.Content.Text) message.getContent()).text);
        TextView timeView = container.timeView;
        DateTimeFormatter dateTimeFormatter = timeFormatter;
        String formattedTime = message.getCreatedAt().format(dateTimeFormatter);
        timeView.setText(formattedTime);
        Integer iconId;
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
            RuntimeChecks.checkNotNullExpressionValue(context, "context");
            Drawable drawable = ClientUtilsKt.getDrawableOrThrow(context, iconId.intValue());
            container.statusImage.setImageDrawable(drawable);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup viewGroup = parent;
        RuntimeChecks.checkNotNullParameter(viewGroup, "parent");
        View view = AppUtilsKt.getInflater(viewGroup).inflate(R.layout.recycler_view_chat_item, viewGroup, false);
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
                        AddressItemBinding addressItemBinding = new AddressItemBinding((LinearLayout) view, imageView, textView, timeTextView, linearLayout);
                        return new ChatMessageAdapter.MessageViewHolder(addressItemBinding);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public final class MessageViewHolder extends RecyclerView.ViewHolder {
        public final TextView timeView;
        public final LinearLayout root;
        public final TextView textView;
        public final ImageView statusImage;
        public final LinearLayout withoutTimeLayout;

        public MessageViewHolder(AddressItemBinding binding) {
            super(binding.getRoot());
            LinearLayout linearLayout = binding.getRoot();
            RuntimeChecks.checkNotNullExpressionValue(linearLayout, "binding.root");
            this.root = linearLayout;
            TextView textView = (TextView) binding.time;
            RuntimeChecks.checkNotNullExpressionValue(textView, "binding.time");
            this.timeView = textView;
            TextView messageText = binding.text;
            RuntimeChecks.checkNotNullExpressionValue(messageText, "binding.text");
            this.textView = messageText;
            ImageView statusView = (ImageView) binding.statusImage;
            RuntimeChecks.checkNotNullExpressionValue(statusView, "binding.statusImage");
            this.statusImage = statusView;
            LinearLayout withoutTime = (LinearLayout) binding.withoutTime;
            RuntimeChecks.checkNotNullExpressionValue(withoutTime, "binding.withoutTime");
            this.withoutTimeLayout = withoutTime;
        }
    }
}
