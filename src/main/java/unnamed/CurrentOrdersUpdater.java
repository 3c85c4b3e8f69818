/*
 * Keeps the current-order screen of an OrderViewFragment in step with observed values, using one
 * Observer class whose index picks one of six handlers. The order handler (index 0) drives most of
 * the screen: it toggles containers and buttons from the order status and driver assignment,
 * writes status-specific title and subtitle text, and starts or stops three repeating pieces of
 * work stored on the fragment, namely a paid-waiting timer, a rotating search-text job and a
 * search progress animator. The other handlers react to order counts, the already-gone map, order
 * state, a search map and unread chat counts, and each reads the fragment's current order instead
 * of keeping state of its own.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.romainpiel.shimmer.ShimmerTextView;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.HashMap;
import java.util.Map;

import telsanix.all.ui.custom_views.FabWithText;
import telsanix.all.ui.main_screen.authorized.main.view.points_view.current_points_view.CurrentPointsViewImpl;
import telsanix.taxi711.R;

/**
 * Observer for the current order screen; {@link #index} selects which observed value is handled.
 */
public final class CurrentOrdersUpdater implements Observer {
    /**
     * Fixed at construction and never changed. The casts in onChanged show what each value
     * expects: 0 an Order, 1 an Integer, 2 a Map from order id to Boolean, 3 an OrderState, 4 any
     * Map, and every other value a HashMap of unread counts keyed by order id.
     */
    public final int index;

    /**
     * Every branch reads and writes the UI through this fragment's binding, view model and
     * settings, and the timer, job and animator fields it holds persist between calls.
     */
    public final OrderViewFragment owner;

    @Override
    public final void onChanged(Object obj) {
        // Each branch casts obj to its own type, so an instance built with one index must only be
        // registered on a source of the matching type, or the cast throws ClassCastException.
        switch (index) {
            case 0: {
                OrderViewFragment fragment = owner;
                Order it = (Order) obj;
                OrderViewFragment.Companion companion = OrderViewFragment.Companion;
                // Throws if owner is null, so a bad constructor argument fails at the first update
                // rather than at the first binding access.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null order is ignored completely: timers, animators and views keep whatever
                // state the last non-null order left them in.
                if (it == null) {
                    return;
                }
                // The paid-waiting timer is rebuilt on every order update. The old holder gets its
                // isActive flag set and the field is cleared, so at most one timer is referenced
                // at a time and the field stays null for any status other than OnTheSpot.
                StateHolder2 paidWaitingTimerJob = fragment.awaitTimer;
                if (paidWaitingTimerJob != null) {
                    paidWaitingTimerJob.isActive = true;
                }
                fragment.awaitTimer = null;
                if (it.getStatus() == RideStatus.OnTheSpot) {
                    // The start point of paid waiting depends on route data. With route data it is
                    // the creation time with no offset. Without it, it is the on-the-spot time
                    // plus getFreeAwaitSeconds() seconds. Example: arrival at 12:00:00 with
                    // getFreeAwaitSeconds() returning 180 gives 12:03:00.
                    LocalDateTime arrivedAt = ClientUtilsKt.hasRouteData(it) ? it.getTimeOfCreate() : it.getTimeOfOnTheSpot();
                    // With no usable timestamp, no timer is created, and the field keeps the null
                    // set just above.
                    if (arrivedAt != null) {
                        LocalDateTime plusSeconds = arrivedAt.plusSeconds(ClientUtilsKt.hasRouteData(it) ? 0L : fragment.getSettingsService().getFreeAwaitSeconds());
                        Intrinsics.checkNotNullExpressionValue(plusSeconds, "dateBeforePaidWaiting");
                        // Called once straight away so the waiting display is correct before the
                        // repeating block's first run.
                        fragment.updateFreeAwaitTime(plusSeconds);
                        StartTimeCounterCoroutine startTimeCounterCoroutine = new StartTimeCounterCoroutine(fragment, plusSeconds, null);
                        Dispatchers dispatchers = Dispatchers.INSTANCE;
                        CoroutineDispatcher blockDispatcher = Dispatchers.getMain();
                        Intrinsics.checkNotNullParameter(blockDispatcher, "blockDispatcher");
                        // Repeats the counter block every second on the given dispatcher
                        StateHolder2 timer = new StateHolder2(null);
                        timer.value = 1.0;
                        timer.block = startTimeCounterCoroutine;
                        timer.job = blockDispatcher;
                        // The loop is launched only when the new holder is not already flagged
                        // active. The same flag is what this handler sets on the previous holder
                        // before dropping it.
                        if (!timer.isActive) {
                            BuildersKt.launch(timer.stateFlow, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationSearchJobRunner(timer, null));
                        }
                        // Stored so that the next order update can find this timer and release it
                        // before making a new one.
                        fragment.awaitTimer = timer;
                    }
                }
                // The two FAB containers follow the fragment's current order, not the observed
                // order. With no current order, both are hidden.
                Order currentOrder = fragment.getCurrentOrder();
                if (currentOrder == null) {
                    ConstraintLayout searchCarContainer = fragment.getBinding().fabContainerSearchCar;
                    Intrinsics.checkNotNullExpressionValue(searchCarContainer, "binding.fabContainerSearchCar");
                    AppUtilsKt.setVisible(searchCarContainer, false);
                    ConstraintLayout driverFoundContainer = fragment.getBinding().fabContainerDriverFound;
                    Intrinsics.checkNotNullExpressionValue(driverFoundContainer, "binding.fabContainerDriverFound");
                    AppUtilsKt.setVisible(driverFoundContainer, false);
                } else {
                    // True when no driver is assigned or the ride is Running. Example: an assigned
                    // driver with status OnTheWay gives false, so the driver-found container
                    // shows. The same order at Running gives true, so the search container shows
                    // again.
                    boolean isNotDriverAssigned = (ClientUtilsKt.isDriverAssigned(currentOrder) && (currentOrder.getStatus() != RideStatus.Running)) ? false : true;
                    ConstraintLayout searchCarContainer = fragment.getBinding().fabContainerSearchCar;
                    Intrinsics.checkNotNullExpressionValue(searchCarContainer, "binding.fabContainerSearchCar");
                    AppUtilsKt.setVisible(searchCarContainer, isNotDriverAssigned);
                    ConstraintLayout driverFoundContainer = fragment.getBinding().fabContainerDriverFound;
                    Intrinsics.checkNotNullExpressionValue(driverFoundContainer, "binding.fabContainerDriverFound");
                    AppUtilsKt.setVisible(driverFoundContainer, !isNotDriverAssigned);
                }
                Order driverOrder = fragment.getCurrentOrder();
                Driver driverInfo = driverOrder == null ? null : driverOrder.getDriverInfo();
                Order assignedOrder = fragment.getCurrentOrder();
                // Null-safe assignment flag. With no current order, isTrue receives null.
                boolean need = AppUtilsKt.orFalse(assignedOrder == null ? null : Boolean.valueOf(ClientUtilsKt.isDriverAssigned(assignedOrder)));
                if (driverInfo == null) {
                    ConstraintLayout driverCard = fragment.getBinding().driverCard;
                    Intrinsics.checkNotNullExpressionValue(driverCard, "binding.driverCard");
                    AppUtilsKt.setVisible(driverCard, false);
                } else {
                    ConstraintLayout driverCard = fragment.getBinding().driverCard;
                    Intrinsics.checkNotNullExpressionValue(driverCard, "binding.driverCard");
                    // Having driver info is not enough: the card is shown only when the current
                    // order also reports an assigned driver. Its texts are filled in either way.
                    AppUtilsKt.setVisible(driverCard, need);

                    Address3 carInfo = driverInfo.getCarInfo();
                    fragment.getBinding().driverName.setText(driverInfo.getName());
                    fragment.getBinding().driverCarPlate.setText(carInfo.getNumber());
                    fragment.getBinding().driverCarColor.setText(carInfo.getColor());
                    fragment.getBinding().driverCarModel.setText(carInfo.getModel());

                    RequestManager requests = Glide.with(fragment);
                    String photoUrl = driverInfo.getPhotoUrl();
                    // A null or empty photo URL falls back to a bundled drawable, so the ImageView
                    // is always given something to load.
                    requests.load(photoUrl == null || photoUrl.length() == 0 ? Integer.valueOf(R.drawable.vodyatel) : driverInfo.getPhotoUrl())
                            .apply(RequestOptions.placeholderOf(R.drawable.vodyatel)).into(fragment.getBinding().driverAvatar);
                }
                fragment.scheduleLayoutUpdate(it);
                FrameLayout chatContainer = fragment.getBinding().chatWithDriverContainer;
                Intrinsics.checkNotNullExpressionValue(chatContainer, "binding.chatWithDriverContainer");
                // Chat with the driver is hidden only for preliminary orders and shown for every
                // other status.
                AppUtilsKt.setVisible(chatContainer, it.getStatus() != RideStatus.Preliminary);
                FabWithText changePriceButton = fragment.getBinding().changePrice;
                Intrinsics.checkNotNullExpressionValue(changePriceButton, "binding.changePrice");
                AppUtilsKt.setVisible(changePriceButton, ((Settings.RegulatorConfig) fragment.getSettingsService().getBonusProgram().getValue()).isEnabled());
                FabWithText changeBonus = fragment.getBinding().changeBonus;
                Intrinsics.checkNotNullExpressionValue(changeBonus, "binding.changeBonus");
                // Bonus changes need both a Running ride and the changeBonusEnabled setting.
                // Either one alone keeps the button hidden.
                AppUtilsKt.setVisible(changeBonus, it.getStatus() == RideStatus.Running && (Boolean) fragment.getSettingsService().getBonusesEnabled().getValue());
                FabWithText setTaximeter = fragment.getBinding().setTaximeter;
                Intrinsics.checkNotNullExpressionValue(setTaximeter, "binding.setTaximeter");
                // The taximeter button appears only for hybrid orders that are still Preliminary
                // or SearchCar.
                AppUtilsKt.setVisible(setTaximeter, (it.getStatus() == RideStatus.Preliminary || it.getStatus() == RideStatus.SearchCar) && it.isHybrid());
                FabWithText orderFirstCancel = fragment.getBinding().cancelOrderFirst;

                Intrinsics.checkNotNullExpressionValue(orderFirstCancel, "binding.cancelOrderFirst");
                AppUtilsKt.setVisible(orderFirstCancel, !ClientUtilsKt.isDriverAssigned(it));

                // This second visibility call on changePrice replaces the price-regulator result
                // set a few steps earlier. Its final state on each update depends only on whether
                // a driver is assigned.
                FabWithText changePrice = fragment.getBinding().changePrice;
                Intrinsics.checkNotNullExpressionValue(changePrice, "binding.changePrice");
                AppUtilsKt.setVisible(changePrice, !ClientUtilsKt.isDriverAssigned(it));

                LinearProgressIndicator linearProgressIndicator = fragment.getBinding().horizontalProgress;
                Intrinsics.checkNotNullExpressionValue(linearProgressIndicator, "binding.horizontalProgress");
                AppUtilsKt.setVisible(linearProgressIndicator, it.getStatus() == RideStatus.SearchCar);
                // While searching, three effects run together: a shimmer on the title, a text job
                // repeating every five seconds, and an endless progress animator. Each is started
                // only if its field is null, so repeated SearchCar updates do not stack
                // duplicates.
                if (it.getStatus() == RideStatus.SearchCar) {
                    if (fragment.priceTimer == null) {
                        ShimmerTextView shimmerTextView = fragment.getBinding().title;
                        fragment.shimmer.start(shimmerTextView);
                        RotatingSearchTextJob rotatingSearchTextJob = new RotatingSearchTextJob(fragment, null);
                        Dispatchers dispatchers = Dispatchers.INSTANCE;
                        CoroutineDispatcher blockDispatcher = Dispatchers.getMain();
                        Intrinsics.checkNotNullParameter(blockDispatcher, "blockDispatcher");
                        StateHolder2 searchJob = new StateHolder2(null);
                        searchJob.value = 5.0;
                        searchJob.block = rotatingSearchTextJob;
                        searchJob.job = blockDispatcher;
                        if (!searchJob.isActive) {
                            BuildersKt.launch(searchJob.stateFlow, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationSearchJobRunner(searchJob, null));
                        }
                        fragment.priceTimer = searchJob;
                    }
                    if (fragment.animator == null) {
                        ValueAnimator ofInt = ValueAnimator.ofInt(0, 1000);
                        // Counts from 0 to 1000 over 90 seconds, which is about 90 ms per unit. A
                        // repeat count of -1 is ValueAnimator.INFINITE, so it loops until it is
                        // cancelled in the branch below.
                        ofInt.setDuration(90000L);
                        ofInt.addUpdateListener(new FabAnimationListener(fragment, 0));
                        ofInt.setRepeatCount(-1);
                        ofInt.start();
                        fragment.animator = ofInt;
                    }
                } else {
                    // Any status other than SearchCar tears down both search effects and nulls
                    // their fields, so the next SearchCar update creates them again. The shimmer
                    // is cancelled even if it was never started.
                    StateHolder2 searchJob = fragment.priceTimer;
                    if (searchJob != null) {
                        searchJob.isActive = true;
                    }
                    fragment.priceTimer = null;
                    Animator animator = fragment.animator;
                    if (animator != null) {
                        animator.cancel();
                    }
                    fragment.animator = null;
                    fragment.shimmer.cancel();
                }
                FrameLayout showLocationContainer = fragment.getBinding().showLocationContainer;
                Intrinsics.checkNotNullExpressionValue(showLocationContainer, "binding.showLocationContainer");
                // Driver location is offered only while a driver is assigned and the ride is
                // neither Running nor Preliminary.
                AppUtilsKt.setVisible(showLocationContainer, ClientUtilsKt.isDriverAssigned(it) && it.getStatus() != RideStatus.Running && it.getStatus() != RideStatus.Preliminary);
                CurrentPointsViewImpl currentPointsViewImpl = fragment.getBinding().addresses;
                Intrinsics.checkNotNullExpressionValue(currentPointsViewImpl, "binding.addresses");
                AppUtilsKt.setVisible(currentPointsViewImpl, true);
                // The address view is always shown, drawn without a background and switched to
                // current-orders mode before it receives the order's points.
                fragment.getBinding().addresses.setBackgroundOpacity(0.0);
                fragment.getBinding().addresses.setInCurrentOrders(true);
                fragment.getBinding().addresses.setCurrentOrderPoints(it.getAddresses());
                fragment.updateFabState(it);
                LinearLayout linearLayout = fragment.getBinding().orderDetails;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.orderDetails");
                AppUtilsKt.setVisible(linearLayout, ClientUtilsKt.isDriverAssigned(it));
                TextView textView = fragment.getBinding().subtitle;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.subtitle");
                // Hidden only for OnTheWay here. The Running and Preliminary branches below may
                // change its visibility again, and they run after this line.
                AppUtilsKt.setVisible(textView, it.getStatus() != RideStatus.OnTheWay);
                fragment.updateSearchNewDriverVisibility();
                // Each status sets its own title and detail texts. Any status not listed falls to
                // default and leaves the existing texts unchanged.
                switch (it.getStatus()) {
                    case OnTheWay: {
                        Driver minutesDriver = it.getDriverInfo();
                        int intOrZero = AppUtilsKt.intOrZero(minutesDriver == null ? null : minutesDriver.getMinutesToWaitForArrive());
                        Driver arrivalDriver = it.getDriverInfo();
                        LocalDateTime timeOfArriving = arrivalDriver == null ? null : arrivalDriver.getTimeOfArriving();
                        TextView searchText = fragment.getBinding().title;
                        String str;
                        // Precedence: an exact arrival time formatted as HH:mm, then a positive
                        // minute count, then the plain driver-found text. Example: no arrival time
                        // and 7 minutes gives the "arrive through" string with 7. A time of 14:05
                        // wins even when minutes are also set.
                        if (timeOfArriving != null) {
                            LocalTime arrivalTime = timeOfArriving.toLocalTime();
                            Intrinsics.checkNotNullExpressionValue(arrivalTime, "driverDateTime.toLocalTime()");
                            String formattedTime = AppUtilsKt.formatWithPattern(arrivalTime, "HH:mm");
                            ResourceManager ui = ResourceManager.Companion.instance;
                            // UI.Companion.instance must already be set. Otherwise the Kotlin
                            // runtime throws UninitializedPropertyAccessException, and the throw
                            // null after it is never reached.
                            if (ui == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("instance");
                                throw null;
                            }
                            str = ui.getString(R.string.current_orders_textf_driver_will_arrive_in, formattedTime);
                        } else if (intOrZero > 0) {
                            ResourceManager ui = ResourceManager.Companion.instance;
                            if (ui == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("instance");
                                throw null;
                            }
                            Object[] args = new Object[1];
                            Integer minutesToWait = null;
                            Driver waitingDriver = it.getDriverInfo();
                            if (waitingDriver != null) {
                                minutesToWait = waitingDriver.getMinutesToWaitForArrive();
                            }
                            args[0] = AppUtilsKt.intOrZero(minutesToWait);
                            str = ui.getString(R.string.current_orders_textf_driver_will_arrive_through, args);
                        } else {
                            ResourceManager ui = ResourceManager.Companion.instance;
                            if (ui == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("instance");
                                throw null;
                            }
                            str = ui.getString(R.string.current_orders_text_driver_has_been_found);
                        }
                        searchText.setText(str);
                        fragment.getBinding().orderDetailsSubtitle.setText(OrderTextFormatter.format(it, fragment.getSettingsService()));
                        break;
                    }
                    case OnTheSpot: {
                        TextView waitingTitle = fragment.getBinding().title;
                        ResourceManager ui = ResourceManager.Companion.instance;
                        if (ui == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("instance");
                            throw null;
                        }
                        waitingTitle.setText(ui.getString(R.string.current_orders_text_driver_is_waiting));
                        fragment.getBinding().orderDetailsSubtitle.setText(OrderTextFormatter.format(it, fragment.getSettingsService()));
                        Order spotOrder = fragment.getCurrentOrder();
                        boolean bool;
                        // getId returns an int, and Integer.valueOf is never null, so this test
                        // only checks that a current order exists.
                        if ((spotOrder == null ? null : Integer.valueOf(spotOrder.getId())) != null) {
                            Boolean alreadyGone = null;
                            Map<Integer, Boolean> map = fragment.getViewModel().alreadyGoByOrder.getValue();
                            if (map != null) {
                                Order current = fragment.getCurrentOrder();
                                alreadyGone = map.get(current == null ? null : Integer.valueOf(current.getId()));
                            }
                            // The already-go button shows unless the view model's map marks this
                            // order as gone. A missing map or a missing entry counts as not gone.
                            bool = !AppUtilsKt.orFalse(alreadyGone);
                        } else {
                            bool = false;
                        }
                        FabWithText orderFirstMessage = fragment.getBinding().alreadyGo;
                        Intrinsics.checkNotNullExpressionValue(orderFirstMessage, "binding.alreadyGo");
                        AppUtilsKt.setVisible(orderFirstMessage, bool);
                        // When the button is hidden, the search-new-driver container is also
                        // hidden. When the button is shown, that container is left as it was.
                        if (!bool) {
                            FrameLayout searchNewDriverContainer = fragment.getBinding().searchNewDriverContainer;
                            Intrinsics.checkNotNullExpressionValue(searchNewDriverContainer, "binding.searchNewDriverContainer");
                            AppUtilsKt.setVisible(searchNewDriverContainer, false);
                        }
                        break;
                    }
                    case SearchCar: {
                        TextView searchTitle = fragment.getBinding().title;
                        CaseStringsKt caseStringsKt = CaseStringsKt.INSTANCE;
                        ResourceManager ui = ResourceManager.Companion.instance;
                        if (ui == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("instance");
                            throw null;
                        }
                        searchTitle.setText(CaseStringsKt.replaceCaseTokens(ui.getString(R.string.current_orders_text_taxi_search)));
                        // During a search, the formatted order text goes into the subtitle, not
                        // into the details text used by other statuses.
                        fragment.getBinding().subtitle.setText(OrderTextFormatter.format(it, fragment.getSettingsService()));
                        break;
                    }
                    case Running: {
                        TextView inCarTitle = fragment.getBinding().title;
                        ResourceManager ui = ResourceManager.Companion.instance;
                        if (ui == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("instance");
                            throw null;
                        }
                        inCarTitle.setText(ui.getString(R.string.current_orders_text_in_the_car));
                        TextView subtitle = fragment.getBinding().subtitle;
                        Intrinsics.checkNotNullExpressionValue(subtitle, "binding.subtitle");
                        // The remaining distance is shown only when it is above zero. A value of
                        // 0.0 hides the subtitle, even though its text is still set below.
                        AppUtilsKt.setVisible(subtitle, it.getRoute().getDistanceLeft().doubleValue() > 0.0d);
                        String str2;
                        // Miles use the distance object's own toString, and every other unit
                        // prints only the raw numeric value into the km string.
                        if (it.getRoute().getDistanceUnit() == RouteSummary.DistanceUnit.Mile) {
                            ResourceManager textUi = ResourceManager.Companion.instance;
                            if (textUi == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("instance");
                                throw null;
                            }
                            str2 = textUi.getString(R.string.current_orders_textf_km_left_to_destination_mile,
                                    it.getRoute().getDistanceLeft().toString());
                        } else {
                            ResourceManager textUi = ResourceManager.Companion.instance;
                            if (textUi == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("instance");
                                throw null;
                            }
                            str2 = textUi.getString(R.string.current_orders_textf_km_left_to_destination_km,
                                    String.valueOf(it.getRoute().getDistanceLeft().doubleValue()));
                        }
                        fragment.getBinding().subtitle.setText(str2);
                        fragment.getBinding().orderDetailsSubtitle.setText(OrderTextFormatter.format(it, fragment.getSettingsService()));
                        break;
                    }
                    case Preliminary: {
                        TextView preOrderTitle = fragment.getBinding().title;
                        ResourceManager ui = ResourceManager.Companion.instance;
                        if (ui == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("instance");
                            throw null;
                        }
                        preOrderTitle.setText(ui.getString(R.string.current_orders_text_pre_order));
                        // With a driver assigned, the order text goes to the details area. Without
                        // one, it goes to the subtitle, which is hidden when the formatted text is
                        // empty.
                        if (ClientUtilsKt.isDriverAssigned(it)) {
                            fragment.getBinding().orderDetailsSubtitle.setText(OrderTextFormatter.format(it, fragment.getSettingsService()));
                            break;
                        } else {
                            TextView preOrderSubtitle = fragment.getBinding().subtitle;
                            Intrinsics.checkNotNullExpressionValue(preOrderSubtitle, "binding.subtitle");
                            String timeText = OrderTextFormatter.format(it, fragment.getSettingsService());
                            preOrderSubtitle.setText(timeText);
                            AppUtilsKt.setVisible(preOrderSubtitle, timeText.length() > 0);
                            break;
                        }
                    }
                    default:
                        break;
                }
                return;
            }
            // Decides between the two "one more order" controls. The Integer argument is not read,
            // and the count is taken from the view model instead.
            case 1: {
                OrderViewFragment fragment = owner;
                Integer ordersToTake = (Integer) obj;
                OrderViewFragment.Companion companion = OrderViewFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CreatedOrdersViewModel viewModel = fragment.getViewModel();
                // More orders are allowed only while the configured maximum exceeds the current
                // count, with a missing count passed through intOrZero. Example: a maximum of 3
                // and a count of 3 give false, so both controls are hidden.
                boolean ordersCountRepresentValid = ((Number) viewModel.settingsService.getOrderCountLimit().getValue()).intValue() > AppUtilsKt.intOrZero(viewModel.ordersCount.getValue());
                if (!ordersCountRepresentValid) {
                    FabWithText createOneMoreOrdersFirst = fragment.getBinding().createOneMoreOrderFirst;
                    Intrinsics.checkNotNullExpressionValue(createOneMoreOrdersFirst, "binding.createOneMoreOrderFirst");
                    AppUtilsKt.setVisible(createOneMoreOrdersFirst, false);
                    TextView createOneMoreOrdersSecond = fragment.getBinding().createOneMoreOrderSecond;
                    Intrinsics.checkNotNullExpressionValue(createOneMoreOrdersSecond, "binding.createOneMoreOrderSecond");
                    AppUtilsKt.setVisible(createOneMoreOrdersSecond, false);
                } else {
                    boolean allowedRunning = (Boolean) fragment.getSettingsService().getBonusesEnabled().getValue();
                    Order assignedOrder = fragment.getCurrentOrder();
                    boolean driverAssigned = AppUtilsKt.orFalse(assignedOrder == null ? null : Boolean.valueOf(ClientUtilsKt.isDriverAssigned(assignedOrder)));
                    boolean isUnassignedOrder;
                    Order searchOrder = fragment.getCurrentOrder();
                    // The first control shows for SearchCar, for Running when changeBonusEnabled
                    // is true, and for Preliminary without a driver. With no current order, every
                    // comparison fails and it stays hidden.
                    if ((searchOrder == null ? null : searchOrder.getStatus()) != RideStatus.SearchCar) {
                        Order runningOrder = fragment.getCurrentOrder();
                        if ((runningOrder == null ? null : runningOrder.getStatus()) != RideStatus.Running || !allowedRunning) {
                            Order preliminaryOrder = fragment.getCurrentOrder();
                            isUnassignedOrder = (preliminaryOrder == null ? null : preliminaryOrder.getStatus()) == RideStatus.Preliminary && !driverAssigned;
                        } else {
                            isUnassignedOrder = true;
                        }
                    } else {
                        isUnassignedOrder = true;
                    }
                    // Starts true and is cleared unless the status is OnTheWay, OnTheSpot, Running
                    // with changeBonusEnabled false, or Preliminary with a driver. Together with
                    // the rule above, at most one of the two controls is visible. Example: Running
                    // with the setting on shows only the first.
                    boolean isScheduleFirst = true;
                    Order onTheWayOrder = fragment.getCurrentOrder();
                    if ((onTheWayOrder == null ? null : onTheWayOrder.getStatus()) != RideStatus.OnTheWay) {
                        Order onTheSpotOrder = fragment.getCurrentOrder();
                        if ((onTheSpotOrder == null ? null : onTheSpotOrder.getStatus()) != RideStatus.OnTheSpot) {
                            Order stillRunningOrder = fragment.getCurrentOrder();
                            if ((stillRunningOrder == null ? null : stillRunningOrder.getStatus()) != RideStatus.Running || allowedRunning) {
                                Order assignedPreliminaryOrder = fragment.getCurrentOrder();
                                if ((assignedPreliminaryOrder != null ? assignedPreliminaryOrder.getStatus() : null) != RideStatus.Preliminary || !driverAssigned) {
                                    isScheduleFirst = false;
                                }
                            }
                        }
                    }
                    FabWithText createOneMoreOrdersFirst = fragment.getBinding().createOneMoreOrderFirst;
                    Intrinsics.checkNotNullExpressionValue(createOneMoreOrdersFirst, "binding.createOneMoreOrderFirst");
                    AppUtilsKt.setVisible(createOneMoreOrdersFirst, isUnassignedOrder);
                    TextView createOneMoreOrdersSecond = fragment.getBinding().createOneMoreOrderSecond;
                    Intrinsics.checkNotNullExpressionValue(createOneMoreOrdersSecond, "binding.createOneMoreOrderSecond");
                    AppUtilsKt.setVisible(createOneMoreOrdersSecond, isScheduleFirst);
                }
                return;
            }
            // Reacts to updates of the already-gone map, using the same rule as the OnTheSpot
            // branch of the order handler but reading the map passed in.
            case 2: {
                OrderViewFragment fragment = owner;
                Map<Integer, Boolean> map = (Map<Integer, Boolean>) obj;
                OrderViewFragment.Companion companion = OrderViewFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Order order = fragment.getCurrentOrder();
                boolean alreadyGone;
                // The id check only tests that a current order exists, since the id is boxed from
                // an int.
                if ((order == null ? null : Integer.valueOf(order.getId())) != null) {
                    Intrinsics.checkNotNullExpressionValue(map, "it");
                    Order current = fragment.getCurrentOrder();
                    alreadyGone = AppUtilsKt.orFalse(map.get(current == null ? null : Integer.valueOf(current.getId())));
                } else {
                    alreadyGone = false;
                }
                Order statusOrder = fragment.getCurrentOrder();
                // Only an OnTheSpot order is affected. For other statuses, the map change leaves
                // both views as they are.
                if ((statusOrder != null ? statusOrder.getStatus() : null) == RideStatus.OnTheSpot) {
                    boolean canGo = !alreadyGone;
                    FabWithText orderFirstMessage = fragment.getBinding().alreadyGo;
                    Intrinsics.checkNotNullExpressionValue(orderFirstMessage, "binding.alreadyGo");
                    AppUtilsKt.setVisible(orderFirstMessage, canGo);
                    if (!canGo) {
                        FrameLayout searchNewDriverContainer = fragment.getBinding().searchNewDriverContainer;
                        Intrinsics.checkNotNullExpressionValue(searchNewDriverContainer, "binding.searchNewDriverContainer");
                        AppUtilsKt.setVisible(searchNewDriverContainer, false);
                    }
                }
                return;
            }
            case 3: {
                OrderViewFragment fragment = owner;
                CreatedOrdersViewModel.OrderState orderState = (CreatedOrdersViewModel.OrderState) obj;
                OrderViewFragment.Companion companion = OrderViewFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Both cancel buttons are reset first, so every state except the one mapped to 1
                // ends with no spinner, and that includes a null state, which maps to -1.
                fragment.getBinding().cancelOrderFirst.setProgressing(false);
                fragment.getBinding().cancelOrderSecond.setProgressing(false);
                // Uses the fragment's enum switch mapping for OrderState ordinals. Only the state
                // whose mapped value is 1 turns the spinners back on.
                int stateIndex = orderState == null ? -1 : OrderViewFragment.WhenMappings.$EnumSwitchMapping$1[orderState.ordinal()];
                if (stateIndex == 1) {
                    fragment.getBinding().cancelOrderFirst.setProgressing(true);
                    fragment.getBinding().cancelOrderSecond.setProgressing(true);
                }
                return;
            }
            // The map's contents are ignored. Any change just makes the fragment recompute its
            // search views.
            case 4: {
                OrderViewFragment fragment = owner;
                Map map = (Map) obj;
                OrderViewFragment.Companion companion = OrderViewFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.updateSearchNewDriverVisibility();
                return;
            }
            // Shows the unread chat count for the current order as a badge.
            default: {
                OrderViewFragment fragment = owner;
                Map map = (HashMap) obj;
                OrderViewFragment.Companion companion = OrderViewFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Integer unreadCount = null;
                Order order = fragment.getCurrentOrder();
                if ((order == null ? null : Integer.valueOf(order.getId())) != null) {
                    Intrinsics.checkNotNullExpressionValue(map, "it");
                    Order current = fragment.getCurrentOrder();
                    unreadCount = (Integer) map.get(current == null ? null : Integer.valueOf(current.getId()));
                }
                // A missing order or a missing entry gives 0 through intOrZero. Example: an entry
                // of 3 shows a visible badge reading "3", while 0 produces "0", which hides it.
                String badgeText = String.valueOf(AppUtilsKt.intOrZero(unreadCount));
                TextView chatBadge = fragment.getBinding().chatWithDriverBadge;
                Intrinsics.checkNotNullExpressionValue(chatBadge, "binding.chatWithDriverBadge");
                AppUtilsKt.setVisible(chatBadge, !Intrinsics.areEqual(badgeText, "0"));
                fragment.getBinding().chatWithDriverBadge.setText(badgeText);
                return;
            }
        }
    }

    /**
     * The index cannot change afterwards, so one instance always handles the same kind of observed
     * value.
     */
    public CurrentOrdersUpdater(OrderViewFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
