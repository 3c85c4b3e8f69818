/*
 * Click listener for the buttons of RateMyRideFragment; kind tells which one: 0 the toolbar's
 * cross closes the screen, 1 blocks or unblocks the ride's driver, 2 adds the driver to the
 * favourites or removes it, 3 sends the rating, 4 opens the comment sheet, whose text becomes the
 * rating's comment.
 */
package unnamed;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import kotlin.Pair;
import kotlin.Unit;

import telsanix.taxi711.R;

public final class RateMyRideClickListener implements View.OnClickListener {
    public final RateMyRideFragment fragment;
    public final int kind;

    public RateMyRideClickListener(RateMyRideFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        OrderRatingViewModel viewModel = fragment.viewModel;
        switch (this.kind) {
            case 0:
                fragment.dismissSheet(true);
                return;
            case 1: {
                RatingState state = viewModel.ratingState.getValue();
                if (state != null) {
                    viewModel.toggleDriver(state.driverName);
                }
                return;
            }
            case 2:
                viewModel.toggleFavorite();
                return;
            case 3:
                viewModel.submitRating();
                return;
            default: {
                FragmentActivity activity = fragment.getActivity();
                RatingState state = viewModel.ratingState.getValue();
                if (activity == null || state == null) {
                    return;
                }
                AddCommentDialogFragment dialog = new AddCommentDialogFragment();
                dialog.setArguments(BundleKt.bundleOf(new Pair<>("ac", state.comment)));
                dialog.onSubmit = comment -> {
                    viewModel.setComment(comment);
                    return Unit.INSTANCE;
                };
                dialog.showSheet(activity.getSupportFragmentManager(), R.id.general_view_fragment_container, "adc");
            }
        }
    }
}
