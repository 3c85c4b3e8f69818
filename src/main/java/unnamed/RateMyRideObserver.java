/*
 * Applies the rating view model's values to RateMyRideFragment; kind tells which value an instance
 * observes: 0 the index of a reason whose check mark changed (its row is redrawn), 1 the loading
 * flag (progress card shown instead of the content), 2 the result of sending the rating (0 closes
 * the screen and thanks the client, 1 only closes it), 3 the sending flag (submit button disabled
 * and shimmering while it runs), 4 the whole rating state, drawn into the screen.
 */
package unnamed;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import telsanix.taxi711.R;

/**
 * An Observer whose onChanged branches on the kind fixed at construction, so each instance is
 * registered for one view model value and casts that value to the type its kind expects. All kinds
 * write into the fragment's binding, and kind 3 also sets the fragment's isSubmitting flag and
 * drives its shimmer. Kind 4 rebuilds both lists with new adapters on each state, and kind 0 then
 * notifies whichever reasons adapter is installed. Until a state has been drawn, that adapter is
 * null and kind 0 does nothing.
 */
public final class RateMyRideObserver implements Observer<Object> {
    public final RateMyRideFragment fragment;
    public final int kind;

    public RateMyRideObserver(RateMyRideFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Any kind other than 0 to 3 falls to the default branch and is treated as the whole
        // rating state.
        switch (this.kind) {
            case 0: {
                RecyclerView.Adapter adapter = fragment.getBinding().reasonsList.getAdapter();
                if (adapter != null && value != null) {
                    // The value is unboxed as a row index into the current reasons adapter; for
                    // example, 2 redraws only the third row.
                    adapter.notifyItemChanged((Integer) value);
                }
                return;
            }
            case 1: {
                // Boolean.TRUE.equals maps both null and false to not loading, so a missing value
                // shows the content rather than the progress card.
                boolean loading = Boolean.TRUE.equals(value);
                AppUtilsKt.setVisible(fragment.getBinding().progress, loading);
                AppUtilsKt.setVisible(fragment.getBinding().container, !loading);
                return;
            }
            case 2: {
                FragmentActivity activity = fragment.getActivity();
                // Fragment transactions are not allowed once the activity state is saved
                if (activity == null || activity.getSupportFragmentManager().isStateSaved() || !fragment.isAdded() || value == null) {
                    return;
                }
                // Only 0 registers the thanks action; any other non-null result, such as 1, skips
                // it and just dismisses.
                if ((Integer) value == 0) {
                    // The hidden callback is set before dismissSheet, so it is already in place
                    // when the sheet starts to hide.
                    fragment.setOnHidden(new ShowRateThanksAction(fragment, activity));
                }
                fragment.dismissSheet(true);
                return;
            }
            case 3: {
                boolean submitting = Boolean.TRUE.equals(value);
                // The flag is kept on the fragment as well as shown through the button's enabled
                // state.
                fragment.isSubmitting = submitting;
                fragment.getBinding().submit.setEnabled(!submitting);
                if (submitting) {
                    fragment.shimmer.start(fragment.getBinding().submit);
                } else {
                    // False or null stops the shimmer and re-enables the button.
                    fragment.shimmer.cancel();
                }
                return;
            }
            default: {
                RatingState state = (RatingState) value;
                FragmentActivity activity = fragment.getActivity();
                if (activity == null || state == null) {
                    return;
                }
                // A new listener is set on every state, built with the activity current at that
                // moment.
                fragment.getBinding().aboutRide.setOnClickListener(new DispatchClickListener(fragment, activity));
                fragment.getBinding().ratingTitle.setText(state.ratingTitle);
                fragment.getBinding().ratingDescription.setText(state.ratingSubtitle);
                fragment.getBinding().ratingBar.setRating(state.ratingValue);
                fragment.getBinding().price.setText(state.orderPrice);
                fragment.getBinding().driverAvatar.setImageDrawable(state.driverPhoto);
                fragment.getBinding().driverName.setText(state.driverName);
                fragment.getBinding().carInfo.setText(state.driverCarInfo);
                fragment.getBinding().ratingReasonTitle.setText(state.ratingReasonTitle);
                ViewBlockStarDriverBinding actions = fragment.getBlockAndStarBinding();
                // The icon and text show what a tap would do: a favourite driver gets the filled
                // heart and the remove-from-starred text.
                if (state.isDriverFavorite) {
                    actions.starIcon.setImageResource(R.drawable.ic_heart_fill);
                    actions.starText.setText(R.string.block_star_driver_delete_from_starred);
                } else {
                    actions.starIcon.setImageResource(R.drawable.ic_heart_border);
                    actions.starText.setText(R.string.block_star_driver_add_to_starred);
                }
                // A blocked driver gets the open lock and the unblock text; an unblocked one gets
                // the closed lock and the block text.
                if (state.isDriverBlocked) {
                    actions.blockIcon.setImageResource(R.drawable.ic_opened_lock);
                    actions.blockText.setText(R.string.block_star_driver_unblock);
                } else {
                    actions.blockIcon.setImageResource(R.drawable.ic_closed_lock);
                    actions.blockText.setText(R.string.block_star_driver_block);
                }
                // An empty comment shows a grey prompt in its place
                TextView comment = fragment.getBinding().comment;
                if (state.comment.length() == 0) {
                    // Both branches set the colour, because the same TextView is reused across
                    // states and would otherwise keep the previous one.
                    comment.setTextColor(ClientUtilsKt.getColorCompat(activity, R.color.colorGrey));
                    comment.setText(R.string.order_rate_your_comment_for_us);
                } else {
                    comment.setTextColor(ClientUtilsKt.getColorCompat(activity, R.color.colorBlack));
                    comment.setText(state.comment);
                }
                RecyclerView orderPoints = fragment.getBinding().orderPoints;
                // Each state installs a fresh layout manager and adapter, so both lists are
                // rebuilt from scratch rather than updated.
                orderPoints.setLayoutManager(new LinearLayoutManager(activity));
                orderPoints.setAdapter(new AddressAdapter(state.orderPoints, null));
                OrderRatingViewModel viewModel = fragment.viewModel;
                RecyclerView reasonsList = fragment.getBinding().reasonsList;
                reasonsList.setLayoutManager(new LinearLayoutManager(activity));
                // A row tap passes the row's index to toggleReason, and kind 0 later redraws the
                // row whose index the view model reports.
                reasonsList.setAdapter(new SelectingTextAdapter(state.ratingReasons, index -> {
                    viewModel.toggleReason(index);
                    return Unit.INSTANCE;
                }));
                return;
            }
        }
    }
}
