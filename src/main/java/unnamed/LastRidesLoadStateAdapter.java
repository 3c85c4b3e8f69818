/*
 * Shows the loading state of one end of the last-rides list as a single extra row: a progress bar
 * while a page loads, the error text and a retry button when loading failed. The retry button runs
 * the callback given at construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import telsanix.taxi711.R;

public final class LastRidesLoadStateAdapter extends LoadStateAdapter<LastRidesLoadStateAdapter.LoadStateViewHolder> {
    public final Function0<Unit> onRetryClick;

    public LastRidesLoadStateAdapter(Function0<Unit> onRetryClick) {
        this.onRetryClick = onRetryClick;
    }

    @Override
    public LoadStateViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_last_rides_load_state, parent, false);
        return new LoadStateViewHolder(view, this.onRetryClick);
    }

    @Override
    public void onBindViewHolder(LoadStateViewHolder holder, LoadState loadState) {
        boolean isError = loadState instanceof LoadState.Error;
        holder.progress.setVisibility(loadState instanceof LoadState.Loading ? View.VISIBLE : View.GONE);
        holder.errorText.setVisibility(isError ? View.VISIBLE : View.GONE);
        holder.retry.setVisibility(isError ? View.VISIBLE : View.GONE);
        if (isError) {
            holder.errorText.setText(((LoadState.Error) loadState).getError().getMessage());
        }
    }

    public static final class LoadStateViewHolder extends RecyclerView.ViewHolder {
        public final ProgressBar progress;
        public final TextView errorText;
        public final Button retry;

        public LoadStateViewHolder(View view, Function0<Unit> onRetryClick) {
            super(view);
            this.progress = view.findViewById(R.id.last_rides_load_state_progress);
            this.errorText = view.findViewById(R.id.last_rides_load_state_error);
            this.retry = view.findViewById(R.id.last_rides_load_state_retry);
            this.retry.setOnClickListener(v -> onRetryClick.invoke());
        }
    }
}
