/*
 * Shows the paging load state as at most one footer item in a RecyclerView: the item exists only
 * while loading or after an error. setLoadState compares the old and new state and sends insert,
 * remove or change notifications so the item count stays in step. Binding shows or hides the
 * progress view and the error container and copies the error message into the text. Holders are
 * inflated from the error-with-action layout, each child view is looked up by id, and the
 * adapter's retry callback is handed to each new holder.
 */
package unnamed;

import androidx.paging.LoadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import telsanix.all.ui.extra_views.CardViewProgress;
import telsanix.taxi711.R;

public abstract class LoadStateAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Starts as NotLoading, so at first there is no item.
     */
    public LoadState loadState = new LoadState.NotLoading(false);

    @Override
    public final int getItemCount() {
        // Either 1 or 0 items, depending only on the current state.
        return displayLoadStateAsItem(this.loadState) ? 1 : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // Every item has the same single view type.
        return 0;
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        LoadState loadState = this.loadState;
        LastRidesLoadStateAdapter.LoadStateViewHolder viewHolder = (LastRidesLoadStateAdapter.LoadStateViewHolder) holder;
        // Reaching the end of pagination hides both views; in any other state the error container
        // shows only for Error and the progress only for Loading.
        if (loadState instanceof LoadState.NotLoading && loadState.getEndOfPaginationReached()) {
            LinearLayout errorContainer = viewHolder.binding.errorContainer;
            AppUtilsKt.setVisible(errorContainer, false);
            CardViewProgress progress = (CardViewProgress) viewHolder.binding.progress;
            AppUtilsKt.setVisible(progress, false);
        } else {
            LinearLayout errorContainer = viewHolder.binding.errorContainer;
            boolean isError = loadState instanceof LoadState.Error;
            // Hidden parts become INVISIBLE, not GONE, so the item keeps its layout space.
            errorContainer.setVisibility(isError ? View.VISIBLE : View.INVISIBLE);
            ((CardViewProgress) viewHolder.binding.progress).setVisibility(!(loadState instanceof LoadState.Loading) ? View.INVISIBLE : View.VISIBLE);
            LoadState.Error error = isError ? (LoadState.Error) loadState : null;
            if (error != null) {
                viewHolder.binding.errorText.setText(error.getError().getMessage());
            }
        }
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        LastRidesLoadStateAdapter adapter = (LastRidesLoadStateAdapter) this;
        Function0<Unit> onRetryClick = adapter.onRetryClick;
        View view = AppUtilsKt.getLayoutInflater(parent).inflate(R.layout.view_error_with_action, parent, false);
        // Tracks the view looked up last, for the error message
        int missingId = R.id.error_action;
        // Looks up the required children one at a time; the first one missing stops the chain, and
        // the id last put in missingId names it in the NullPointerException.
        MaterialButton errorAction = (MaterialButton) ViewBindings.findChildViewById(view, R.id.error_action);
        if (errorAction != null) {
            missingId = R.id.error_container;
            LinearLayout errorContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.error_container);
            if (errorContainer != null) {
                missingId = R.id.error_subtitle;
                TextView errorSubtitle = (TextView) ViewBindings.findChildViewById(view, R.id.error_subtitle);
                if (errorSubtitle != null) {
                    missingId = R.id.error_title;
                    TextView errorTitle = (TextView) ViewBindings.findChildViewById(view, R.id.error_title);
                    if (errorTitle != null) {
                        missingId = R.id.progress;
                        CardViewProgress progress = (CardViewProgress) ViewBindings.findChildViewById(view, R.id.progress);
                        if (progress != null) {
                            ViewErrorWithActionBinding binding = new ViewErrorWithActionBinding((FrameLayout) view, errorAction, errorContainer, errorSubtitle, errorTitle, progress);
                            return (VH) new LastRidesLoadStateAdapter.LoadStateViewHolder(binding, onRetryClick);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Overridable rule for when the state takes up an item; by default only Loading and Error do.
     */
    public boolean displayLoadStateAsItem(LoadState loadState) {
        return (loadState instanceof LoadState.Loading) || (loadState instanceof LoadState.Error);
    }

    /**
     * Equal states are ignored. Shown to hidden removes item 0, hidden to shown inserts it, shown
     * to shown changes it, and hidden to hidden sends nothing; for example, Loading to Error gives
     * notifyItemChanged(0).
     */
    public final void setLoadState(LoadState loadState) {
        if (Intrinsics.areEqual(this.loadState, loadState)) {
            return;
        }
        boolean oldDisplayed = displayLoadStateAsItem(this.loadState);
        boolean newDisplayed = displayLoadStateAsItem(loadState);
        if (oldDisplayed && !newDisplayed) {
            notifyItemRemoved(0);
        } else if (!newDisplayed || oldDisplayed) {
            if (oldDisplayed && newDisplayed) {
                notifyItemChanged(0);
            }
        } else {
            notifyItemInserted(0);
        }
        this.loadState = loadState;
    }
}
