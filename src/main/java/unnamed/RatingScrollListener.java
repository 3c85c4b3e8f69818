/*
 * Listens to a driver-details fragment's scroll view and rating bar. Scrolling past the rating
 * title's height puts that title into the toolbar, and scrolling back clears it. A rating change
 * is turned into a whole star count from 1 to 5 and pushed into the view model's rating state with
 * the matching title, subtitle and reason title.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.widget.NestedScrollView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RatingScrollListener implements NestedScrollView.OnScrollChangeListener, MaterialRatingBar.OnRatingChangeListener {
   public final RateMyRideFragment fragment;

   @Override
   public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      RateMyRideFragment fragment = this.fragment;
      RateMyRideFragment.Companion companion = RateMyRideFragment.Companion;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // Only crossing the threshold does anything, so setToolbarTitle runs once per crossing. With
      // a title 80 px high, scrollY 81 shows the title and 80 clears it.
      if (fragment.titleVisible != scrollY > fragment.getBinding().ratingTitle.getHeight()) {
         CharSequence title;
         if (scrollY > fragment.getBinding().ratingTitle.getHeight()) {
            title = fragment.getBinding().ratingTitle.getText();
         } else {
            title = "";
         }

         Intrinsics.checkNotNullExpressionValue(title, "if (scrollY > binding.ratingTitle.height) binding.ratingTitle.text else \"\"");
         fragment.setToolbarTitle(title);
         fragment.titleVisible = scrollY > fragment.getBinding().ratingTitle.getHeight();
      }

   }

   @Override
   public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
      RateMyRideFragment fragment = this.fragment;
      RateMyRideFragment.Companion companion = RateMyRideFragment.Companion;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      OrderRatingViewModel viewModel = fragment.viewModel;
      if (viewModel != null) {
         // The float rating is truncated, so 3.7 becomes 3. The early return compares this
         // unclamped value with the current rating.
         int endRating = (int) rating;
         RatingState current = viewModel.ratingState.getValue();
         if (current != null && current.ratingValue == endRating) {
            return;
         }

         // Out-of-range values are clamped, 0 to 1 and 6 to 5, before being used as indexes into
         // the title lists.
         if (endRating <= 0) {
            endRating = 1;
         } else if (endRating > 5) {
            endRating = 5;
         }

         RatingState state = viewModel.ratingState.getValue();
         // Without a current rating state, neither the reasons nor the published state change.
         if (state != null) {
            viewModel.updateReasons(endRating);
            MutableLiveData<RatingState> ratingState = viewModel.ratingState;
            Object entry = viewModel.ratingTitles.get(endRating);
            Intrinsics.checkNotNullExpressionValue(entry, "ratingTitles[endRating]");
            String title = (String) entry;
            Object subtitleEntry = viewModel.ratingSubtitles.get(endRating);
            Intrinsics.checkNotNullExpressionValue(subtitleEntry, "ratingSubtitles[endRating]");
            String subtitle = (String) subtitleEntry;
            Object reasonEntry = viewModel.ratingReasonTitles.get(endRating);
            Intrinsics.checkNotNullExpressionValue(reasonEntry, "ratingReasonTitles[endRating]");
            // The new state is a copy$default of the current one carrying the new title, subtitle,
            // rating value, reason title and viewModel.selectedReasons.
            ratingState.setValue(RatingState.copy(state, title, subtitle, endRating, null, null, null, null, null, (String) reasonEntry, viewModel.selectedReasons, null, 0, false, false, 15608));
         }
      } else {
         // A missing view model fails with an uninitialized-property error.
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
   }

   public RatingScrollListener(RateMyRideFragment fragment, int kind) {
      this.fragment = fragment;
   }
}
