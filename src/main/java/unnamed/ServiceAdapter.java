/*
 * List of the firm-choice screen: one row per country, town or service of the current step, with
 * the tariff description under a service's name. A row click reports the row's position to the
 * click callback. The list is the view model's own, so diffs dispatched to this adapter match it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function1;

import telsanix.taxi711.R;

public final class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ItemHolder> {
    public final List<FirmSearchViewModel.FirmInfo> items;
    public final FirmSearchViewModel.FirmSearchMode step;
    public final Function1 onClick;

    public ServiceAdapter(List<FirmSearchViewModel.FirmInfo> items, FirmSearchViewModel.FirmSearchMode step, Function1 onClick) {
        this.items = items;
        this.step = step;
        this.onClick = onClick;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_nested_services_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        FirmSearchViewModel.FirmInfo item = this.items.get(position);
        holder.title.setText(item.name);
        boolean showDescription = this.step == FirmSearchViewModel.FirmSearchMode.SERVICE && item.tariffDescription.length() > 0;
        holder.subtitle.setVisibility(showDescription ? View.VISIBLE : View.GONE);
        holder.subtitle.setText(item.tariffDescription);
        holder.itemView.setOnClickListener(view -> {
            int current = holder.getBindingAdapterPosition();
            if (current != RecyclerView.NO_POSITION) {
                this.onClick.invoke(current);
            }
        });
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView subtitle;

        public ItemHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.title);
            this.subtitle = view.findViewById(R.id.subtitle);
        }
    }
}
