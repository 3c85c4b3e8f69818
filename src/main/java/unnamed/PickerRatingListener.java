/*
 * Serves as one callback object for three unrelated events: a number picker value change, a
 * pre-order settings result and a rating bar change. Each constructor fills the two untyped fields
 * any and other with a different pair. Each callback casts them back to the types its own
 * constructor stored, so a listener must be registered only for the callback that matches its
 * constructor, or the casts fail. onResult refreshes a date-time picker view model and restarts
 * its pending timer request, b forwards a picked date, and c rebuilds the rating screen for the
 * chosen star count.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.widget.Button;

import com.google.android.material.button.MaterialButton;
import com.shawnlin.numberpicker.NumberPicker;

import java.time.LocalDateTime;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import telsanix.all.ui.custom_views.OneRowDatePicker;
import telsanix.taxi711.R;

/**
 * Shared listener for the date picker, the pre-order settings result and the rating bar;
 * the constructor used decides which pair of values it holds.
 */
public final class PickerRatingListener
        implements NumberPicker.OnValueChangeListener, ResultListener, MaterialRatingBar.OnRatingChangeListener {

  /**
   * Holds the first constructor argument: a date callback, a rating fragment or a date-time view
   * model, depending on the constructor used.
   */
  public final Object any;
  /**
   * Holds the second constructor argument: the date picker, the feedback string or the previously
   * picked time, which may be null.
   */
  public final Object other;

  /**
   * Stores the new settings and recomputes the bounds first, because the start time and the
   * published state read minLocalDateTime and maxLocalDateTime afterwards.
   */
  @Override public void onResult(Object obj) {
    DateTimePickerViewModel viewModel = (DateTimePickerViewModel) any;
    LocalDateTime pickedLocalDateTime = (LocalDateTime) other;
    Settings.PreOrderConfig config = (Settings.PreOrderConfig) obj;
    Intrinsics.checkNotNullParameter(viewModel, "this$0");
    viewModel.configuration = config;
    viewModel.updateTimeBounds();
    LocalDateTime startDateTime;
    // With no earlier pick the start time falls back to the lower bound; both this path and the
    // later state building throw if that bound was never set.
    if (pickedLocalDateTime == null) {
      startDateTime = viewModel.minLocalDateTime;
      if (startDateTime == null) {
        Intrinsics.throwUninitializedPropertyAccessException("minLocalDateTime");
        throw null;
      }
    } else {
      startDateTime = pickedLocalDateTime;
    }
    viewModel.pickedLocalDateTime = startDateTime;
    StateHolder2 stateHolder = viewModel.pendingRequest;
    // Sets the isActive flag on any previous request before a new one replaces it in
    // pendingRequest.
    if (stateHolder != null) {
      stateHolder.isActive = true;
    }
    PreOrderInitCoroutine preOrderInitCoroutine = new PreOrderInitCoroutine(viewModel, null);
    CoroutineDispatcher blockDispatcher = Dispatchers.getIO();
    Intrinsics.checkNotNullParameter(blockDispatcher, "blockDispatcher");
    Intrinsics.checkNotNullParameter(preOrderInitCoroutine, "block");
    // Builds the replacement request with value 1.0, the init coroutine as its block and the
    // shared dispatcher, and launches its timer loop only while its isActive flag is unset.
    StateHolder2 stateHolder2 = new StateHolder2(null);
    stateHolder2.value = 1.0;
    stateHolder2.block = preOrderInitCoroutine;
    stateHolder2.job = blockDispatcher;
    if (!stateHolder2.isActive) {
      BuildersKt.launch(stateHolder2.stateFlow, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationSearchJobRunner(stateHolder2, null));
    }
    viewModel.pendingRequest = stateHolder2;
    MutableLiveData<PreOrderState> mutableLiveData = viewModel.stateLiveData;
    LocalDateTime localDateTime = viewModel.minLocalDateTime;
    if (localDateTime == null) {
      Intrinsics.throwUninitializedPropertyAccessException("minLocalDateTime");
      throw null;
    }
    LocalDateTime localDateTime2 = viewModel.maxLocalDateTime;
    if (localDateTime2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("maxLocalDateTime");
      throw null;
    }
    // The shown time is the picked time as the view model reports it; without an earlier pick it
    // is one minute later, so a start at a lower bound of 10:00 is shown as 10:01.
    LocalDateTime shownDateTime = pickedLocalDateTime != null
        ? viewModel.getPickedLocalDateTime()
        : viewModel.getPickedLocalDateTime().plusMinutes(1L);
    // Publishes the new state before notifying pickedDateTimeLiveData with the view model itself.
    mutableLiveData.setValue(new PreOrderState(true, localDateTime, localDateTime2, shownDateTime));
    viewModel.pickedDateTimeLiveData.observeForever(viewModel);
  }

  /**
   * Uses the new picker value as an index into the date picker's dates list and passes that date
   * to the callback; oldValue is ignored.
   */
  @Override public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
    final Function1 onDateSelected = (Function1) any;
    final OneRowDatePicker datePicker = (OneRowDatePicker) other;
    Intrinsics.checkNotNullParameter(datePicker, "this$0");
    onDateSelected.invoke(datePicker.dates.get(newValue));
  }

  /**
   * Rebuilds the rating screen for the chosen rating; the continue button is shown only for
   * ratings of one star or more.
   */
  @Override public void onRatingChanged(final MaterialRatingBar bar, final float rating) {
    final RatingGooglePlayFragment fragment = (RatingGooglePlayFragment) any;
    final String feedback = (String) other;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    final MaterialButton continueButton = fragment.getBinding().ratingContinue;
    Intrinsics.checkNotNullExpressionValue(continueButton, "binding.ratingContinue");
    AppUtilsKt.setVisible(continueButton, rating >= 1.0f);
    final Button button = fragment.getBinding().ratingContinue;
    final StringBuilder builder = new StringBuilder();
    // Truncates the rating, so 3.5 becomes 3 and the button text is built from continue_upper with
    // 3 / 5.
    final int stars = (int) rating;
    builder.append(stars).append(" / 5");
    button.setText(fragment.getString(R.string.continue_upper, builder.toString()));

    // Ratings of one to three and of four replace the continue text with write_to_mail and attach
    // a RatingClickListener of kind 2 or 3. Five keeps the N / 5 text and attaches a
    // DispatchClickListener carrying the feedback string. Zero matches no case, so title, text and
    // click handler stay as they were.
    switch (stars) {
      case 1:
      case 2:
      case 3:
        fragment.getBinding().ratingTitle.setText(fragment.getString(R.string.tell_please_about_trouble_title));
        fragment.getBinding().ratingSubtitle.setText(fragment.getString(R.string.tell_please_about_trouble));
        fragment.getBinding().ratingContinue.setText(fragment.getString(R.string.write_to_mail));
        fragment.getBinding().ratingContinue.setOnClickListener(new RatingClickListener(fragment, 2));
        break;
      case 4:
        fragment.getBinding().ratingTitle.setText(fragment.getString(R.string.why_are_you_upset_title));
        fragment.getBinding().ratingContinue.setText(fragment.getString(R.string.write_to_mail));
        fragment.getBinding().ratingSubtitle.setText(fragment.getString(R.string.why_are_you_upset));
        fragment.getBinding().ratingContinue.setOnClickListener(new RatingClickListener(fragment, 3));
        break;
      case 5:
        fragment.getBinding().ratingTitle.setText(fragment.getString(R.string.hope_that_you_like_app));
        fragment.getBinding().ratingSubtitle.setText(fragment.getString(R.string.send_your_feedback_to_play_market));
        fragment.getBinding().ratingContinue.setOnClickListener(new DispatchClickListener(fragment, feedback));
        break;
    }
  }

  /**
   * Pairs a date callback with the date picker, for use as a number picker listener.
   */
  public PickerRatingListener(Function1 onDateSelected, OneRowDatePicker datePicker) {
    super();
    this.any = onDateSelected;
    this.other = datePicker;
  }

  /**
   * Pairs the rating fragment with the feedback string, for use as a rating bar listener.
   */
  public PickerRatingListener(RatingGooglePlayFragment fragment, String feedback) {
    super();
    this.any = fragment;
    this.other = feedback;
  }

  /**
   * Pairs the view model with an earlier picked time, or null, for use as a settings result
   * listener.
   */
  public PickerRatingListener(DateTimePickerViewModel viewModel, LocalDateTime pickedLocalDateTime) {
    super();
    this.any = viewModel;
    this.other = pickedLocalDateTime;
  }
}
