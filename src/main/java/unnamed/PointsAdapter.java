/*
 * Rows of the route points on the route editing screen: each row shows its point in one line.
 * Tapping the row selects that point (Listener.onPointSelected); tapping its options button opens
 * the point's extra options (Listener.onItemClick). Both pass the row's position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import telsanix.taxi711.R;

public final class PointsAdapter extends RecyclerView.Adapter<PointsAdapter.PointViewHolder> {

    public interface Listener {
        void onItemClick(int index);

        void onPointSelected(int index);
    }

    /**
     * The adapter reads this list directly for its size and rows, so a caller that changes the
     * list must notify the adapter before the screen shows the change.
     */
    private final List<Address2> points;
    private final Listener listener;

    public PointsAdapter(List<Address2> points, Listener listener) {
        this.points = points;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.points.size();
    }

    @Override
    public PointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves the row unattached, because RecyclerView adds it
        // to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_route_point, parent, false);
        return new PointViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PointViewHolder holder, int position) {
        // The row shows the short form of its point's address in one line.
        holder.address.setText(GetShortAddressKt.getShortAddress(this.points.get(position), true));
        // Both click listeners are set again on each bind, replacing the ones from the row's
        // earlier use, so a reused row never reports its old point.
        holder.itemView.setOnClickListener(v -> {
            // The index is read when the click happens, not taken from position, so a row that has
            // moved since binding still reports its current index.
            int index = holder.getBindingAdapterPosition();
            // NO_POSITION means the row is no longer part of the adapter's data, for example while
            // it is being removed, so the click is dropped.
            if (index != RecyclerView.NO_POSITION) {
                this.listener.onPointSelected(index);
            }
        });
        holder.options.setOnClickListener(v -> {
            int index = holder.getBindingAdapterPosition();
            if (index != RecyclerView.NO_POSITION) {
                this.listener.onItemClick(index);
            }
        });
    }

    /**
     * Keeps the row's two child views so binding does not look them up again.
     */
    public static final class PointViewHolder extends RecyclerView.ViewHolder {
        public final TextView address;
        public final ImageView options;

        public PointViewHolder(View view) {
            super(view);
            // If the layout lacks either id, findViewById returns null, and the first bind fails
            // when it uses that field.
            this.address = view.findViewById(R.id.route_point_address);
            this.options = view.findViewById(R.id.route_point_options);
        }
    }
}
