/*
 * Clicks of the selected-ride screen (AllOrderHistoryFragment), chosen by kind: 0 (toolbar
 * navigation) goes back, 1 (the star) puts the ride's driver on the client's favourites or takes
 * it off (favoriteListDriverClick, in the last rides view model's scope).
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AllOrderHistoryClickListener implements View.OnClickListener {
    public final AllOrderHistoryFragment fragment;
    public final int kind;

    public AllOrderHistoryClickListener(AllOrderHistoryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 0) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        } else if (this.kind == 1) {
            LastRidesViewModel viewModel = this.fragment.sharedViewModel;
            if (viewModel != null) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> FavoriteDriverClickContinuationKt.favoriteListDriverClick(viewModel, (Continuation) continuation));
            }
        }
    }
}
