/*
 * List adapter of PasswordChoiceDialog: one row per item, the item's icon beside its title; a tap
 * on a row hands its position to the click callback.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function1;

import telsanix.taxi711.R;

/**
 * Binds a list of Items into choice_item rows, each showing a title and an optional icon. A tap
 * hands the row's current adapter position to the callback. The list and the callback are kept as
 * given. Changes to the list therefore show only after the usual RecyclerView notify calls.
 */
public final class ChoiceAdapter extends RecyclerView.Adapter<ChoiceAdapter.ViewHolder> {
    public final List<Item> items;
    public final Function1<? super Integer, ?> onClick;

    public ChoiceAdapter(List<Item> items, Function1<? super Integer, ?> onClick) {
        this.items = items;
        this.onClick = onClick;
    }

    /** A row: its title, its icon (none when null) and the title's colour (0: the layout's own). */
    public static final class Item {
        public final String title;
        public final Integer iconId;
        public final int textColor;

        public Item(String title, Integer iconId, int textColor) {
            this.title = title;
            this.iconId = iconId;
            this.textColor = textColor;
        }

        /** As Kotlin's defaults call it: bit 4 of defaults leaves textColor at 0. */
        public Item(String title, Integer iconId, int textColor, int defaults) {
            // Example: Item("a", null, 0xFF000000, 5) has the 4 bit set and gets textColor 0, so
            // it uses the layout's colour. Defaults of 3 keep the given colour.
            this(title, iconId, (defaults & 4) != 0 ? 0 : textColor);
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;
        private final ColorStateList defaultTitleColors;

        public ViewHolder(View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.choice_item_icon);
            this.title = itemView.findViewById(R.id.choice_item_title);
            // The layout's colours are read once, before any bind, so a recycled row can go back
            // to them after showing an item's own colour.
            this.defaultTitleColors = this.title.getTextColors();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.choice_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Item item = this.items.get(position);
        holder.title.setText(item.title);
        // A recycled row may still carry a previous item's colour or icon, so both are set on
        // every bind.
        if (item.textColor != 0) {
            holder.title.setTextColor(item.textColor);
        } else {
            holder.title.setTextColor(holder.defaultTitleColors);
        }
        holder.icon.setVisibility(item.iconId == null ? View.GONE : View.VISIBLE);
        if (item.iconId != null) {
            holder.icon.setImageResource(item.iconId);
        }
        // The position is read at click time, so a row that moved since binding reports where it
        // is now. While the row is being removed this can be RecyclerView.NO_POSITION.
        holder.itemView.setOnClickListener(view -> this.onClick.invoke(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
