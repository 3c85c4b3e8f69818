/*
 * Shows one current order as a page, picked by the "psn" argument, which is an index into the
 * shared CreatedOrdersViewModel.orders list. onViewCreated assigns settingsService and wires the
 * click handlers. It then creates creationDateTimer, a StateHolder2 whose block calls
 * updateFabState, and attaches LiveData observers to the view lifecycle. onResume and
 * onTextSizesChanged call scheduleLayoutUpdate, which adds a one-shot global layout listener;
 * after layout it measures the card and posts a LayoutRunnable with the bottom sheet heights 200
 * ms later. updateFabState tints and pulses the change-price button and posts a one-time tutorial
 * popup. onPause and onDestroyView set isActive on the timers, cancel the animators and remove the
 * callbacks posted on handler.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import telsanix.taxi711.R;

public final class OrderViewFragment extends Fragment implements SlideProgressListener, TextSizeAware {
    /**
     * Holds three property slots, but only index 1 is filled; getBinding reads the binding
     * delegate through that same index.
     */
    public static final KProperty[] $$delegatedProperties;
    public static final Companion Companion;
    /**
     * Assigned at the start of onViewCreated; getSettingsService throws if it is read before then.
     */
    public SettingsService settingsService;
    /**
     * Never assigned in the code shown here; when set, onPause and onDestroyView set its isActive
     * flag along with the other timers.
     */
    public StateHolder2 awaitTimer;
    /**
     * When set, onPause and onDestroyView cancel it.
     */
    public Animator animator;
    /**
     * Holds the delayed tutorial runnable last posted by updateFabState, kept so the lifecycle
     * methods can pass this same instance to removeCallbacks.
     */
    public Runnable tutorialJob;
    /**
     * Created in onViewCreated only after the "psn" argument is found; onPause throws if it is
     * still null.
     */
    public StateHolder2 creationDateTimer;
    public StateHolder2 priceTimer;
    /**
     * Holds the LayoutRunnable last posted by GlobalLayoutListener, so a newer layout pass can
     * cancel one that has not yet run.
     */
    public Runnable pendingLayoutRunnable;
    public final com.romainpiel.shimmer.Shimmer shimmer = new com.romainpiel.shimmer.Shimmer();
    /**
     * Resolved from an activity-scoped ViewModelProvider, so every fragment in the same activity
     * gets the same CreatedOrdersViewModel and its orders list.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelInitializer());
    public final BindingDelegate binding = ViewUtils.fragmentViewBinding(this, new CurrentOrderViewBinder());
    /**
     * Initialised in the constructor, because its initializer is an inner class that needs the
     * enclosing instance.
     */
    public final Lazy changePriceAnimator;
    /**
     * Bound to the main looper, so every delayed task posted here runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Maps the ordinal of OrderState.Cancelling to 1; every other state keeps the default 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$1;

        static {
            int[] mapping = new int[CreatedOrdersViewModel.OrderState.values().length];
            mapping[CreatedOrdersViewModel.OrderState.Cancelling.ordinal()] = 1;
            $EnumSwitchMapping$1 = mapping;
        }
    }

    final class ViewModelInitializer extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            // requireActivity throws when the fragment is detached, so the first read of viewModel
            // must happen while it is attached.
            CreatedOrdersViewModel model = new ViewModelProvider(OrderViewFragment.this.requireActivity()).get(CreatedOrdersViewModel.class);
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(requireActivity())[CreatedOrdersViewModel::class.java]");
            return model;
        }

        public ViewModelInitializer() {
            super(0);
        }
    }

    static {
        KProperty[] properties = new KProperty[3];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OrderViewFragment.class), "binding",
                "getBinding()Luptaxi/all/databinding/FragmentOrderViewItemBinding;");
        properties[1] = bindingProperty;
        $$delegatedProperties = properties;
        Companion = new Companion(null);
    }

    public OrderViewFragment() {
        // The layout id goes to the Fragment constructor, so Fragment inflates the view itself and
        // onViewCreated receives it.
        super(R.layout.fragment_order_view_item);
        this.changePriceAnimator = LazyKt.lazy(new ChangePriceAnimatorInitializer());
    }

    final class ChangePriceAnimatorInitializer extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            // Animates between 0.82 and 1.09. Repeat mode 2 (REVERSE) with count -1 (INFINITE)
            // makes it run back and forth until cancelled. Each leg lasts 750 ms, so one full
            // pulse takes 1.5 s, and every frame is passed to FabAnimationListener.
            ValueAnimator animator = ValueAnimator.ofFloat(0.82f, 1.09f);
            OrderViewFragment fragment = OrderViewFragment.this;
            animator.setRepeatMode(2);
            animator.setRepeatCount(-1);
            animator.setDuration(750L);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(new FabAnimationListener(fragment, 1));
            return animator;
        }

        public ChangePriceAnimatorInitializer() {
            super(0);
        }
    }

    /**
     * Set as the yes-listener of the cancel confirmation dialog; it opens CancelReasonsFragment
     * with a CancelReasonClickListener bound to the fragment.
     */
    public static final class CancelDialogLambda extends Lambda implements Function1 {
        public final FragmentActivity activity;
        public final OrderViewFragment fragment;

        @Override
        public Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter((YandexLikeAlertFragment.AlertData) obj, "it");
            CancelReasonsFragment.Companion companion = CancelReasonsFragment.Companion;
            CancelReasonClickListener clickListener = new CancelReasonClickListener(fragment);
            companion.getClass();
            Intrinsics.checkNotNullParameter(clickListener, "clickListener");
            CancelReasonsFragment cancelReasonsFragment = new CancelReasonsFragment();
            cancelReasonsFragment.setOnReasonSelected(clickListener);
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "act.supportFragmentManager");
            Intrinsics.checkNotNullParameter(fragmentManager, "fm");
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.animator.fragment_open_enter, R.animator.fragment_open_exit,
                    R.animator.fragment_close_enter, R.animator.fragment_close_exit);
            // Adds the fragment on top of the container instead of replacing its content, and puts
            // it on the back stack under "Cancelreasons", so a back press removes it.
            transaction.add(R.id.general_view_fragment_container, cancelReasonsFragment, "Cancelreasons");
            transaction.addToBackStack("Cancelreasons");
            transaction.commit();
            return Unit.INSTANCE;
        }

        public CancelDialogLambda(FragmentActivity activity, OrderViewFragment fragment) {
            super(1);
            this.activity = activity;
            this.fragment = fragment;
        }
    }

    public final CurrentOrderBinding getBinding() {
        return (CurrentOrderBinding) this.binding.getValue(this, $$delegatedProperties[1]);
    }

    public final Animator getChangePriceAnimator() {
        Object value = this.changePriceAnimator.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-changePriceAnimator>(...)");
        return (Animator) value;
    }

    public final CreatedOrdersViewModel getViewModel() {
        return (CreatedOrdersViewModel) this.viewModel.getValue();
    }

    /**
     * Throws a RuntimeException when the fragment has no arguments. Bundle.getInt returns 0 for a
     * missing key, so a bundle without "psn" reads position 0. A position outside the list gives
     * null through getOrNull.
     */
    public final Order getCurrentOrder() {
        List<MutableLiveData<Order>> list = getViewModel().orders;
        Bundle bundle = this.getArguments();
        Integer position = bundle != null ? Integer.valueOf(bundle.getInt("psn")) : null;
        if (position == null) {
            throw new RuntimeException();
        }
        LiveData liveData = AppUtilsKt.getOrNull(list, position);
        if (liveData != null) {
            return (Order) liveData.getValue();
        }
        return null;
    }

    public final SettingsService getSettingsService() {
        SettingsService service = this.settingsService;
        if (service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsService");
            throw null;
        }
        return service;
    }

    /**
     * Does nothing while the fragment is detached. Otherwise it picks a title from the order's
     * driver state and shows a cancellable alert whose only listener is the yes-listener.
     */
    public final void showCancelDialog() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentActivity act = activity;
            Order order = getCurrentOrder();
            // Example: with driver info present and status OnTheWay, driverFound becomes true and
            // the driver-found title is used. With driver info present but status
            // WaitingForDriver, or with no order, the generic title is used.
            boolean driverFound = false;
            if ((order != null ? order.getDriverInfo() : null) != null) {
                Order order2 = getCurrentOrder();
                if ((order2 != null ? order2.getStatus() : null) != RideStatus.WaitingForDriver) {
                    driverFound = true;
                }
            }
            ResourceManager instance = ResourceManager.Companion.instance;
            if (instance == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            String string = instance.getString(R.string.dont_ask_anymore);
            CancelDialogLambda listener = new CancelDialogLambda(act, this);
            Intrinsics.checkNotNullParameter(listener, "listener");
            String str = "";
            String title;
            if (!driverFound) {
                ResourceManager instance2 = ResourceManager.Companion.instance;
                if (instance2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                title = instance2.getString(R.string.current_orders_sec_text_are_you_sure_to_cancel);
                Intrinsics.checkNotNullParameter(title, "title");
            } else {
                ResourceManager instance3 = ResourceManager.Companion.instance;
                if (instance3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                title = instance3.getString(R.string.current_orders_sec_text_are_you_sure_to_cancel_driver_found);
                Intrinsics.checkNotNullParameter(title, "title");
            }
            YandexLikeAlertFragment dialog = new YandexLikeAlertFragment();
            dialog.onYesListener = listener;
            dialog.onNoListener = null;
            dialog.yesText = str;
            dialog.titleResId = null;
            dialog.noText = str;
            dialog.title = title;
            dialog.cancelable = true;
            dialog.textFieldVisible = false;
            // The dont-ask text is supplied, but dontAskVisible and checkboxVisible are both
            // false.
            dialog.hasDontAsk = true;
            dialog.dontAskText = string;
            dialog.checkboxVisible = false;
            dialog.skipReorder = true;
            dialog.dontAskVisible = false;
            dialog.hint = null;
            FragmentManager fragmentManager = act.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "act.supportFragmentManager");
            dialog.show(fragmentManager, R.id.general_view_fragment_container);
        }
    }

    /**
     * Writes the OnTheSpot subtitle from the gap between now and time. A future time gives the
     * time-left string; a time now or in the past gives the complete string. Any other status
     * leaves the subtitle unchanged.
     */
    public final void updateFreeAwaitTime(LocalDateTime time) {
        LocalDateTime currentDate = LocalDateTime.now();
        Intrinsics.checkNotNullExpressionValue(currentDate, "currentDate");
        Intrinsics.checkNotNullParameter(time, "other");
        // abs makes the seconds positive on both sides of time; the isBefore check on the next
        // line is what decides which string is used.
        long seconds = Duration.between(currentDate, time).abs().getSeconds();
        boolean before = currentDate.isBefore(time);
        String format = "HH:mm:ss";
        if (before) {
            Order order = getCurrentOrder();
            if ((order == null ? null : order.getStatus()) == RideStatus.OnTheSpot) {
                TextView textView = getBinding().subtitle;
                ResourceManager instance = ResourceManager.Companion.instance;
                if (instance == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                Object[] args = new Object[1];
                Duration duration = Duration.ofSeconds(seconds);
                Intrinsics.checkNotNullExpressionValue(duration, "ofSeconds(this)");
                // The duration is added to midnight and formatted as mm:ss under one hour,
                // otherwise as HH:mm:ss. Example: 125 s gives "02:05" and 3725 s gives "01:02:05".
                // LocalTime wraps at 24 hours, so 90000 s gives "01:00:00".
                args[0] = LocalTime.MIDNIGHT.plus(duration).format(DateTimeFormatter.ofPattern(duration.toHours() <= 0 ? "mm:ss" : format));
                textView.setText(instance.getString(R.string.free_await_time_left, args));
            }
        } else {
            Order order = getCurrentOrder();
            if ((order == null ? null : order.getStatus()) == RideStatus.OnTheSpot) {
                TextView textView = getBinding().subtitle;
                ResourceManager instance = ResourceManager.Companion.instance;
                if (instance == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                Object[] args = new Object[1];
                Duration duration = Duration.ofSeconds(seconds);
                Intrinsics.checkNotNullExpressionValue(duration, "ofSeconds(this)");
                args[0] = LocalTime.MIDNIGHT.plus(duration).format(DateTimeFormatter.ofPattern(duration.toHours() <= 0 ? "mm:ss" : format));
                textView.setText(instance.getString(R.string.free_await_time_complete, args));
            }
        }
    }

    /**
     * Returns at once when the highlight setting is off, leaving tint, scale and animator
     * untouched. Otherwise the button is idle except when the status is SearchCar and the order is
     * old enough.
     */
    public final void updateFabState(Order order) {
        if (!((Boolean) getSettingsService().getHighlightSetting().getValue())) {
            return;
        }
        boolean searchTooLong;
        if (order.getTimeOfCreate() != null) {
            LocalDateTime now = LocalDateTime.now();
            Intrinsics.checkNotNullExpressionValue(now, "now()");
            LocalDateTime createdAt = order.getTimeOfCreate();
            Intrinsics.checkNotNull(createdAt);
            // The search counts as too long when AppUtilsKt.minutesBetween(now, createdAt) is 3 or
            // more; an order without a creation time never counts.
            searchTooLong = AppUtilsKt.minutesBetween(now, createdAt) >= 3;
        } else {
            searchTooLong = false;
        }
        // The change price button is highlighted only while the car search takes too long
        boolean idle = !(order.getStatus() == RideStatus.SearchCar && searchTooLong);
        // setImageTintList exists only from API 21, so older devices keep the default tint.
        if (Build.VERSION.SDK_INT >= 21) {
            ImageButton fab = getBinding().changePrice.getFab();
            if (fab != null) {
                fab.setImageTintList(ClientUtilsKt.getColorStateListCompat(requireContext(),
                        idle ? R.color.colorBlack : R.color.colorRed));
            }
        }
        if (idle) {
            // cancel stops the animator where it is instead of returning it to a start value, so
            // the scale is set back to 1 on both axes explicitly.
            getChangePriceAnimator().cancel();
            FloatingActionButton fab = getBinding().changePrice.getFab();
            if (fab != null) {
                fab.setScaleX(1.0f);
            }
            FloatingActionButton fab1 = getBinding().changePrice.getFab();
            if (fab1 != null) {
                fab1.setScaleY(1.0f);
            }
        } else {
            // getBoolean may return null, and Boolean.TRUE.equals treats null as not yet shown.
            // Only then is the host activity, if it is a BottomSheetHost, asked for sheet state 3.
            if (!Boolean.TRUE.equals(Persistence.instance.getBoolean("curOrder"))) {
                FragmentActivity activity = getActivity();
                BottomSheetHost host;
                if (activity instanceof BottomSheetHost) {
                    host = (BottomSheetHost) activity;
                } else {
                    host = null;
                }
                if (host != null) {
                    host.setSheetState(3);
                }
            }
            // Rechecks the stored flag when it runs and sets it before showing the popup, so the
            // tutorial appears only once for as long as "curOrder" stays true. It skips silently
            // when the activity or the fab is gone.
            final class TutorialLambda extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    FragmentActivity activity = OrderViewFragment.this.getActivity();
                    if (activity != null) {
                        FloatingActionButton fab = OrderViewFragment.this.getBinding().changePrice.getFab();
                        if (fab != null) {
                            Persistence prefs = Persistence.instance;
                            if (!Boolean.TRUE.equals(prefs.getBoolean("curOrder"))) {
                                prefs.putBoolean("curOrder", Boolean.TRUE);
                                ResourceManager instance = ResourceManager.Companion.instance;
                                if (instance == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                                    throw null;
                                }
                                String title = instance.getString(R.string.order_view_tutorial_change_price_title);
                                ResourceManager instance2 = ResourceManager.Companion.instance;
                                if (instance2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                                    throw null;
                                }
                                String subtitle = instance2.getString(R.string.order_view_tutorial_change_price_subtitle);
                                Intrinsics.checkNotNullParameter(activity, "<this>");
                                Intrinsics.checkNotNullParameter(title, "title");
                                Intrinsics.checkNotNullParameter(subtitle, "subtitle");
                                TutorialUtils.show(activity, AppUtilsKt.createStyledPopup(fab, title, subtitle, false));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }

                public TutorialLambda() {
                    super(0);
                }
            }
            TutorialLambda tutorial = new TutorialLambda();
            // The method reference creates one Runnable instance, and that instance is stored so
            // removeCallbacks in onPause or onDestroyView can match it.
            this.tutorialJob = tutorial::invoke;
            this.handler.postDelayed(this.tutorialJob, 500L);
            // The start is guarded so that repeated calls while the order keeps searching do not
            // restart the pulse from its beginning.
            if (!getChangePriceAnimator().isStarted()) {
                getChangePriceAnimator().start();
            }
        }
    }

    /**
     * Shows the search-new-driver button only when the order's flag allows it and the status
     * allows it. The progress bar is always hidden.
     */
    public final void updateSearchNewDriverVisibility() {
        Map flags = getViewModel().orderFlags.getValue();
        if (flags == null) {
            flags = MapsKt.emptyMap();
        }
        Order order = getCurrentOrder();
        RideStatus noStatus = null;
        Integer orderId = order == null ? null : Integer.valueOf(order.getId());
        int showButton = 1;
        boolean searchAllowed;
        if (orderId != null) {
            Order order2 = getCurrentOrder();
            // Flags are keyed by order id. A missing entry or a null map counts as allowed; only
            // an explicit FALSE blocks the search.
            searchAllowed = !Boolean.FALSE.equals(flags.get(order2 == null ? null : Integer.valueOf(order2.getId())));
        } else {
            searchAllowed = true;
        }
        Order order3 = getCurrentOrder();
        boolean driverAssigned = AppUtilsKt.orFalse(order3 == null ? null : Boolean.valueOf(ClientUtilsKt.isDriverAssigned(order3)));
        Order order4 = getCurrentOrder();
        RideStatus status = order4 == null ? null : order4.getStatus();
        RideStatus onTheWay = RideStatus.OnTheWay;
        int visible = 0;
        int statusAllows;
        // The status allows the button for OnTheWay, or for Preliminary with a driver assigned;
        // every other status blocks it.
        if (status != onTheWay) {
            Order order5 = getCurrentOrder();
            if ((order5 != null ? order5.getStatus() : noStatus) != RideStatus.Preliminary || !driverAssigned) {
                statusAllows = 0;
            } else {
                statusAllows = 1;
            }
        } else {
            statusAllows = 1;
        }
        if (!searchAllowed || statusAllows == 0) {
            showButton = 0;
        }
        getBinding().searchNewDriverButton.setVisibility(showButton != 0 ? 0 : 4);
        ProgressBar progressBar = getBinding().searchNewDriverProgress;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.searchNewDriverProgress");
        AppUtilsKt.setVisible(progressBar, false);
        // Container visibility: 0 (VISIBLE) when the button shows, 8 (GONE) when the flag blocks
        // the search, 4 (INVISIBLE) when only the status blocks it. Example: flag absent and
        // status Running gives INVISIBLE, which keeps its space; flag FALSE gives GONE.
        getBinding().searchNewDriverContainer.setVisibility(showButton == 0 ? !searchAllowed ? 8 : 4 : visible);
    }

    /**
     * One-shot listener added by scheduleLayoutUpdate. It reads view bottoms only after layout, so
     * they hold measured values.
     */
    public static final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        public final View view;
        public final OrderViewFragment fragment;
        public final Order order;

        public GlobalLayoutListener(View view, OrderViewFragment fragment, Order order) {
            this.view = view;
            this.fragment = fragment;
            this.order = order;
        }

        @Override
        public void onGlobalLayout() {
            if (fragment.isAdded()) {
                Object selectedId = fragment.getViewModel().selectedId.getValue();
                Bundle arguments = fragment.getArguments();
                BottomSheetHost host = null;
                // Only the page whose "psn" equals the view model's selectedId sends sheet heights
                // to the host; every added page still gets the badge background.
                if (Intrinsics.areEqual(selectedId, arguments == null ? null : Integer.valueOf(arguments.getInt("psn")))) {
                    OrderViewFragment current = fragment;
                    RideStatus rideStatus = order.getStatus();
                    boolean driverAssigned = ClientUtilsKt.isDriverAssigned(order);
                    if (current.isAdded()) {
                        // Integer division happens first. Example: a width of 1080 px gives 1080 /
                        // 7 = 154, and 154 * 6 = 924 px.
                        int maxHeight = current.getResources().getDisplayMetrics().widthPixels / 7 * 6;
                        int margin = ClientUtilsKt.dpToPx(48);
                        int collapsedHeight;
                        int expandedHeight;
                        int bottom;
                        // The sheet heights depend on which blocks are shown for the ride status
                        switch (rideStatus) {
                            case SearchCar:
                            case WaitingForDriver:
                                collapsedHeight = current.getBinding().subtitle.getBottom() + margin;
                                bottom = current.getBinding().orderDetails.getBottom();
                                expandedHeight = bottom + margin;
                                break;
                            case OnTheWay:
                            case OnTheSpot:
                                collapsedHeight = current.getBinding().driverCard.getBottom() + margin;
                                bottom = current.getBinding().fabContainerDriverFound.getBottom();
                                expandedHeight = bottom + margin;
                                break;
                            case Running:
                                collapsedHeight = current.getBinding().addresses.getBottom() + margin;
                                bottom = current.getBinding().fabContainerDriverFound.getBottom();
                                expandedHeight = bottom + margin;
                                break;
                            case Preliminary: {
                                CurrentOrderBinding viewBinding = current.getBinding();
                                // A Preliminary order with a driver is measured like Running;
                                // without a driver it is measured like SearchCar.
                                collapsedHeight = (!driverAssigned ? viewBinding.subtitle.getBottom() : viewBinding.addresses.getBottom()) + margin;
                                bottom = !driverAssigned ? current.getBinding().orderDetails.getBottom() : current.getBinding().fabContainerDriverFound.getBottom();
                                expandedHeight = bottom + margin;
                                break;
                            }
                            // Statuses without a case expand to maxHeight rather than to a
                            // measured block.
                            default:
                                collapsedHeight = current.getBinding().subtitle.getBottom() + margin;
                                expandedHeight = maxHeight;
                                break;
                        }
                        // The cap applies only when the whole parent is taller than maxHeight;
                        // otherwise the computed expanded height is kept as is.
                        if (current.getBinding().parent.getHeight() > maxHeight) {
                            expandedHeight = maxHeight;
                        }
                        FragmentActivity activity = current.getActivity();
                        if (activity instanceof BottomSheetHost) {
                            host = (BottomSheetHost) activity;
                        }
                        // When the collapsed height equals maxHeight, nothing is posted and any
                        // pending runnable stays scheduled.
                        if (collapsedHeight != maxHeight) {
                            Runnable runnable = current.pendingLayoutRunnable;
                            if (runnable != null) {
                                // A pending runnable from an earlier pass is removed first, so
                                // only the latest heights reach the host. host may be null when
                                // the activity is not a BottomSheetHost.
                                current.handler.removeCallbacks(runnable);
                            }
                            LayoutRunnable layoutRunnable = new LayoutRunnable(host, collapsedHeight, expandedHeight, rideStatus);
                            current.pendingLayoutRunnable = layoutRunnable;
                            current.handler.postDelayed(layoutRunnable, 200L);
                        }
                    }
                }
                // Half the badge height as the corner radius gives fully rounded ends. Example: a
                // badge 40 px high gets a 20 px radius.
                int radius = AppUtilsKt.intOrZero(fragment.getBinding().chatWithDriverBadge.getHeight()) / 2;
                fragment.getBinding().chatWithDriverBadge.setBackground(new DrawableSpec.RoundedSpec(Integer.valueOf(R.color.colorLightGrey3), null,
                        new DrawableSpec.Corners(radius), null, null, 26).createDrawable());
            }
            // The listener is removed on its first call whether the fragment is added or not, so
            // each scheduleLayoutUpdate yields at most one pass.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    /**
     * Does nothing without a view; every call adds a new listener.
     */
    public final void scheduleLayoutUpdate(Order order) {
        View view = this.getView();
        if (view != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(view, this, order));
        }
    }

    /**
     * A missing size is passed through floatOrZero. Text sizes change view bottoms, so the sheet
     * heights are measured again for the current order.
     */
    @Override
    public void onTextSizesChanged(Map<TextSize, Float> map) {
        Intrinsics.checkNotNullParameter(map, "sizes");
        getBinding().title.setTextSize(AppUtilsKt.floatOrZero(map.get(TextSize.L)));
        getBinding().subtitle.setTextSize(AppUtilsKt.floatOrZero(map.get(TextSize.M)));
        getBinding().orderDetailsSubtitle.setTextSize(AppUtilsKt.floatOrZero(map.get(TextSize.M)));
        getBinding().chatWithDriverBadge.setTextSize(AppUtilsKt.floatOrZero(map.get(TextSize.M)));
        getBinding().driverName.setTextSize(AppUtilsKt.floatOrZero(map.get(TextSize.M)));
        getBinding().showLocationTextView.setTextSize(AppUtilsKt.floatOrZero(map.get(TextSize.M)));
        Order currentOrder = getCurrentOrder();
        if (currentOrder != null) {
            scheduleLayoutUpdate(currentOrder);
        }
    }

    /**
     * creationDateTimer must have been created by onViewCreated, or this throws. Unlike
     * onDestroyView, it also cancels changePriceAnimator even if that lazy value was never built.
     */
    @Override
    public void onPause() {
        super.onPause();
        StateHolder2 creationTimer = this.creationDateTimer;
        if (creationTimer != null) {
            creationTimer.isActive = true;
            getChangePriceAnimator().cancel();
            Animator runningAnimator = this.animator;
            if (runningAnimator != null) {
                runningAnimator.cancel();
            }
            StateHolder2 price = this.priceTimer;
            if (price != null) {
                price.isActive = true;
            }
            StateHolder2 await = this.awaitTimer;
            if (await != null) {
                await.isActive = true;
            }
            Runnable tutorial = this.tutorialJob;
            if (tutorial != null) {
                this.handler.removeCallbacks(tutorial);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("creationDateTimer");
            throw null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // Acts only on request code 20, and only when the first result is granted (0 is
        // PERMISSION_GRANTED). An empty result array from an interrupted request is ignored.
        if (requestCode == 20 && (!(grantResults.length == 0)) && grantResults[0] == 0) {
            getBinding().showLocationSwitch.setChecked(true);
            getViewModel().dispatch(new CreatedOrdersViewModel.Action.SetEnabled(getBinding().showLocationSwitch.isChecked()));
        }
    }

    @Override
    public void onDestroyView() {
        // A page that the pager never resumed (it resumes only its current page) is never paused:
        // its timers, animators and posted work stop with its view.
        for (StateHolder2 timer : new StateHolder2[]{this.creationDateTimer, this.priceTimer, this.awaitTimer}) {
            if (timer != null) {
                timer.isActive = true;
            }
        }
        // Checking isInitialized avoids building the animator only to cancel it.
        if (this.changePriceAnimator.isInitialized()) {
            getChangePriceAnimator().cancel();
        }
        if (this.animator != null) {
            this.animator.cancel();
        }
        if (this.tutorialJob != null) {
            this.handler.removeCallbacks(this.tutorialJob);
        }
        if (this.pendingLayoutRunnable != null) {
            this.handler.removeCallbacks(this.pendingLayoutRunnable);
        }
        // Cleanup runs before super.onDestroyView, while the binding and view fields are still in
        // place.
        super.onDestroyView();
    }

    /**
     * Unlike getCurrentOrder, missing arguments just skip the layout pass here instead of
     * throwing.
     */
    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = this.getArguments();
        Integer position = bundle != null ? Integer.valueOf(bundle.getInt("psn")) : null;
        if (position != null) {
            LiveData liveData = AppUtilsKt.getOrNull(getViewModel().orders, position.intValue());
            if (liveData != null) {
                Order order = (Order) liveData.getValue();
                if (order != null) {
                    scheduleLayoutUpdate(order);
                }
            }
        }
    }

    /**
     * Scales the page with slide progress f. Values outside 0..1 are ignored.
     */
    @Override
    public void onSlideProgress(float f) {
        if (0.0f <= f && f <= 1.0f) {
            // Example: f = 0 gives 0.945, the scale set in onViewCreated; f = 0.5 gives 0.995,
            // capped to 0.99.
            float min = Math.min(f / 10.0f + 0.945f, 0.99f);
            View view = this.getView();
            if (view != null) {
                view.setScaleX(min);
            }
            View view2 = this.getView();
            if (view2 != null) {
                // At 0.985 or more the vertical scale jumps to 1.0 while the horizontal scale
                // stays at most 0.99, so a nearly settled page has full height.
                if (min >= 0.985f) {
                    min = 1.0f;
                }
                view2.setScaleY(min);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Assigned first, because updateFabState, which the timer block calls, reads the highlight
        // setting through it.
        this.settingsService = ((AppComponent2.ActivityComponentImpl) AppComponentHolder.getComponent()).appComponent.settingsServiceProvider.get();
        TextSizeChanger textSizeChanger = TextSizeChanger.Companion.instance;
        if (textSizeChanger == null) {
            // The text size changer must have been initialized earlier; registering here sends
            // later size changes to onTextSizesChanged.
            throw new IllegalStateException("Text size changer has not been initialized via `initialize(Context)` method");
        }
        textSizeChanger.setCallback(this);
        Drawable createDrawable = new DrawableSpec.ResourceSpec(R.drawable.ic_plus, Integer.valueOf(R.color.colorBlue), null, 0, 12).createDrawable();
        FloatingActionButton fab = getBinding().createOneMoreOrderFirst.getFab();
        if (fab != null) {
            fab.setImageDrawable(createDrawable);
        }
        TextView textView = getBinding().createOneMoreOrderSecond;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.createOneMoreOrderSecond");
        TextViewDrawables.setDrawable(textView,
                new DrawableSpec.ResourceSpec(R.drawable.ic_plus, Integer.valueOf(R.color.colorBlue),
                        DrawableSpec.Size2.presets.getSize16(), ClientUtilsKt.dpToPx(4)).createDrawable());
        Bundle arguments = this.getArguments();
        Integer position = arguments != null ? Integer.valueOf(arguments.getInt("psn")) : null;
        // Without a "psn" argument, onViewCreated returns before the clicks, the timer and the
        // observers are set up, so onPause would then throw on the missing creationDateTimer.
        if (position == null) {
            return;
        }
        int intValue = position;
        // Each bindFabClick returns the binding, so the next field is read from its result. The
        // three chains give each button or card a distinct integer from 0 to 12, passed to
        // FabBinder or OrderCardClickListener.
        FabBinder.bindFabClick(this, 5, FabBinder.bindFabClick(this, 4, FabBinder.bindFabClick(this, 0, getBinding().createOneMoreOrderFirst).cancelOrderFirst).cancelOrderSecond)
                .createOneMoreOrderSecond.setOnClickListener(new OrderCardClickListener(this, 6));
        FabBinder.bindFabClick(this, 10, FabBinder.bindFabClick(this, 9, FabBinder.bindFabClick(this, 8, FabBinder.bindFabClick(this, 7, getBinding().callToDriver).chatWithDriver).alreadyGo).changeBonus)
                .addresses.setOnClickListener(new OrderCardClickListener(this, 11));
        FabBinder.bindFabClick(this, 2, FabBinder.bindFabClick(this, 1, FabBinder.bindFabClick(this, 12, getBinding().changePrice).searchNewDriverButton).setTaximeter)
                .orderDetails.setOnClickListener(new OrderCardClickListener(this, 3));

        // The suspend block never suspends: invokeSuspend calls updateFabState on the current
        // order at once, and invoke runs a fresh instance synchronously.
        @DebugMetadata(c = "telsanix.all.ui.main_screen.order_view.order_view_fragment.OrderViewPagerFragment$onViewCreated$2", f = "OrderViewPagerFragment.kt", l = {}, m = "invokeSuspend")
        final class OrderViewSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
            @Override
            public Object invoke(Object obj) {
                Continuation continuation = (Continuation) obj;
                OrderViewSuspendLambda lambda = new OrderViewSuspendLambda(continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                OrderViewFragment fragment = OrderViewFragment.this;
                Companion companion = OrderViewFragment.Companion;
                Order order = fragment.getCurrentOrder();
                if (order != null) {
                    OrderViewFragment.this.updateFabState(order);
                }
                return Unit.INSTANCE;
            }

            public OrderViewSuspendLambda(Continuation<? super OrderViewSuspendLambda> continuation) {
                super(1, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new OrderViewSuspendLambda((Continuation) continuation);
            }
        }

        OrderViewSuspendLambda block = new OrderViewSuspendLambda(null);
        CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        Intrinsics.checkNotNullParameter(mainDispatcher, "blockDispatcher");
        // The timer holds value 1.0, the block and the main dispatcher. The main dispatcher is
        // needed because the block changes views, which must happen on the UI thread.
        StateHolder2 timer = new StateHolder2(null);
        timer.value = 1.0;
        timer.block = block;
        timer.job = mainDispatcher;
        if (!timer.isActive) {
            // Launched through LocationSearchJobRunner on the timer's stateFlow only while
            // isActive is false; the lifecycle methods set it to true.
            BuildersKt.launch(timer.stateFlow, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationSearchJobRunner(timer, null));
        }
        this.creationDateTimer = timer;
        // Matches the scale that onSlideProgress computes for progress 0, so the first slide does
        // not jump.
        view.setScaleX(0.945f);
        FragmentActivity act = getActivity();
        // Without an activity, the texts, observers and location switch are left unset.
        if (act == null) {
            return;
        }
        TextView text = getBinding().createOneMoreOrderFirst.getText();
        if (text != null) {
            CaseStringsKt helper = CaseStringsKt.INSTANCE;
            ResourceManager resources = ResourceManager.Companion.instance;
            if (resources == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            text.setText(CaseStringsKt.replaceCaseTokens(resources.getString(R.string.current_orders_function_create_one_more_order)));
        }
        TextView textView2 = getBinding().createOneMoreOrderSecond;
        CaseStringsKt helper = CaseStringsKt.INSTANCE;
        ResourceManager resources = ResourceManager.Companion.instance;
        if (resources == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        textView2.setText(CaseStringsKt.replaceCaseTokens(resources.getString(R.string.current_orders_function_create_one_more_order)));
        LiveData liveData = AppUtilsKt.getOrNull(getViewModel().orders, intValue);
        if (liveData != null) {
            // getViewLifecycleOwner removes each observer when the view is destroyed. Each
            // CurrentOrdersUpdater gets its own index, 0 to 5, one per source.
            liveData.observe(getViewLifecycleOwner(), new CurrentOrdersUpdater(this, 0));
        }
        getViewModel().ordersCount.observe(getViewLifecycleOwner(), new CurrentOrdersUpdater(this, 1));
        getViewModel().alreadyGoByOrder.observe(getViewLifecycleOwner(), new CurrentOrdersUpdater(this, 2));
        getViewModel().orderState.observe(getViewLifecycleOwner(), new CurrentOrdersUpdater(this, 3));
        getViewModel().orderFlags.observe(getViewLifecycleOwner(), new CurrentOrdersUpdater(this, 4));
        getViewModel().unreadMessages.observe(getViewLifecycleOwner(), new CurrentOrdersUpdater(this, 5));
        getViewModel().userMessages.observe(getViewLifecycleOwner(), new FragmentEventListener(this, act));
        // Without GPS permission the view model is told location sharing is off before the switch
        // listener is attached.
        if (!Permissions.isGranted(this, PermissionType.GpsLocation)) {
            getViewModel().dispatch(new CreatedOrdersViewModel.Action.SetEnabled(false));
        }
        getBinding().showLocationSwitch.setOnCheckedChangeListener(new LocationSwitchListener(this));
    }
}
