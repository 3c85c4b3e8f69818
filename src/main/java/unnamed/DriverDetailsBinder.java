/*
 * Applies observed values to the driver details and rating screen of DriverDetailsFragment, with
 * the type code passed at construction choosing which value an instance handles and how the Object
 * is cast. Types 0 to 3 take an Integer for the options adapter, a loading flag, a result code and
 * a submitting flag. Any other type renders a whole RatingState into the binding. Every path reads
 * the fragment's binding, so values must arrive only while its views exist, and the result path
 * also needs an attached host activity whose state is not saved.
 */
package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import telsanix.all.ui.extra_views.CardViewProgress;
import telsanix.taxi711.R;

public final class DriverDetailsBinder implements ValueObserver {
    public final int type;
    public final DriverDetailsFragment fragment;

    @Override
    public final void accept(Object o) {
        // The type given at construction selects which observed value this instance handles
        switch (type) {
            case 0:
                {
                    DriverDetailsFragment fragment = this.fragment;
                    Integer integer = (Integer) o;
                    DriverDetailsFragment.Companion companion = DriverDetailsFragment.companion;
                    // Fails fast on a null captured fragment; the same check opens every branch.
                    NullChecks.checkParameter(fragment, "this$0");
                    RecyclerView.Adapter adapter = fragment.getBinding().optionsList.getAdapter();
                    // If the options list has no adapter yet, the value is dropped, not kept for
                    // later.
                    if (adapter != null) {
                        NullChecks.checkExpression(integer, "it");
                        adapter.notifyItemChanged(integer);
                    }
                    return;
                }
            case 1:
                {
                    DriverDetailsFragment fragment = this.fragment;
                    Boolean value = (Boolean) o;
                    DriverDetailsFragment.Companion companion = DriverDetailsFragment.companion;
                    NullChecks.checkParameter(fragment, "this$0");
                    CardViewProgress progress = fragment.getBinding().progress;
                    NullChecks.checkExpression(progress, "binding.progress");
                    NullChecks.checkExpression(value, "it");
                    // Progress and content are shown as opposites: true shows the progress card
                    // and hides the container, and false does the reverse.
                    ViewExtensions.setVisible(progress, value);
                    ConstraintLayout container = fragment.getBinding().container;
                    NullChecks.checkExpression(container, "binding.container");
                    ViewExtensions.setVisible(container, !value);
                    return;
                }
            case 2:
                {
                    DriverDetailsFragment fragment = this.fragment;
                    Integer integer = (Integer) o;
                    DriverDetailsFragment.Companion companion = DriverDetailsFragment.companion;
                    NullChecks.checkParameter(fragment, "this$0");
                    HostActivity activity = fragment.getActivity();
                    // Dismissing needs an activity, a fragment manager whose state is not saved
                    // and an added fragment; otherwise the value is ignored, because fragment
                    // transactions after state saving are not allowed.
                    if (activity != null && !activity.getManager().stateSaved && fragment.isAdded()) {
                        // Code 0 sets a thanks action and dismisses with true, and code 1 sets a
                        // finish action and dismisses through the default-argument helper with
                        // false; null or any other number, such as 2, does nothing.
                        if (integer == null || integer.intValue() != 0) {
                            if (integer != null && integer.intValue() == 1) {
                                // The action is stored in onHidden before dismiss is called, so it
                                // is already in place when dismissal starts.
                                fragment.onHidden = new FinishAction(activity);
                                BaseFragment.dismiss$default(fragment, false, 1, null);
                            }
                        } else {
                            fragment.onHidden = new ShowRateThanksAction(fragment, activity);
                            fragment.dismiss(true);
                        }
                    }
                    return;
                }
            case 3:
                {
                    DriverDetailsFragment fragment = this.fragment;
                    Boolean value = (Boolean) o;
                    DriverDetailsFragment.Companion companion = DriverDetailsFragment.companion;
                    NullChecks.checkParameter(fragment, "this$0");
                    // While submitting, the button is disabled and shimmers; false enables it
                    // again and stops the shimmer, so the two always change together.
                    fragment.getBinding().submitButton.setEnabled(!value);
                    if (value) {
                        fragment.shimmer.start(fragment.getBinding().submitButton);
                    } else {
                        fragment.shimmer.stop();
                    }
                    return;
                }
            default:
                {
                    DriverDetailsFragment fragment = this.fragment;
                    RatingState state = (RatingState) o;
                    DriverDetailsFragment.Companion companion = DriverDetailsFragment.companion;
                    NullChecks.checkParameter(fragment, "this$0");
                    HostActivity activity = fragment.getActivity();
                    if (activity != null) {
                        // The root click listener is set on every emission while an activity
                        // exists, even when the state is null.
                        fragment.getBinding().root.setOnClickListener(new DispatchClickListener(fragment, activity));
                        if (state != null) {
                            fragment.getBinding().ratingTitle.setText(state.title);
                            fragment.getBinding().subtitle.setText(state.subtitle);
                            fragment.getBinding().ratingBar.setRating(state.rating);
                            fragment.getBinding().ratingValue.setText(state.ratingText);
                            ((ImageRequest) ImageLoader.getRetriever(activity).get(activity).load(state.photoUrl).transform(new ImageTransformation())).into(fragment.getBinding().photo);
                            fragment.getBinding().primaryInfo.setText(state.primaryInfo);
                            fragment.getBinding().secondaryInfo.setText(state.secondaryInfo);
                            // The favourite action shows a filled heart with the remove text when
                            // starred, and an outlined heart with the add text otherwise; it is
                            // skipped if the activity is gone by this point.
                            boolean starred = state.starred;
                            HostActivity currentActivity = fragment.getActivity();
                            if (currentActivity != null) {
                                if (starred) {
                                    fragment.getActionsBinding().favoriteIcon.setImageDrawable(ResourceUtils.getDrawable(currentActivity, R.drawable.ic_heart_fill));
                                    fragment.getActionsBinding().favoriteText.setText(fragment.getString(R.string.block_star_driver_delete_from_starred));
                                } else {
                                    fragment.getActionsBinding().favoriteIcon.setImageDrawable(ResourceUtils.getDrawable(currentActivity, R.drawable.ic_heart_border));
                                    fragment.getActionsBinding().favoriteText.setText(fragment.getString(R.string.block_star_driver_add_to_starred));
                                }
                            }
                            // The block action shows an opened lock with the unblock text for a
                            // blocked driver, and a closed lock with the block text otherwise.
                            if (state.blocked) {
                                fragment.getActionsBinding().blockIcon.setImageDrawable(DriverDetailsFragment.loadDrawable(R.drawable.ic_opened_lock));
                                fragment.getActionsBinding().blockText.setText(fragment.getString(R.string.block_star_driver_unblock));
                            } else {
                                fragment.getActionsBinding().blockIcon.setImageDrawable(DriverDetailsFragment.loadDrawable(R.drawable.ic_closed_lock));
                                fragment.getActionsBinding().blockText.setText(fragment.getString(R.string.block_star_driver_block));
                            }
                            fragment.getBinding().orderInfo.setText(state.orderInfo);
                            TextView comment = fragment.getBinding().comment;
                            String commentText;
                            // An empty comment is replaced by a grey prompt string; any other
                            // comment is shown as it is, in black.
                            if ((state.comment.length() == 0 ? 1 : 0) != 0) {
                                fragment.getBinding().comment.setTextColor(ResourceUtils.getColor(activity, R.color.colorGrey));
                                commentText = fragment.getString(R.string.order_rate_your_comment_for_us);
                            } else {
                                fragment.getBinding().comment.setTextColor(ResourceUtils.getColor(activity, R.color.colorBlack));
                                commentText = state.comment;
                            }
                            comment.setText(commentText);
                            CharSequence text;
                            // The toolbar title repeats the rating title only once the page has
                            // scrolled past it: with a title height of 80, scrollY 120 shows the
                            // title and scrollY 40 leaves the toolbar empty.
                            if (fragment.getBinding().nestedScrollView.getScrollY() > fragment.getBinding().ratingTitle.getHeight()) {
                                text = fragment.getBinding().ratingTitle.getText();
                            } else {
                                text = "";
                            }
                            NullChecks.checkExpression(text,
                                    "if (binding.nestedScrollView.scrollY > binding.ratingTitle.height) binding.ratingTitle.text else \"\"");
                            fragment.setToolbarTitle(text);
                            RecyclerView addressList = fragment.getBinding().addressList;
                            // Both lists get a new layout manager and adapter for every state, so
                            // earlier adapters are replaced, not updated.
                            addressList.setLayoutManager(new LinearLayoutManager(1, false));
                            addressList.setAdapter(new AddressAdapter(state.addresses, null));
                            RecyclerView optionsList = fragment.getBinding().optionsList;
                            optionsList.setLayoutManager(new LinearLayoutManager(1, false));
                            // Selections in the options list go to an ItemSelectListener bound to
                            // the fragment.
                            optionsList.setAdapter(new SelectingTextAdapter(state.items, new ItemSelectListener(fragment)));
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Each registration creates its own instance, with the type code that matches the value it
     * observes.
     */
    public DriverDetailsBinder(DriverDetailsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
