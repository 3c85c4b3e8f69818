/*
 * Shows the first pickup point of a ride as a tappable row, plus an optional line with the count
 * of nearby addresses. Each setter stores its input and calls updateAddressInfo, which rebuilds
 * both text views from the shared fields. While a location search runs, a coroutine ticker on the
 * main dispatcher increments animationStep and redraws. The text uses one to four dots. Text sizes
 * follow TextSizeChanger, which must be initialized before this view is constructed.
 */
package telsanix.all.ui.main_screen.authorized.main.view.points_view.first_point_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tolstykh.textviewrichdrawable.TextViewRichDrawable;

import java.util.List;
import java.util.Map;

import unnamed.Address2;
import unnamed.AppUtilsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.collections.EmptyList;
import unnamed.FirstPointBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.StateHolder2;
import unnamed.LocationSearchJobRunner;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import unnamed.PointsView;
import unnamed.ResourceManager;
import kotlin.ResultKt;
import unnamed.RideStatus;
import unnamed.ClickDispatcher;
import kotlin.text.StringsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import unnamed.TextSize;
import unnamed.TextSizeAware;
import unnamed.TextSizeChanger;
import unnamed.ConsumingTouchListener;
import unnamed.TouchBehavior;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;
import unnamed.ClientUtilsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import telsanix.taxi711.R;

public final class FirstPointViewImpl extends FrameLayout
    implements PointsView, TextSizeAware {
  public static final int companionValue = 0;
  public static final int INITIAL_INDEX = 0;

  public final FirstPointBinding binding;

  /**
   * Only the size of the nearby-points list is kept; the addresses themselves are never shown
   * here.
   */
  public int nearestPointsCount;

  /**
   * Starts as an empty list, so before setPoints is called the placeholder string is shown.
   */
  public List<? extends Address2> points = EmptyList.INSTANCE;

  public List<? extends Address2> currentOrderPoints = EmptyList.INSTANCE;

  public boolean inCurrentOrders;

  public final ResourceManager stringResources;

  /**
   * Holder of the running dot-animation ticker, or null when no search animation has been started
   * since the last setLocationSearchProgress call.
   */
  public StateHolder2 locationSearchJob;

  public boolean locationSearchProgress;

  /**
   * Number of dots in the search message; the ticker keeps it between 1 and 4.
   */
  public int animationStep = 1;

  public Function0<Unit> pointClickListener;

  public FirstPointViewImpl(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Inflated with attachToRoot false and then added by hand, so the returned view is the
    // layout's own root, which becomes the binding root and the click target.
    View container = ClientUtilsKt.getLayoutInflater(getContext()).inflate(R.layout.first_point_view_impl,
        this, false);
    addView(container);

    TextView addressInfo =
            (TextView) ViewBindings.findChildViewById(container, R.id.address_info);
    // Each required child is looked up by ID, and construction fails with the resource name in the
    // message if the layout lacks it.
    if (addressInfo == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(container.getResources()
          .getResourceName(R.id.address_info)));
    }

    TextView nearestAddressInfo =
            (TextView) ViewBindings.findChildViewById(container, R.id.nearest_address_info);
    if (nearestAddressInfo == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(container.getResources()
          .getResourceName(R.id.nearest_address_info)));
    }

    TextViewRichDrawable yourAddressLabel =
            (TextViewRichDrawable) ViewBindings.findChildViewById(container, R.id.your_address_label);
    if (yourAddressLabel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(container.getResources()
          .getResourceName(R.id.your_address_label)));
    }

    this.binding = new FirstPointBinding((LinearLayout) container, addressInfo, nearestAddressInfo,
            yourAddressLabel);

    ResourceManager resourceManager = ResourceManager.Companion.instance;
    this.stringResources = resourceManager;
    TextSizeChanger textSizeChanger = TextSizeChanger.Companion.instance;
    // The changer is a shared singleton that must already exist; if it does not, construction
    // stops here rather than leaving text sizes unmanaged.
    if (textSizeChanger == null) {
      throw new IllegalStateException(
          "Text size changer has not been initialized via `initialize(Context)` method");
    }
    // Registers this view so later size changes arrive through onTextSizesChanged.
    textSizeChanger.setCallback(this);

    // The outer frame consumes touches itself, while clicks and the scale touch feedback are set
    // on the inflated container.
    this.setOnTouchListener(ConsumingTouchListener.INSTANCE);
    container.setOnClickListener(new ClickDispatcher(this));
    AppUtilsKt.setTouchBehavior(container, new TouchBehavior.Scale(0.7f, 1f));

    addressInfo.setSelected(true);
  }

  @Override
  public void onTextSizesChanged(Map<TextSize, Float> sizes) {
    binding.addressInfo.setTextSize(AppUtilsKt.floatOrZero(sizes.get(TextSize.M)) + 1.0f);
    binding.yourAddressLabel.setTextSize(AppUtilsKt.floatOrZero(sizes.get(TextSize.M)));
    binding.nearestAddressInfo.setTextSize(AppUtilsKt.floatOrZero(sizes.get(TextSize.S)) + 1.5f);
  }

  /**
   * Picks the main text by precedence: search in progress, then current-orders mode, then the
   * placeholder for an empty point list, then the first point's query string.
   */
  public final void updateAddressInfo() {
    if (locationSearchProgress) {
      String dots = StringsKt.repeat(".", animationStep);
      // With animationStep 3 the formatted search string receives "..." as its argument.
      String searchMessage = stringResources.getString(R.string.address_search_process, dots);
      binding.addressInfo.setText(searchMessage);
    } else {
      String address;
      if (inCurrentOrders) {
        // In current-orders mode the placeholder is never used; if there is no first current-order
        // point, the text is set to null.
        Address2 first = AppUtilsKt.getOrNull(currentOrderPoints, 0);
        address = first != null ? first.toQueryString() : null;
      } else if (points.isEmpty()) {
        address = stringResources.getString(R.string.main_point_first_point);
      } else {
        Address2 first = AppUtilsKt.getOrNull(points, 0);
        address = first != null ? first.toQueryString() : null;
      }
      binding.addressInfo.setText(address);
    }
    // The nearby line is hidden while searching or in current-orders mode, even if the count is
    // non-zero; with 3 nearby points otherwise, the count 3 is formatted into the
    // addresses_nearest string.
    if (nearestPointsCount == 0 || inCurrentOrders || locationSearchProgress) {
      AppUtilsKt.setVisible(binding.nearestAddressInfo, false);
    } else {
      AppUtilsKt.setVisible(binding.nearestAddressInfo, true);
      binding.nearestAddressInfo.setText(getContext().getString(R.string.addresses_nearest,
          nearestPointsCount));
    }
  }

  @Override
  public void setNearestPoints(List<? extends Address2> points) {
    nearestPointsCount = points.size();
    updateAddressInfo();
  }

  @Override
  public void setPoints(List<? extends Address2> points) {
    this.points = points;
    updateAddressInfo();
  }

  @Override
  public void setCurrentOrderPoints(List<? extends Address2> points) {
    currentOrderPoints = points;
    updateAddressInfo();
  }

  public void setInCurrentOrders(boolean inCurrentOrders) {
    this.inCurrentOrders = inCurrentOrders;
    updateAddressInfo();
  }

  /**
   * The status argument is not read; the call only redraws from the fields already stored.
   */
  public void setSelectedOrderStatus(RideStatus status) {
    updateAddressInfo();
  }

  public void setLocationSearchProgress(boolean locationSearchProgress) {
    // Any previous ticker holder has its isActive flag set and is dropped before the new state is
    // applied.
    StateHolder2 job = this.locationSearchJob;
    if (job != null) {
      job.isActive = true;
    }
    this.locationSearchJob = null;
    // Every call restarts the animation at one dot, whether search is being turned on or off.
    animationStep = 1;
    this.locationSearchProgress = locationSearchProgress;
    // The view is redrawn here only when search starts; turning search off changes the field but
    // leaves the redraw to the next setter call.
    if (locationSearchProgress) {
      updateAddressInfo();
      // Repeatedly runs the ticker on the main dispatcher to animate the search dots
      LocationSearchTicker ticker = new LocationSearchTicker(null);
      MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
      // The new holder is given the ticker block, the main dispatcher and the value 0.3, and it is
      // launched only if its isActive flag is still unset.
      StateHolder2 searchJob = new StateHolder2(null);
      searchJob.value = 0.3;
      searchJob.block = ticker;
      searchJob.job = mainDispatcher;
      if (!searchJob.isActive) {
        BuildersKt.launch(searchJob.stateFlow, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new LocationSearchJobRunner(searchJob, null));
      }
      this.locationSearchJob = searchJob;
    }
  }

  public void setPointClickListener(Function0<Unit> listener) {
    pointClickListener = listener;
  }

  @DebugMetadata(
          c = "telsanix.all.ui.main_screen.authorized.main.view.points_view.first_point_view.FirstPointViewImpl$setLocationSearchProgress$1",
          f = "FirstPointViewImpl.kt",
          l = {},
          m = "invokeSuspend"
  )
  final class LocationSearchTicker extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {

    @Override
    public Object invoke(Continuation<? super Unit> completion) {
      // Each invoke creates a fresh instance bound to the given continuation and runs it
      // immediately.
      return new LocationSearchTicker((Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new LocationSearchTicker((Continuation) completion);
    }

    // Cycles the number of dots from 1 to 4 while the location search is running
    @Override
    public final Object invokeSuspend(Object result) {
      // Rethrows a failure delivered as the resume value before doing any work.
      ResultKt.throwOnFailure(result);
      // Once search progress has been turned off, a tick does nothing, so stray ticks cannot
      // overwrite the address with the search message.
      if (FirstPointViewImpl.this.locationSearchProgress) {
        // The count runs 1, 2, 3, 4 and then back to 1, so the text shows ".", "..", "...", "...."
        // and repeats.
        if (FirstPointViewImpl.this.animationStep < 4) {
          ++FirstPointViewImpl.this.animationStep;
        } else {
          FirstPointViewImpl.this.animationStep = 1;
        }

        FirstPointViewImpl.this.updateAddressInfo();
        return Unit.INSTANCE;
      }

      return Unit.INSTANCE;
    }

    LocationSearchTicker(Continuation<Object> completion) {
      super(1, completion);
    }
  }

  public final FirstPointBinding getBinding() {
    return this.binding;
  }
}
