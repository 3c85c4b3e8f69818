/*
 * The entrance screen's list (EntranceFragment): one text row per entrance the view model shows
 * (shownEntrances, which the typed text filters). A tapped row becomes the confirmed entrance, as
 * the continue button makes the typed one.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import telsanix.taxi711.R;

public final class EntrancesAdapter extends RecyclerView.Adapter<EntrancesAdapter.ViewHolder> {
    public final EntranceViewModel viewModel;

    public EntrancesAdapter(EntranceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public ViewHolder(View view) {
            super(view);
            this.textView = view.findViewById(R.id.simple_text);
            view.setOnClickListener(clicked -> {
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    EntrancesAdapter.this.viewModel.entrance.setValue(EntrancesAdapter.this.viewModel.shownEntrances.get(position));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.viewModel.shownEntrances.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textView.setText(this.viewModel.shownEntrances.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = ClientUtilsKt.getLayoutInflater(parent.getContext()).inflate(R.layout.recycler_view_simple_text_item, parent, false);
        int padding = ClientUtilsKt.dpToPx(16);
        row.setPadding(padding, padding, padding, padding);
        return new ViewHolder(row);
    }
}
