/*
 * Rows of the who-invited-you screen, one per way of naming the inviter. Tapping a row's title
 * opens or closes it; an open row shows a text field and a send button. Sending passes the row's
 * position and the entered text to onItemClick; opening or closing a row passes the new state and
 * the position to onToggle, so the list can bring an opened row into view. Rows are built in code.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WhoInvitedYouAdapter extends RecyclerView.Adapter<WhoInvitedYouAdapter.OptionHolder> {
    public final List<PromoCodeOption> options;
    public final Function2<Integer, String, Unit> onItemClick;
    public final Function2 onToggle;
    /** Position of the open row, or -1 when all rows are closed. */
    public int expandedPosition = -1;

    public WhoInvitedYouAdapter(List<PromoCodeOption> options, Function2<Integer, String, Unit> onItemClick, Function2 onToggle) {
        this.options = new ArrayList<>(options);
        this.onItemClick = onItemClick;
        this.onToggle = onToggle;
    }

    @Override
    public OptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) ClientUtilsKt.dpToPxFloat(12.0f);
        row.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(parent.getContext());
        EditText input = new EditText(parent.getContext());
        Button send = new Button(parent.getContext());
        send.setText(android.R.string.ok);
        row.addView(title);
        row.addView(input);
        row.addView(send);
        return new OptionHolder(row, title, input, send);
    }

    @Override
    public void onBindViewHolder(OptionHolder holder, int position) {
        PromoCodeOption option = this.options.get(position);
        boolean expanded = position == this.expandedPosition;
        holder.title.setText(option.title);
        holder.title.setEnabled(option.enabled);
        holder.input.setInputType(option.inputType);
        AppUtilsKt.setVisible(holder.input, expanded);
        AppUtilsKt.setVisible(holder.send, expanded);
        holder.title.setOnClickListener(v -> {
            int current = holder.getAdapterPosition();
            if (current == RecyclerView.NO_POSITION || !this.options.get(current).enabled) {
                return;
            }
            int previous = this.expandedPosition;
            boolean opening = previous != current;
            this.expandedPosition = opening ? current : -1;
            if (previous != -1) {
                notifyItemChanged(previous);
            }
            if (opening) {
                notifyItemChanged(current);
            }
            this.onToggle.invoke(opening, current);
        });
        holder.send.setOnClickListener(v -> {
            int current = holder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION) {
                this.onItemClick.invoke(current, String.valueOf(holder.input.getText()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }

    public static final class OptionHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final EditText input;
        public final Button send;

        public OptionHolder(LinearLayout row, TextView title, EditText input, Button send) {
            super(row);
            this.title = title;
            this.input = input;
            this.send = send;
        }
    }
}
