/*
 * Shows the loading state of one end of the last-rides list as a single extra row
 * (view_error_with_action, built and bound by LoadStateAdapter): a progress card while a page loads,
 * the error text and a retry button when loading failed. The retry button runs the callback given
 * at construction.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LastRidesLoadStateAdapter extends LoadStateAdapter<LastRidesLoadStateAdapter.LoadStateViewHolder> {
    public final Function0<Unit> onRetryClick;

    public LastRidesLoadStateAdapter(Function0<Unit> onRetryClick) {
        this.onRetryClick = onRetryClick;
    }

    public static final class LoadStateViewHolder extends RecyclerView.ViewHolder {
        public final ViewErrorWithActionBinding binding;

        public LoadStateViewHolder(ViewErrorWithActionBinding binding, Function0<Unit> onRetryClick) {
            super(binding.getRoot());
            this.binding = binding;
            binding.errorAction.setOnClickListener(v -> onRetryClick.invoke());
        }
    }
}
