/*
 * Rows of the order-options sheet: one row per option with a checkbox and the option's name, and
 * under it the reason when the option can't be chosen for the tariff (its checkbox is then
 * disabled) or, when the firm shows option descriptions, the option's description. A tap on the
 * row toggles its checkbox; every change of a checkbox goes to onChecked with the row's position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.OptionViewHolder> {
    public final SettingsService settingsService;
    public List<OptionsViewModel.OptionsItem<OrderOption>> items;
    public final Function2<Integer, Boolean, Unit> onChecked;

    public OptionsAdapter(SettingsService settingsService, List<OptionsViewModel.OptionsItem<OrderOption>> items,
                          Function2<Integer, Boolean, Unit> onChecked) {
        this.settingsService = settingsService;
        this.items = items;
        this.onChecked = onChecked;
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(telsanix.taxi711.R.layout.option_item, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        OptionsViewModel.OptionsItem<OrderOption> item = this.items.get(position);
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(item.checked);
        holder.checkBox.setEnabled(item.disabledReason == null);
        holder.itemView.setEnabled(item.disabledReason == null);
        holder.name.setText(item.value.optionName);
        // getPrepaymentEnabled holds the firm's showPriceDescriptionForOptions.
        String subtitle;
        if (item.disabledReason != null) {
            subtitle = item.disabledReason;
        } else if (Boolean.TRUE.equals(this.settingsService.getPrepaymentEnabled().getValue())) {
            subtitle = item.value.optionDescription;
        } else {
            subtitle = null;
        }
        holder.description.setText(subtitle);
        holder.description.setVisibility(subtitle == null || subtitle.isEmpty() ? View.GONE : View.VISIBLE);
        holder.checkBox.setOnCheckedChangeListener((button, checked) ->
                this.onChecked.invoke(holder.getBindingAdapterPosition(), checked));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;
        public final TextView name;
        public final TextView description;

        public OptionViewHolder(View itemView) {
            super(itemView);
            this.checkBox = itemView.findViewById(telsanix.taxi711.R.id.option_check);
            this.name = itemView.findViewById(telsanix.taxi711.R.id.option_name);
            this.description = itemView.findViewById(telsanix.taxi711.R.id.option_description);
            itemView.setOnClickListener(new ClickDispatcher(this));
        }
    }
}
