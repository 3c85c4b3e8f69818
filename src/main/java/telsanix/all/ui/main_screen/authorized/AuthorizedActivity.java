/*
 * Runs the signed-in main screen, where the user sets pickup and destination points on a map,
 * picks a car class, and creates or follows ride orders. onCreate injects services and view-model
 * factories first. It then observes LiveData from MainViewModel, CreatedOrdersViewModel and
 * SecondaryFeaturesViewModel and wires the click listeners. Those observers call back into the
 * update* methods, each of which reads the screen state, the point count and the settings and then
 * sets view visibility, text, colours or bottom-sheet states. Bindings, view models and the map
 * controller are all built lazily on first read, so injection and markerTooltip must be in place
 * before any getter runs. onResume starts location updates and Rx subscriptions, and onPause stops
 * and clears them.
 */
package telsanix.all.ui.main_screen.authorized;

import android.animation.AnimatorSet;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterBuilder;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.mapbox.mapboxsdk.Mapbox;
import com.calrarex.viewsset.bottomsheetarrow.BottomSheetArrow;
import com.calrarex.viewsset.chupachups.ChupaChupsView;
import com.romainpiel.shimmer.ShimmerTextView;
import com.tolstykh.textviewrichdrawable.TextViewRichDrawable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import unnamed.AuthorizedEventObserver;
import unnamed.PreOrderDateObserver;
import unnamed.CurrencyCharacterObserver;
import unnamed.EntranceObserver;
import unnamed.BadgeCountObserver;
import unnamed.AuthorizedActivityCallback;
import unnamed.StateHolder2;
import unnamed.RamMonitorResumeLambda;
import unnamed.LocationSearchJobRunner;
import unnamed.MapBounds;
import unnamed.GooglePayServiceImpl;
import unnamed.AnimationUpdateListener;
import unnamed.ActivityCallback;
import unnamed.ab;
import unnamed.ZoomInAction;
import unnamed.ZoomButtonsObserver;
import unnamed.ToolbarTitleObserver;
import kotlin.Triple;
import unnamed.BaseFragment;
import unnamed.Lambda;
import unnamed.AppUtilsKt;
import unnamed.ClientUtilsKt;
import kotlin.collections.CollectionsKt;
import unnamed.SlideFadeListener;
import unnamed.ba;
import unnamed.ActiveOrderObserver;
import unnamed.bc;
import unnamed.UniversalMapViewFragmentImpl;
import kotlin.LazyKt;
import unnamed.MainScreenClickListener;
import unnamed.ActivityResultObserver;
import unnamed.ActivityStateUpdater;
import unnamed.ShowDriversInteractor;
import unnamed.AlertState;
import kotlinx.coroutines.Job;
import unnamed.RouteSearchState;
import unnamed.MainViewBinding;
import androidx.core.content.ContextCompat;
import unnamed.LayoutInsetsListener;
import unnamed.da;
import unnamed.MainViewModel;
import unnamed.CarClassSelectHandler;
import unnamed.de;
import unnamed.TariffInfoFragment;
import androidx.lifecycle.ViewModel;
import unnamed.e9;
import unnamed.ea;
import unnamed.SheetStateHolder;
import unnamed.AndroidLocationService;
import com.google.android.gms.location.FusedLocationProviderClient;
import unnamed.fa;
import unnamed.PersistenceUtils;
import unnamed.ConnectivityReceiver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import unnamed.DrawableSpec;
import unnamed.ga;
import unnamed.MapType;
import kotlin.jvm.functions.Function0;
import unnamed.h9;
import unnamed.ha;
import unnamed.SettingsService;
import unnamed.AccountRepository;
import unnamed.BottomSheetHost;
import unnamed.Address2;
import unnamed.i9;
import unnamed.AuthorizedCallback;
import unnamed.ObserveNavigationMenuReference;
import unnamed.ConnectivityMonitor;
import unnamed.CarClassesView;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.internal.functions.Functions;
import unnamed.AddressMappings;
import androidx.lifecycle.ViewModelStore;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CurrentPointsView;
import unnamed.BottomSheetController;
import unnamed.CarClassesScrollListener;
import unnamed.MapTypeSelectorView;
import unnamed.GooglePayService;
import unnamed.PermissionType;
import unnamed.Account;
import androidx.viewbinding.ViewBindings;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import unnamed.CarClassesTextObserver;
import unnamed.LoginProgressObserver;
import kotlin.collections.EmptyList;
import unnamed.Bonuses;
import unnamed.Permissions;
import unnamed.YandexLikeWebViewDialog;
import unnamed.MemoryOverlay;
import unnamed.RoutesListObserver;
import unnamed.UniversalMapController;
import unnamed.BaseBottomSheetBinding;
import androidx.lifecycle.Observer;
import unnamed.SelectFromMapBinding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OrderMapController;
import unnamed.m9;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.Order;
import unnamed.OrdersCountObserver;
import androidx.lifecycle.LifecycleKt;
import unnamed.AuthorizedActivityHandler;
import unnamed.na;
import unnamed.CarClass;
import kotlin.Pair;
import unnamed.PointTypeObserver;
import unnamed.PaymentsService;
import unnamed.ConnectivityTask;
import unnamed.LayoutForGeneralBinding;
import unnamed.SecondaryFeaturesViewModel;
import unnamed.AuthorizedPermissionListener;
import unnamed.oa;
import unnamed.TabCountObserver;
import unnamed.GetShortAddressKt;
import unnamed.pa;
import unnamed.RouteFragment;
import unnamed.LocaleManager;
import unnamed.Persistence;
import unnamed.qa;
import unnamed.MarkerTimeTooltip;
import unnamed.TypeAddressConfiguration;
import unnamed.UnsupportedZoneBinding;
import unnamed.CreatedOrdersViewBinding;
import unnamed.CreatedOrdersViewModel;
import unnamed.ActivityEventListener;
import unnamed.YandexLikeAlertFragment;
import unnamed.ActiveOrdersCountLambda;
import unnamed.UiEventBus;
import unnamed.CarClassesListObserver;
import unnamed.Settings;
import unnamed.StateClearable;
import unnamed.NavigationViewLayoutBinding;
import unnamed.FragmentUtils;
import unnamed.KeyboardUtils;
import unnamed.GeoPoint;
import unnamed.SendStateLambda;
import unnamed.tb;
import unnamed.StyledTextBuilder;
import unnamed.WindowUtils;
import unnamed.AppComponent2;
import unnamed.AppUtils;
import unnamed.RoutesService;
import unnamed.ResourceManager;
import unnamed.MapPaddingUpdate;
import unnamed.DelayedCall;
import unnamed.AuthorizedClazzHandler;
import unnamed.RideStatus;
import kotlin.Unit;
import io.reactivex.rxjava3.subjects.PublishSubject;
import unnamed.DeepLinkService;
import unnamed.v70;
import kotlinx.coroutines.Dispatchers;
import unnamed.va;
import unnamed.vb;
import unnamed.AnchorableTooltipView;
import unnamed.w9;
import unnamed.wb;
import unnamed.BlockReasonFragment;
import unnamed.TextSizeChanger;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import unnamed.RouteInfo;
import unnamed.RouteTimeResult;
import unnamed.BonusesButtonObserver;
import unnamed.PromocodeEvent;
import unnamed.AddressFields;
import unnamed.AuthorizedActivityAction;
import unnamed.TextSize;
import unnamed.TextSizeAware;
import unnamed.MainScreenObserver;
import unnamed.y9;
import unnamed.yb;
import timber.log.Timber;
import unnamed.PointsView;
import unnamed.CardHeightAnimatorListener;
import unnamed.PickupAddressObserver;
import unnamed.AboutScreenView;
import unnamed.za;
import unnamed.TypeAddressAction;
import unnamed.MapPositionImpl;

import telsanix.all.TelsaNixApplication;
import telsanix.all.ui.car_classes_view.impl.NewCarClassesView;
import telsanix.all.ui.custom_views.BottomSheetViewPager;
import telsanix.all.ui.custom_views.ShimmerMaterialButton;
import telsanix.all.ui.extra_views.CardViewProgress;
import telsanix.all.ui.extra_views.chip_row.FirstPositionFixedChipRow;
import telsanix.all.ui.extra_views.translucent.TranslucentAppCompatActivity;
import telsanix.all.ui.main_screen.authorized.main.view.map_type_selector.MapTypeSelectorViewImpl;
import telsanix.all.ui.main_screen.authorized.main.view.plus_minus_view.PlusMinusViewImpl;
import telsanix.all.ui.main_screen.authorized.main.view.points_view.current_points_view.CurrentPointsViewImpl;
import telsanix.all.ui.main_screen.authorized.main.view.points_view.first_point_view.FirstPointViewImpl;
import telsanix.all.ui.main_screen.authorized.main.view.top_alert.TopAlertViewImpl;
import telsanix.client.core.CoreInitializer;

/**
 * Acts as the TextSizeAware callback, through onTextSizesChanged, and as the BottomSheetHost,
 * through setSheetState and onSheetSizesChanged. Most fields are public because separate observer
 * and listener classes, each built with this activity, read and write them. The public static
 * helpers take the activity as an explicit first argument for the same callers.
 */
public final class AuthorizedActivity extends TranslucentAppCompatActivity implements TextSizeAware, BottomSheetHost {
    public static final int DEFAULT_INDEX;
    /**
     * Set in onCreate from the authorized activity component. The view-model lazies read this
     * factory and throw UninitializedPropertyAccessException if a view model is requested before
     * injection.
     */
    public ViewModelProvider.Factory createdOrdersViewModelFactory;
    public ViewModelProvider.Factory secondaryFeaturesViewModelFactory;
    public ViewModelProvider.Factory mainViewModelFactory;
    /**
     * Only updateShowDrivers uses it, to switch its loading flag on while the selected order is
     * still searching for a car.
     */
    public ShowDriversInteractor showDriversInteractor;
    public SettingsService settingsService;
    public AccountRepository accountService;
    public PaymentsService paymentService;
    public DeepLinkService deepLinkService;
    public GooglePayService googlePayService;
    /**
     * Created in onCreate from the base bottom sheet root, with SheetCallback attached.
     * setMainSheetState reads it to toggle and writes the new state through it, and it stays null
     * until onCreate reaches that point.
     */
    public BottomSheetBehavior<?> mainBottomSheetBehavior;
    /**
     * Attached to the created-orders sheet root. setSheetState drives its state, and bindOrder
     * replaces its callback with one built for each bound order.
     */
    public BottomSheetBehavior<?> expandedBottomSheetBehavior;
    /**
     * Assigned as the very first step of onCreate because MapControllerInit passes it to
     * UniversalMapController and throws if it is still null.
     */
    public MarkerTimeTooltip markerTooltip;
    /**
     * An AboutScreenView holding the navigation menu binding through a WeakReference. onResume
     * asks it to show an alert when the new-settings notice has not been shown yet.
     */
    public PromocodeEvent navMenuController;
    /**
     * Taken from the base bottom sheet binding in onCreate. Every use checks it for null, because
     * it is unset before that point.
     */
    public CarClassesView carClassesView;
    public MapTypeSelectorView mapTypeSelector;
    /**
     * Rebuilt on each onResume from the four chupa-chups views and set to null in onPause, so it
     * exists only while the screen is resumed.
     */
    public RouteSearchState chupaChupsState;
    public RoutesService routeService;
    /**
     * Holds the last denial reported by the permission listener. The GPS alert action reads
     * isPermanentlyDenied from it to choose between opening the app settings screen and asking for
     * the permission again.
     */
    public PermissionDeniedResponse gpsPermissionDeniedResponse;
    /**
     * The address card inside the base bottom sheet, assigned in onCreate. updatePoints,
     * updateRoute and bindOrder all skip it while it is null.
     */
    public CurrentPointsView pointsView;
    /**
     * Holds the pending reset that hides the ConnectionResumed alert. handleTopAlertState cancels
     * it when the connection drops again, so the old reset cannot hide the new ConnectionLost
     * alert.
     */
    public Job delayedJob;
    public AnimatorSet bottomSheetAnimatorSet;
    public Job scheduledJob;
    /**
     * Despite its name, this holds the map's bottom padding in pixels, as last accepted by
     * setBottomPadding. updateChupaChupsMargin also adds it into the chupa-chups bottom margin.
     */
    public int paddingTop;
    public boolean unusedFlag;
    /**
     * True from onPause until the next onResume. showExitDialog returns early while it is set, so
     * no dialog transaction is started on a paused activity.
     */
    public boolean isPaused;
    public int lastSheetState = -2;
    /**
     * Each of these four is computed once on first getValue(). The first three build view models
     * through ViewModelProvider scoped to this activity, so the same instances come back after a
     * configuration change.
     */
    public final Lazy ordersViewModelLazy;
    public final Lazy secondaryViewModelLazy;
    public final Lazy mainViewModelLazy;
    /**
     * Finds or creates the map fragment and wraps it in a UniversalMapController. The first read
     * therefore needs the fragment manager and markerTooltip to be ready.
     */
    public final Lazy mapControllerLazy;
    public boolean zero;
    public boolean isBonusAvailableFlag;
    public final PublishSubject<telsanix.client.core.applifecycle.AppLifecycleState> appLifecycleEvents;
    /**
     * mainSheetHolder receives the created-orders sheet states from setSheetState.
     * secondarySheetHolder receives the base sheet states from setMainSheetState and from
     * SheetCallback.
     */
    public final SheetStateHolder mainSheetHolder;
    public final SheetStateHolder secondarySheetHolder;
    /**
     * Cleared in onPause and filled again in onResume, so each resume starts fresh subscriptions
     * and none outlive the resumed period.
     */
    public final CompositeDisposable disposables;
    /**
     * Fed by onSheetSizesChanged. onResume debounces it by 133 ms and drops repeated triples
     * before handing it to the de observer.
     */
    public final PublishSubject<Triple<Integer, Integer, Integer>> sizeChanges;
    public final Observer<Order> orderStatusObserver;
    /**
     * A scope bound to the main dispatcher, so work launched in it runs on the UI thread.
     */
    public final CoroutineScope coroutineScope;
    public final Lazy rootBinding;
    public final Lazy mainBinding;
    public final Lazy baseBottomSheetBinding;
    public final Lazy navMenuHolderLazy;
    /**
     * Separate Shimmer instances, one for the order button and one for the picked-address text.
     * updateOrderButton starts and cancels the first; updateAddressViews starts and cancels the
     * second.
     */
    public com.romainpiel.shimmer.Shimmer orderButtonShimmer;
    public com.romainpiel.shimmer.Shimmer addressShimmer;
    /**
     * Built on first use with a fixed label. onCreate adds it to the hybrid tooltip container, and
     * onTextSizesChanged resizes its text.
     */
    public final Lazy fixedPriceTooltip;
    /**
     * onResume gives it a weak activity reference and shows it only in debuggable builds. onPause
     * hides it and flags its refresh holder.
     */
    public final MemoryOverlay mapLifecycleController;
    /**
     * Passed to RouteFragment as onSliderChanged, so dragging that sheet moves and fades the
     * main-screen controls.
     */
    public final Function2<Float, Boolean, Unit> slideCallback;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Only sets up lazies and plain objects. No view, service or view model is touched until the
     * first getter runs after onCreate has injected its dependencies.
     */
    public AuthorizedActivity() {
        // ViewModelProvider keyed on this activity returns the stored CreatedOrdersViewModel if
        // one exists, and otherwise builds it with the injected factory.
        final class CreatedOrdersViewModelInit extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                AuthorizedActivity activity = AuthorizedActivity.this;
                ViewModelProvider.Factory factory = activity.createdOrdersViewModelFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("createdOrdersViewModelFactory");
                    throw null;
                }
                ViewModel viewModel = new ViewModelProvider(activity, factory).get(CreatedOrdersViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this@AuthorizedActivity, this).get(T::class.java)");
                return (CreatedOrdersViewModel) viewModel;
            }

            public CreatedOrdersViewModelInit() {
                super(0);
            }
        }
        ordersViewModelLazy = LazyKt.lazy(new CreatedOrdersViewModelInit());
        final class SecondaryFeaturesViewModelInit extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                AuthorizedActivity activity = AuthorizedActivity.this;
                ViewModelProvider.Factory factory = activity.secondaryFeaturesViewModelFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("secondaryFeaturesViewModelFactory");
                    throw null;
                }
                ViewModel viewModel = new ViewModelProvider(activity, factory).get(SecondaryFeaturesViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this@AuthorizedActivity, this).get(T::class.java)");
                return (SecondaryFeaturesViewModel) viewModel;
            }

            public SecondaryFeaturesViewModelInit() {
                super(0);
            }
        }
        secondaryViewModelLazy = LazyKt.lazy(new SecondaryFeaturesViewModelInit());
        final class MainViewModelInit extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                AuthorizedActivity activity = AuthorizedActivity.this;
                ViewModelProvider.Factory factory = activity.mainViewModelFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainViewModelFactory");
                    throw null;
                }
                ViewModel viewModel = new ViewModelProvider(activity, factory).get(MainViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this@AuthorizedActivity, this).get(T::class.java)");
                return (MainViewModel) viewModel;
            }

            public MainViewModelInit() {
                super(0);
            }
        }
        mainViewModelLazy = LazyKt.lazy(new MainViewModelInit());
        // Looks up the map fragment by its tag first. After recreation the fragment manager has
        // already restored it, and adding a second one would stack two maps in the same container.
        final class MapControllerInit extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                AuthorizedActivity activity = AuthorizedActivity.this;
                int defaultIndex = AuthorizedActivity.DEFAULT_INDEX;
                Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("MainUniversalMapsWrapper");
                UniversalMapViewFragmentImpl mapsWrapper;
                if (fragment instanceof UniversalMapViewFragmentImpl) {
                    mapsWrapper = (UniversalMapViewFragmentImpl) fragment;
                } else {
                    mapsWrapper = null;
                }
                if (mapsWrapper == null) {
                    // Reached only when no fragment exists yet. The initial map type comes from
                    // the settings service, which therefore has to be injected already.
                    MapType initialMapType = FragmentUtils.getMapType(activity.getSettingsService());
                    Intrinsics.checkNotNullParameter(activity, "parent");
                    Intrinsics.checkNotNullParameter(initialMapType, "initialMapType");
                    Intrinsics.checkNotNullParameter("MainUniversalMapsWrapper", "tag");
                    Application application = AppUtils.application;
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                    // The Mapbox access token is read from a string resource by name, and Mapbox
                    // is initialised with it before the fragment that may use it is created.
                    String accessToken = ClientUtilsKt.getStringByName(application, "mapbox_access_token");
                    Application app = AppUtils.application;
                    if (app == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                    Mapbox.getInstance(app, accessToken);
                    Intrinsics.checkNotNullParameter(activity, "parent");
                    Intrinsics.checkNotNullParameter(initialMapType, "initialMapType");
                    Intrinsics.checkNotNullParameter("MainUniversalMapsWrapper", "tag");
                    // The initial map type is stored under a key made from the tag,
                    // "initialMapType::MainUniversalMapsWrapper". The fragment gets only the tag
                    // through its arguments bundle.
                    AppUtilsKt.putArgument(activity, Intrinsics.stringPlus("initialMapType::", "MainUniversalMapsWrapper"), initialMapType);
                    UniversalMapViewFragmentImpl wrapper = new UniversalMapViewFragmentImpl();
                    mapsWrapper = wrapper;
                    mapsWrapper.setArguments(AppUtilsKt.bundleOf(new Pair<>("bundleTag", "MainUniversalMapsWrapper")));
                    // Map move-end events are delayed by 300 ms.
                    wrapper.setMoveEndDelay(300L);
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(telsanix.taxi711.R.id.general_view_map_view_container, mapsWrapper, "MainUniversalMapsWrapper");
                    // commit() only schedules the add, so the fragment's view is not yet attached
                    // when the controller is built on the next line.
                    transaction.commit();
                }
                MarkerTimeTooltip tooltip = AuthorizedActivity.this.markerTooltip;
                if (tooltip == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("markerTooltip");
                    throw null;
                }
                return new UniversalMapController(activity, mapsWrapper, tooltip);
            }

            public MapControllerInit() {
                super(0);
            }
        }
        mapControllerLazy = LazyKt.lazy(new MapControllerInit());
        zero = true;
        isBonusAvailableFlag = true;
        appLifecycleEvents = PublishSubject.create();
        // The boolean passed here is the only difference between the two holders. Which sheet each
        // one tracks is set by the writers named at the field declarations.
        mainSheetHolder = new SheetStateHolder(this, true);
        secondarySheetHolder = new SheetStateHolder(this, false);
        disposables = new CompositeDisposable();
        sizeChanges = PublishSubject.create();
        // Uses the same MainScreenObserver type and index 0 that onCreate uses for the
        // current-order LiveData.
        orderStatusObserver = new MainScreenObserver(this, 0);
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        // Inflates the root layout and binds its views, failing on the first missing id.
        final class RootBindingInit extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The layout is inflated into a fresh FrameLayout, and that FrameLayout becomes
                // the binding's root. onCreate passes it to setContentView.
                LayoutInflater layoutInflater = AuthorizedActivity.this.getLayoutInflater();
                FrameLayout root = new FrameLayout(AuthorizedActivity.this);
                layoutInflater.inflate(telsanix.taxi711.R.layout.layout_for_general, root);
                FrameLayout tooltipContainer = (FrameLayout) ViewBindings.findChildViewById(root, telsanix.taxi711.R.id.for_hybrid_tooltip_container);
                // missingId is assigned before each group of lookups, so breaking out to the
                // shared throw reports the view that was absent. If the dispatcher call button is
                // null, for example, control reaches break l1 with this preset value still in
                // place.
                int missingId = telsanix.taxi711.R.id.general_view_dispatcher_call_button;
                l1: {
                    if (tooltipContainer != null) {
                        // The bottom sheet's children are looked up inside the bottom sheet root.
                        // A missing child there is reported through its own missingBottomSheetId
                        // and throw, using that subtree's resources.
                        View bottomSheetRoot = ViewBindings.findChildViewById(root, telsanix.taxi711.R.id.general_bottomsheet_root_container);
                        if (bottomSheetRoot != null) {
                            NewCarClassesView carClasses = (NewCarClassesView) ViewBindings.findChildViewById(bottomSheetRoot, telsanix.taxi711.R.id.car_classes);
                            int missingBottomSheetId;
                            if (carClasses != null) {
                                CurrentPointsViewImpl cardViewWithAddress = (CurrentPointsViewImpl) ViewBindings.findChildViewById(bottomSheetRoot,
                                        telsanix.taxi711.R.id.card_view_with_address);
                                if (cardViewWithAddress != null) {
                                    View divider = ViewBindings.findChildViewById(bottomSheetRoot, telsanix.taxi711.R.id.divider);
                                    if (divider != null) {
                                        TextViewRichDrawable orderWishes = (TextViewRichDrawable) ViewBindings.findChildViewById(bottomSheetRoot,
                                                telsanix.taxi711.R.id.order_wishes);
                                        if (orderWishes != null) {
                                            TextViewRichDrawable payments = (TextViewRichDrawable) ViewBindings.findChildViewById(bottomSheetRoot,
                                                    telsanix.taxi711.R.id.payments);
                                            if (payments != null) {
                                                // Built only after all five children of the bottom
                                                // sheet are found. getBaseBottomSheetBinding later
                                                // returns this same object.
                                                BaseBottomSheetBinding bottomSheetBinding = new BaseBottomSheetBinding((ConstraintLayout) bottomSheetRoot, carClasses, cardViewWithAddress, divider, orderWishes,
                                                        payments);
                                                TextViewRichDrawable bonusesButton = (TextViewRichDrawable) ViewBindings.findChildViewById(root,
                                                        telsanix.taxi711.R.id.general_view_bonuses_main_button);
                                                if (bonusesButton != null) {
                                                    FirstPositionFixedChipRow chipRow = (FirstPositionFixedChipRow) ViewBindings.findChildViewById(root,
                                                            telsanix.taxi711.R.id.general_view_chip_row_first_fixed);
                                                    if (chipRow != null) {
                                                        ChupaChupsView chupaChups = (ChupaChupsView) ViewBindings.findChildViewById(root,
                                                                telsanix.taxi711.R.id.general_view_chupa_chups);
                                                        if (chupaChups != null) {
                                                            ImageView chupaChupsBrick = (ImageView) ViewBindings.findChildViewById(root,
                                                                    telsanix.taxi711.R.id.general_view_chupa_chups_brick);
                                                            if (chupaChupsBrick != null) {
                                                                TextView driverArriveText = (TextView) ViewBindings.findChildViewById(root,
                                                                        telsanix.taxi711.R.id.general_view_chupa_chups_driver_arrive_text);
                                                                if (driverArriveText != null) {
                                                                    ImageView chupaChupsProgress = (ImageView) ViewBindings.findChildViewById(root,
                                                                            telsanix.taxi711.R.id.general_view_chupa_chups_progress);
                                                                    if (chupaChupsProgress != null) {
                                                                        MaterialButton dispatcherCallButton = (MaterialButton) ViewBindings.findChildViewById(root,
                                                                                telsanix.taxi711.R.id.general_view_dispatcher_call_button);
                                                                        if (dispatcherCallButton != null) {
                                                                            FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(root,
                                                                                    telsanix.taxi711.R.id.general_view_fragment_container);
                                                                            if (fragmentContainer != null) {
                                                                                CardViewProgress globalProgressBar = (CardViewProgress) ViewBindings.findChildViewById(root,
                                                                                        telsanix.taxi711.R.id.general_view_global_progress_bar);
                                                                                if (globalProgressBar != null) {
                                                                                    // Same pattern: assigning missingId before the
                                                                                    // lookup means that a null container falls through
                                                                                    // to break l1 with the right name already set.
                                                                                    missingId = telsanix.taxi711.R.id.general_view_init_error_action_button_container;
                                                                                    LinearLayout initErrorButtons = (LinearLayout) ViewBindings.findChildViewById(root,
                                                                                            telsanix.taxi711.R.id.general_view_init_error_action_button_container);
                                                                                    if (initErrorButtons != null) {
                                                                                        MaterialButton initErrorAddButton = (MaterialButton) ViewBindings.findChildViewById(root,
                                                                                                telsanix.taxi711.R.id.general_view_initializr_add_action_button);
                                                                                        if (initErrorAddButton != null) {
                                                                                            missingId = telsanix.taxi711.R.id.general_view_loader_background;
                                                                                            View loaderBackground = ViewBindings.findChildViewById(root,
                                                                                                    telsanix.taxi711.R.id.general_view_loader_background);
                                                                                            if (loaderBackground != null) {
                                                                                                ImageView logoImage = (ImageView) ViewBindings.findChildViewById(root,
                                                                                                        telsanix.taxi711.R.id.general_view_logo_image);
                                                                                                if (logoImage != null) {
                                                                                                missingId = telsanix.taxi711.R.id.general_view_main_coordinator;
                                                                                                CoordinatorLayout mainCoordinator = (CoordinatorLayout) ViewBindings.findChildViewById(root,
                                                                                                        telsanix.taxi711.R.id.general_view_main_coordinator);
                                                                                                if (mainCoordinator != null) {
                                                                                                FrameLayout mapContainer = (FrameLayout) ViewBindings.findChildViewById(root,
                                                                                                        telsanix.taxi711.R.id.general_view_map_view_container);
                                                                                                if (mapContainer != null) {
                                                                                                missingId = telsanix.taxi711.R.id.general_view_navigation_drawer;
                                                                                                DrawerLayout navigationDrawer = (DrawerLayout) ViewBindings.findChildViewById(root,
                                                                                                        telsanix.taxi711.R.id.general_view_navigation_drawer);
                                                                                                if (navigationDrawer != null) {
                                                                                                NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(root,
                                                                                                        telsanix.taxi711.R.id.general_view_navigation_view);
                                                                                                if (navigationView != null) {
                                                                                                missingId = telsanix.taxi711.R.id.general_view_navigation_view_layout_root;
                                                                                                // The navigation menu layout has about thirty
                                                                                                // children, each checked inside navRoot. The one
                                                                                                // that failed is tracked in missingNavId and
                                                                                                // reported by the throw that follows the nested
                                                                                                // blocks.
                                                                                                View navRoot = ViewBindings.findChildViewById(root,
                                                                                                        telsanix.taxi711.R.id.general_view_navigation_view_layout_root);
                                                                                                if (navRoot != null) {
                                                                                                int missingNavId = telsanix.taxi711.R.id.general_navigation_about_app_container;
                                                                                                LinearLayout aboutAppContainer = (LinearLayout) ViewBindings.findChildViewById(navRoot,
                                                                                                        telsanix.taxi711.R.id.general_navigation_about_app_container);
                                                                                                if (aboutAppContainer != null) {
                                                                                                missingNavId = telsanix.taxi711.R.id.general_navigation_about_app_divider;
                                                                                                View aboutAppDivider = ViewBindings.findChildViewById(navRoot,
                                                                                                        telsanix.taxi711.R.id.general_navigation_about_app_divider);
                                                                                                if (aboutAppDivider != null) {
                                                                                                missingNavId = telsanix.taxi711.R.id.general_navigation_about_app_title;
                                                                                                TextView aboutAppTitle = (TextView) ViewBindings.findChildViewById(navRoot,
                                                                                                        telsanix.taxi711.R.id.general_navigation_about_app_title);
                                                                                                if (aboutAppTitle != null) {
                                                                                                missingNavId = telsanix.taxi711.R.id.general_navigation_about_app_version;
                                                                                                TextView aboutAppVersion = (TextView) ViewBindings.findChildViewById(navRoot,
                                                                                                        telsanix.taxi711.R.id.general_navigation_about_app_version);
                                                                                                if (aboutAppVersion != null) {
                                                                                                missingNavId = telsanix.taxi711.R.id.general_navigation_change_service_container;
                                                                                                LinearLayout changeServiceContainer = (LinearLayout) ViewBindings.findChildViewById(navRoot,
                                                                                                        telsanix.taxi711.R.id.general_navigation_change_service_container);
                                                                                                if (changeServiceContainer != null) {
                                                                                                missingNavId = telsanix.taxi711.R.id.general_navigation_change_service_service_name;
                                                                                                TextView changeServiceName = (TextView) ViewBindings.findChildViewById(navRoot,
                                                                                                        telsanix.taxi711.R.id.general_navigation_change_service_service_name);
                                                                                                if (changeServiceName != null) {
                                                                                                missingNavId = telsanix.taxi711.R.id.general_navigation_change_service_title;
                                                                                                TextView changeServiceTitle = (TextView) ViewBindings.findChildViewById(navRoot,
                                                                                                        telsanix.taxi711.R.id.general_navigation_change_service_title);
                                                                                                if (changeServiceTitle != null) {
                                                                                                missingNavId = telsanix.taxi711.R.id.general_navigation_driver_management;
                                                                                                TextView driverManagement = (TextView) ViewBindings.findChildViewById(navRoot,
                                                                                                        telsanix.taxi711.R.id.general_navigation_driver_management);
                                                                                                if (driverManagement != null) {
                                                                                                missingNavId = telsanix.taxi711.R.id.general_navigation_favorite_addresses;
                                                                                                TextView favoriteAddresses = (TextView) ViewBindings.findChildViewById(navRoot,
                                                                                                        telsanix.taxi711.R.id.general_navigation_favorite_addresses);
                                                                                                if (favoriteAddresses != null) {
                                                                                                missingNavId = telsanix.taxi711.R.id.general_navigation_for_developers;
                                                                                                TextView forDevelopers = (TextView) ViewBindings.findChildViewById(navRoot,
                                                                                                        telsanix.taxi711.R.id.general_navigation_for_developers);
                                                                                                if (forDevelopers != null) {
                                                                                                missingNavId = telsanix.taxi711.R.id.general_navigation_help;
                                                                                                TextView help = (TextView) ViewBindings.findChildViewById(navRoot,
                                                                                                        telsanix.taxi711.R.id.general_navigation_help);
                                                                                                if (help != null) {
                                                                                                missingNavId = telsanix.taxi711.R.id.general_navigation_news_badge;
                                                                                                TextView newsBadge = (TextView) ViewBindings.findChildViewById(navRoot,
                                                                                                        telsanix.taxi711.R.id.general_navigation_news_badge);
                                                                                                if (newsBadge != null) {
                                                                                                missingNavId = telsanix.taxi711.R.id.general_navigation_news_container;
                                                                                                FrameLayout newsContainer = (FrameLayout) ViewBindings.findChildViewById(navRoot,
                                                                                                        telsanix.taxi711.R.id.general_navigation_news_container);
                                                                                                if (newsContainer != null) {
                                                                                                missingNavId = telsanix.taxi711.R.id.general_navigation_news_title;
                                                                                                TextView newsTitle = (TextView) ViewBindings.findChildViewById(navRoot,
                                                                                                        telsanix.taxi711.R.id.general_navigation_news_title);
                                                                                                if (newsTitle != null) {
                                                                                                missingNavId = telsanix.taxi711.R.id.general_navigation_order_history;
                                                                                                TextView orderHistory = (TextView) ViewBindings.findChildViewById(navRoot,
                                                                                                        telsanix.taxi711.R.id.general_navigation_order_history);
                                                                                                if (orderHistory != null) {
                                                                                                missingNavId = telsanix.taxi711.R.id.general_navigation_payments;
                                                                                                FrameLayout navPayments = (FrameLayout) ViewBindings.findChildViewById(navRoot,
                                                                                                        telsanix.taxi711.R.id.general_navigation_payments);
                                                                                                if (navPayments != null) {
                                                                                                missingNavId = telsanix.taxi711.R.id.general_navigation_payments_icon;
                                                                                                AppCompatImageView paymentsIcon = (AppCompatImageView) ViewBindings.findChildViewById(navRoot,
                                                                                                        telsanix.taxi711.R.id.general_navigation_payments_icon);
                                                                                                if (paymentsIcon != null) {
                                                                                                missingNavId = telsanix.taxi711.R.id.general_navigation_payments_selected;
                                                                                                TextView paymentsSelected = (TextView) ViewBindings.findChildViewById(navRoot,
                                                                                                        telsanix.taxi711.R.id.general_navigation_payments_selected);
                                                                                                if (paymentsSelected != null) {
                                                                                                missingNavId = telsanix.taxi711.R.id.general_navigation_payments_title;
                                                                                                TextView paymentsTitle = (TextView) ViewBindings.findChildViewById(navRoot,
                                                                                                        telsanix.taxi711.R.id.general_navigation_payments_title);
                                                                                                if (paymentsTitle != null) {
                                                                                                missingNavId = telsanix.taxi711.R.id.general_navigation_promo_actions_badge;
                                                                                                TextView promoActionsBadge = (TextView) ViewBindings.findChildViewById(navRoot,
                                                                                                        telsanix.taxi711.R.id.general_navigation_promo_actions_badge);
                                                                                                if (promoActionsBadge != null) {
                                                                                                missingNavId = telsanix.taxi711.R.id.general_navigation_promo_actions_container;
                                                                                                FrameLayout promoActionsContainer = (FrameLayout) ViewBindings.findChildViewById(navRoot,
                                                                                                        telsanix.taxi711.R.id.general_navigation_promo_actions_container);
                                                                                                if (promoActionsContainer != null) {
                                                                                                missingNavId = telsanix.taxi711.R.id.general_navigation_promo_actions_progress;
                                                                                                ProgressBar promoActionsProgress = (ProgressBar) ViewBindings.findChildViewById(navRoot,
                                                                                                        telsanix.taxi711.R.id.general_navigation_promo_actions_progress);
                                                                                                if (promoActionsProgress != null) {
                                                                                                missingNavId = telsanix.taxi711.R.id.general_navigation_promo_actions_title;
                                                                                                TextView promoActionsTitle = (TextView) ViewBindings.findChildViewById(navRoot,
                                                                                                        telsanix.taxi711.R.id.general_navigation_promo_actions_title);
                                                                                                if (promoActionsTitle != null) {
                                                                                                missingNavId = telsanix.taxi711.R.id.general_navigation_scroll_body;
                                                                                                ScrollView scrollBody = (ScrollView) ViewBindings.findChildViewById(navRoot,
                                                                                                        telsanix.taxi711.R.id.general_navigation_scroll_body);
                                                                                                if (scrollBody != null) {
                                                                                                missingNavId = telsanix.taxi711.R.id.general_navigation_settings_badge;
                                                                                                TextView settingsBadge = (TextView) ViewBindings.findChildViewById(navRoot,
                                                                                                        telsanix.taxi711.R.id.general_navigation_settings_badge);
                                                                                                if (settingsBadge != null) {
                                                                                                missingNavId = telsanix.taxi711.R.id.general_navigation_settings_title;
                                                                                                TextView settingsTitle = (TextView) ViewBindings.findChildViewById(navRoot,
                                                                                                        telsanix.taxi711.R.id.general_navigation_settings_title);
                                                                                                if (settingsTitle != null) {
                                                                                                missingNavId = telsanix.taxi711.R.id.general_navigation_title_container;
                                                                                                FrameLayout titleContainer = (FrameLayout) ViewBindings.findChildViewById(navRoot,
                                                                                                        telsanix.taxi711.R.id.general_navigation_title_container);
                                                                                                if (titleContainer != null) {
                                                                                                missingNavId = telsanix.taxi711.R.id.general_navigation_title_divider;
                                                                                                View titleDivider = ViewBindings.findChildViewById(navRoot,
                                                                                                        telsanix.taxi711.R.id.general_navigation_title_divider);
                                                                                                if (titleDivider != null) {
                                                                                                missingNavId = telsanix.taxi711.R.id.general_navigation_title_email;
                                                                                                TextView titleEmail = (TextView) ViewBindings.findChildViewById(navRoot,
                                                                                                        telsanix.taxi711.R.id.general_navigation_title_email);
                                                                                                if (titleEmail != null) {
                                                                                                missingNavId = telsanix.taxi711.R.id.general_navigation_title_phone;
                                                                                                TextView titlePhone = (TextView) ViewBindings.findChildViewById(navRoot,
                                                                                                        telsanix.taxi711.R.id.general_navigation_title_phone);
                                                                                                if (titlePhone != null) {
                                                                                                missingNavId = telsanix.taxi711.R.id.general_navigation_title_username;
                                                                                                TextView titleUsername = (TextView) ViewBindings.findChildViewById(navRoot,
                                                                                                        telsanix.taxi711.R.id.general_navigation_title_username);
                                                                                                if (titleUsername != null) {
                                                                                                missingNavId = telsanix.taxi711.R.id.general_navigation_travel_guide;
                                                                                                TextView travelGuide = (TextView) ViewBindings.findChildViewById(navRoot,
                                                                                                        telsanix.taxi711.R.id.general_navigation_travel_guide);
                                                                                                if (travelGuide != null) {
                                                                                                missingNavId = telsanix.taxi711.R.id.general_navigation_who_invited_you;
                                                                                                TextView whoInvitedYou = (TextView) ViewBindings.findChildViewById(navRoot,
                                                                                                        telsanix.taxi711.R.id.general_navigation_who_invited_you);
                                                                                                if (whoInvitedYou != null) {
                                                                                                // Every navigation child is non-null here, so the
                                                                                                // menu binding can be handed to navMenuHolderLazy
                                                                                                // and AboutScreenView.
                                                                                                NavigationViewLayoutBinding navBinding = new NavigationViewLayoutBinding((LinearLayout) navRoot, aboutAppContainer,
                                                                                                        aboutAppDivider, aboutAppTitle, aboutAppVersion, changeServiceContainer, changeServiceName,
                                                                                                        changeServiceTitle, driverManagement, favoriteAddresses, forDevelopers, help,
                                                                                                        newsBadge, newsContainer, newsTitle, orderHistory,
                                                                                                        navPayments, paymentsIcon, paymentsSelected, paymentsTitle,
                                                                                                        promoActionsBadge, promoActionsContainer, promoActionsProgress, promoActionsTitle, scrollBody,
                                                                                                        settingsBadge, settingsTitle, titleContainer, titleDivider,
                                                                                                        titleEmail, titlePhone, titleUsername, travelGuide, whoInvitedYou);
                                                                                                missingId = telsanix.taxi711.R.id.general_view_parent_view_group;
                                                                                                ConstraintLayout parentViewGroup = (ConstraintLayout) ViewBindings.findChildViewById(root,
                                                                                                        telsanix.taxi711.R.id.general_view_parent_view_group);
                                                                                                if (parentViewGroup != null) {
                                                                                                View topGradient = ViewBindings.findChildViewById(root,
                                                                                                        telsanix.taxi711.R.id.general_view_top_gradient);
                                                                                                if (topGradient != null) {
                                                                                                View transparentBackground = ViewBindings.findChildViewById(root,
                                                                                                        telsanix.taxi711.R.id.general_view_transparent_background);
                                                                                                if (transparentBackground != null) {
                                                                                                View unsupportedZone = ViewBindings.findChildViewById(root,
                                                                                                        telsanix.taxi711.R.id.general_view_unsupported_zone);
                                                                                                if (unsupportedZone != null) {
                                                                                                // The unsupported-zone panel's arrow, change-address
                                                                                                // button and title are checked inside that panel,
                                                                                                // and a failure is reported as missingZoneId.
                                                                                                BottomSheetArrow unsupportedZoneArrow = (BottomSheetArrow) ViewBindings.findChildViewById(unsupportedZone,
                                                                                                        telsanix.taxi711.R.id.arrow);
                                                                                                int missingZoneId;
                                                                                                if (unsupportedZoneArrow != null) {
                                                                                                MaterialButton changeAddress = (MaterialButton) ViewBindings.findChildViewById(unsupportedZone,
                                                                                                        telsanix.taxi711.R.id.change_address);
                                                                                                if (changeAddress != null) {
                                                                                                TextView unsupportedZoneTitle = (TextView) ViewBindings.findChildViewById(unsupportedZone,
                                                                                                        telsanix.taxi711.R.id.title);
                                                                                                if (unsupportedZoneTitle != null) {
                                                                                                UnsupportedZoneBinding unsupportedZoneBinding = new UnsupportedZoneBinding((LinearLayout) unsupportedZone, unsupportedZoneArrow,
                                                                                                        changeAddress, unsupportedZoneTitle);
                                                                                                missingId = telsanix.taxi711.R.id.general_view_user_location_button;
                                                                                                FloatingActionButton userLocationButton = (FloatingActionButton) ViewBindings.findChildViewById(root,
                                                                                                        telsanix.taxi711.R.id.general_view_user_location_button);
                                                                                                if (userLocationButton != null) {
                                                                                                missingId = telsanix.taxi711.R.id.layout_created_orders_view;
                                                                                                // The created-orders panel needs its arrow, page
                                                                                                // indicator and pager. onCreate later builds
                                                                                                // expandedBottomSheetBehavior from this panel's
                                                                                                // root.
                                                                                                View createdOrdersView = ViewBindings.findChildViewById(root,
                                                                                                        telsanix.taxi711.R.id.layout_created_orders_view);
                                                                                                if (createdOrdersView != null) {
                                                                                                BottomSheetArrow createdOrdersArrow = (BottomSheetArrow) ViewBindings.findChildViewById(createdOrdersView,
                                                                                                        telsanix.taxi711.R.id.arrow);
                                                                                                int missingOrdersId;
                                                                                                if (createdOrdersArrow != null) {
                                                                                                ScrollingPagerIndicator ordersCountIndicator = (ScrollingPagerIndicator) ViewBindings.findChildViewById(createdOrdersView,
                                                                                                        telsanix.taxi711.R.id.orders_count_indicator);
                                                                                                if (ordersCountIndicator != null) {
                                                                                                BottomSheetViewPager ordersList = (BottomSheetViewPager) ViewBindings.findChildViewById(createdOrdersView,
                                                                                                        telsanix.taxi711.R.id.orders_list);
                                                                                                if (ordersList != null) {
                                                                                                CreatedOrdersViewBinding createdOrdersBinding = new CreatedOrdersViewBinding((FrameLayout) createdOrdersView, createdOrdersArrow,
                                                                                                        ordersCountIndicator, ordersList);
                                                                                                missingId = telsanix.taxi711.R.id.select_from_map;
                                                                                                // The select-from-map panel's six children are
                                                                                                // checked last. SlideCallback and updateAddressViews
                                                                                                // read this binding.
                                                                                                View selectFromMap = ViewBindings.findChildViewById(root,
                                                                                                        telsanix.taxi711.R.id.select_from_map);
                                                                                                if (selectFromMap != null) {
                                                                                                TextView addressDesc = (TextView) ViewBindings.findChildViewById(selectFromMap,
                                                                                                        telsanix.taxi711.R.id.address_desc);
                                                                                                int missingSelectId;
                                                                                                if (addressDesc != null) {
                                                                                                ShimmerTextView addressText = (ShimmerTextView) ViewBindings.findChildViewById(selectFromMap,
                                                                                                        telsanix.taxi711.R.id.address_text);
                                                                                                if (addressText != null) {
                                                                                                MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(selectFromMap,
                                                                                                        telsanix.taxi711.R.id.confirm);
                                                                                                if (confirmButton != null) {
                                                                                                View selectFromMapDivider = ViewBindings.findChildViewById(selectFromMap,
                                                                                                        telsanix.taxi711.R.id.divider);
                                                                                                if (selectFromMapDivider != null) {
                                                                                                missingSelectId = telsanix.taxi711.R.id.ring;
                                                                                                AppCompatImageView ring = (AppCompatImageView) ViewBindings.findChildViewById(selectFromMap,
                                                                                                        telsanix.taxi711.R.id.ring);
                                                                                                if (ring != null) {
                                                                                                TextView selectFromMapTitle = (TextView) ViewBindings.findChildViewById(selectFromMap,
                                                                                                        telsanix.taxi711.R.id.title);
                                                                                                if (selectFromMapTitle != null) {
                                                                                                SelectFromMapBinding selectFromMapBinding = new SelectFromMapBinding((ConstraintLayout) selectFromMap,
                                                                                                        addressDesc, addressText, confirmButton, selectFromMapDivider, ring,
                                                                                                        selectFromMapTitle);
                                                                                                // The only normal exit. It is reached only when
                                                                                                // every required view in the layout and in all
                                                                                                // sub-layouts was found.
                                                                                                return new LayoutForGeneralBinding(root, tooltipContainer, bottomSheetBinding, bonusesButton,
                                                                                                        chipRow, chupaChups, chupaChupsBrick, driverArriveText, chupaChupsProgress, dispatcherCallButton,
                                                                                                        fragmentContainer, globalProgressBar, initErrorButtons, initErrorAddButton,
                                                                                                        loaderBackground, logoImage, mainCoordinator, mapContainer, navigationDrawer,
                                                                                                        navigationView, navBinding, parentViewGroup, topGradient, transparentBackground,
                                                                                                        unsupportedZoneBinding, userLocationButton, createdOrdersBinding, selectFromMapBinding);
                                                                                                }
                                                                                                missingSelectId = telsanix.taxi711.R.id.title;
                                                                                                }
                                                                                                } else {
                                                                                                missingSelectId = telsanix.taxi711.R.id.divider;
                                                                                                }
                                                                                                } else {
                                                                                                missingSelectId = telsanix.taxi711.R.id.confirm;
                                                                                                }
                                                                                                } else {
                                                                                                missingSelectId = telsanix.taxi711.R.id.address_text;
                                                                                                }
                                                                                                } else {
                                                                                                missingSelectId = telsanix.taxi711.R.id.address_desc;
                                                                                                }
                                                                                                // Reports the first missing select-from-map child,
                                                                                                // for example the ring view, whose id is assigned
                                                                                                // just before its own lookup.
                                                                                                String resourceName = selectFromMap.getResources()
                                                                                                        .getResourceName(missingSelectId);
                                                                                                throw new NullPointerException("Missing required view with ID: "
                                                                                                        .concat(resourceName));
                                                                                                }
                                                                                                break l1;
                                                                                                }
                                                                                                missingOrdersId = telsanix.taxi711.R.id.orders_list;
                                                                                                } else {
                                                                                                missingOrdersId = telsanix.taxi711.R.id.orders_count_indicator;
                                                                                                }
                                                                                                } else {
                                                                                                missingOrdersId = telsanix.taxi711.R.id.arrow;
                                                                                                }
                                                                                                String resourceName = createdOrdersView.getResources()
                                                                                                        .getResourceName(missingOrdersId);
                                                                                                throw new NullPointerException("Missing required view with ID: "
                                                                                                        .concat(resourceName));
                                                                                                }
                                                                                                }
                                                                                                break l1;
                                                                                                }
                                                                                                missingZoneId = telsanix.taxi711.R.id.title;
                                                                                                } else {
                                                                                                missingZoneId = telsanix.taxi711.R.id.change_address;
                                                                                                }
                                                                                                } else {
                                                                                                missingZoneId = telsanix.taxi711.R.id.arrow;
                                                                                                }
                                                                                                String resourceName = unsupportedZone.getResources()
                                                                                                        .getResourceName(missingZoneId);
                                                                                                throw new NullPointerException("Missing required view with ID: "
                                                                                                        .concat(resourceName));
                                                                                                }
                                                                                                missingId = telsanix.taxi711.R.id.general_view_unsupported_zone;
                                                                                                } else {
                                                                                                missingId = telsanix.taxi711.R.id.general_view_transparent_background;
                                                                                                }
                                                                                                } else {
                                                                                                missingId = telsanix.taxi711.R.id.general_view_top_gradient;
                                                                                                }
                                                                                                }
                                                                                                break l1;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                String resourceName = navRoot.getResources()
                                                                                                        .getResourceName(missingNavId);
                                                                                                throw new NullPointerException("Missing required view with ID: "
                                                                                                        .concat(resourceName));
                                                                                                }
                                                                                                } else {
                                                                                                missingId = telsanix.taxi711.R.id.general_view_navigation_view;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                missingId = telsanix.taxi711.R.id.general_view_map_view_container;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                missingId = telsanix.taxi711.R.id.general_view_logo_image;
                                                                                                }
                                                                                            }
                                                                                        } else {
                                                                                            missingId = telsanix.taxi711.R.id.general_view_initializr_add_action_button;
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    missingId = telsanix.taxi711.R.id.general_view_global_progress_bar;
                                                                                }
                                                                            } else {
                                                                                missingId = telsanix.taxi711.R.id.general_view_fragment_container;
                                                                            }
                                                                        }
                                                                        break l1;
                                                                    }
                                                                    missingId = telsanix.taxi711.R.id.general_view_chupa_chups_progress;
                                                                    break l1;
                                                                }
                                                                missingId = telsanix.taxi711.R.id.general_view_chupa_chups_driver_arrive_text;
                                                                break l1;
                                                            }
                                                            missingId = telsanix.taxi711.R.id.general_view_chupa_chups_brick;
                                                            break l1;
                                                        }
                                                        missingId = telsanix.taxi711.R.id.general_view_chupa_chups;
                                                        break l1;
                                                    }
                                                    missingId = telsanix.taxi711.R.id.general_view_chip_row_first_fixed;
                                                    break l1;
                                                }
                                                missingId = telsanix.taxi711.R.id.general_view_bonuses_main_button;
                                                break l1;
                                            }
                                            missingBottomSheetId = telsanix.taxi711.R.id.payments;
                                        } else {
                                            missingBottomSheetId = telsanix.taxi711.R.id.order_wishes;
                                        }
                                    } else {
                                        missingBottomSheetId = telsanix.taxi711.R.id.divider;
                                    }
                                } else {
                                    missingBottomSheetId = telsanix.taxi711.R.id.card_view_with_address;
                                }
                            } else {
                                missingBottomSheetId = telsanix.taxi711.R.id.car_classes;
                            }
                            String resourceName = bottomSheetRoot.getResources().getResourceName(missingBottomSheetId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        missingId = telsanix.taxi711.R.id.general_bottomsheet_root_container;
                    } else {
                        missingId = telsanix.taxi711.R.id.for_hybrid_tooltip_container;
                    }
                }
                // Shared failure point for root-level views. If general_view_logo_image were
                // absent, the else branch sets missingId to it and break l1 leads here, producing
                // "Missing required view with ID: " followed by that view's full resource name.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public RootBindingInit() {
                super(0);
            }
        }
        rootBinding = LazyKt.lazy(new RootBindingInit());
        final class MainBindingInit extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Reading the root binding here inflates the whole layout first if nothing has
                // done so yet. The main controls are then searched inside the parent view group.
                View parent = AuthorizedActivity.this.getRootBinding().generalViewParentViewGroup;
                int missingId = telsanix.taxi711.R.id.general_view_base_buttons_container;
                // As in the root binding, missingId is updated before each lookup, so any null
                // result falls through to the single throw with that id.
                FrameLayout baseButtonsContainer = (FrameLayout) ViewBindings.findChildViewById(parent, telsanix.taxi711.R.id.general_view_base_buttons_container);
                if (baseButtonsContainer != null) {
                    missingId = telsanix.taxi711.R.id.general_view_choose_map_type_button;
                    FloatingActionButton chooseMapTypeButton = (FloatingActionButton) ViewBindings.findChildViewById(parent,
                            telsanix.taxi711.R.id.general_view_choose_map_type_button);
                    if (chooseMapTypeButton != null) {
                        missingId = telsanix.taxi711.R.id.general_view_create_order_button;
                        ShimmerMaterialButton createOrderButton = (ShimmerMaterialButton) ViewBindings.findChildViewById(parent,
                                telsanix.taxi711.R.id.general_view_create_order_button);
                        if (createOrderButton != null) {
                            missingId = telsanix.taxi711.R.id.general_view_first_point_view;
                            FirstPointViewImpl firstPointView = (FirstPointViewImpl) ViewBindings.findChildViewById(parent,
                                    telsanix.taxi711.R.id.general_view_first_point_view);
                            if (firstPointView != null) {
                                missingId = telsanix.taxi711.R.id.general_view_notification_badge;
                                TextView notificationBadge = (TextView) ViewBindings.findChildViewById(parent,
                                        telsanix.taxi711.R.id.general_view_notification_badge);
                                if (notificationBadge != null) {
                                    missingId = telsanix.taxi711.R.id.general_view_open_navigation_view_button;
                                    FloatingActionButton openNavigationButton = (FloatingActionButton) ViewBindings.findChildViewById(parent,
                                            telsanix.taxi711.R.id.general_view_open_navigation_view_button);
                                    if (openNavigationButton != null) {
                                        missingId = telsanix.taxi711.R.id.general_view_top_alert;
                                        TopAlertViewImpl topAlert = (TopAlertViewImpl) ViewBindings.findChildViewById(parent,
                                                telsanix.taxi711.R.id.general_view_top_alert);
                                        if (topAlert != null) {
                                            missingId = telsanix.taxi711.R.id.general_view_top_banner;
                                            View topBanner = ViewBindings.findChildViewById(parent, telsanix.taxi711.R.id.general_view_top_banner);
                                            if (topBanner != null) {
                                                missingId = telsanix.taxi711.R.id.general_view_top_banner_icon;
                                                AppCompatImageView topBannerIcon = (AppCompatImageView) ViewBindings.findChildViewById(parent,
                                                        telsanix.taxi711.R.id.general_view_top_banner_icon);
                                                if (topBannerIcon != null) {
                                                    missingId = telsanix.taxi711.R.id.general_view_top_banner_title;
                                                    AppCompatTextView topBannerTitle = (AppCompatTextView) ViewBindings.findChildViewById(parent,
                                                            telsanix.taxi711.R.id.general_view_top_banner_title);
                                                    if (topBannerTitle != null) {
                                                        missingId = telsanix.taxi711.R.id.map_type_card_view_layout;
                                                        MapTypeSelectorViewImpl mapTypeSelectorView = (MapTypeSelectorViewImpl) ViewBindings.findChildViewById(parent,
                                                                telsanix.taxi711.R.id.map_type_card_view_layout);
                                                        if (mapTypeSelectorView != null) {
                                                            missingId = telsanix.taxi711.R.id.zoom_buttons_card_view;
                                                            PlusMinusViewImpl zoomButtons = (PlusMinusViewImpl) ViewBindings.findChildViewById(parent,
                                                                    telsanix.taxi711.R.id.zoom_buttons_card_view);
                                                            if (zoomButtons != null) {
                                                                return new MainViewBinding(parent, baseButtonsContainer, chooseMapTypeButton, createOrderButton, firstPointView, notificationBadge,
                                                                        openNavigationButton, topAlert, topBanner, topBannerIcon, topBannerTitle, mapTypeSelectorView,
                                                                        zoomButtons);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = parent.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public MainBindingInit() {
                super(0);
            }
        }
        mainBinding = LazyKt.lazy(new MainBindingInit());
        final class BaseBottomSheetBindingInit extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // No lookups of its own: it returns the sub-binding that the root binding already
                // built and validated.
                BaseBottomSheetBinding binding = AuthorizedActivity.this.getRootBinding().generalBottomsheetRootContainer;
                Intrinsics.checkNotNullExpressionValue(binding, "rootBinding.generalBottomsheetRootContainer");
                return binding;
            }

            public BaseBottomSheetBindingInit() {
                super(0);
            }
        }
        baseBottomSheetBinding = LazyKt.lazy(new BaseBottomSheetBindingInit());
        final class NavMenuHolderInit extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Returns the navigation menu binding built inside the root binding. onCreate
                // wraps it in a WeakReference for AboutScreenView.
                NavigationViewLayoutBinding binding = AuthorizedActivity.this.getRootBinding().generalViewNavigationViewLayoutRoot;
                Intrinsics.checkNotNullExpressionValue(binding, "rootBinding.generalViewNavigationViewLayoutRoot");
                return binding;
            }

            public NavMenuHolderInit() {
                super(0);
            }
        }
        navMenuHolderLazy = LazyKt.lazy(new NavMenuHolderInit());
        orderButtonShimmer = new com.romainpiel.shimmer.Shimmer();
        addressShimmer = new com.romainpiel.shimmer.Shimmer();
        final class FixedPriceTooltipInit extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                AnchorableTooltipView tooltip = new AnchorableTooltipView(AuthorizedActivity.this);
                // The tooltip label is a fixed string literal rather than a string resource.
                tooltip.getTextView()
                        .setText("\u0424\u0438\u043a\u0441\u0438\u0440\u043e\u0432\u0430\u043d\u043d\u0430\u044f \u0441\u0442\u043e\u0438\u043c\u043e\u0441\u0442\u044c");
                return tooltip;
            }

            public FixedPriceTooltipInit() {
                super(0);
            }
        }
        fixedPriceTooltip = LazyKt.lazy(new FixedPriceTooltipInit());
        // Created with this activity, but it gets its weak activity reference and visibility only
        // in onResume.
        mapLifecycleController = new MemoryOverlay(this);
        final class SlideCallback extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o1, Object o2) {
                // The first argument is the slide progress and the second says whether the map and
                // the chupa-chups move as well. Both arrive boxed because this is a generic
                // Function2.
                float progress = ((Number) o1).floatValue();
                boolean moveSheet = (Boolean) o2;
                // A NaN or infinite progress would put invalid translations and scales into every
                // view below, so the call is ignored and only Unit is returned.
                if (!Float.isNaN(progress) && !Float.isInfinite(progress)) {
                    // Each offset is a view's width plus a 24 dp gap. At density 2, zoom buttons
                    // 96 px wide give 48 + 96 = 144 px, so progress 0.5 moves them 72 px to the
                    // right.
                    float zoomOffset = ClientUtilsKt.dpToPxFloat(24.0F) + AppUtilsKt.intOrZero(AuthorizedActivity.this.getMainBinding().zoomButtonsCardView.getWidth());
                    float locationOffset = ClientUtilsKt.dpToPxFloat(24.0F) + AppUtilsKt.intOrZero(AuthorizedActivity.this.getRootBinding().generalViewUserLocationButton.getWidth());
                    AuthorizedActivity.this.getMainBinding().zoomButtonsCardView.setTranslationX(zoomOffset * progress);
                    LinearLayout chipRow = AuthorizedActivity.this.getRootBinding().generalViewChipRowFirstFixed;
                    // The chip row and the bonuses button fade out together: progress 0.25 leaves
                    // both at alpha 0.75, and progress 1 makes them fully transparent.
                    float alpha = 1.0F - progress;
                    chipRow.setAlpha(alpha);
                    AuthorizedActivity.this.getRootBinding().generalViewBonusesMainButton.setAlpha(alpha);
                    AuthorizedActivity.this.getRootBinding().generalViewUserLocationButton.setTranslationX(locationOffset * progress);
                    float buttonOffset = ClientUtilsKt.dpToPxFloat(24.0F) + AppUtilsKt.intOrZero(AuthorizedActivity.this.getMainBinding().generalViewChooseMapTypeButton.getWidth());
                    FloatingActionButton openNavButton = AuthorizedActivity.this.getMainBinding().generalViewOpenNavigationViewButton;
                    float shift = buttonOffset * progress;
                    // The navigation button and its badge move left by the same distance the
                    // map-type button moves right. The bottom sheet and the tooltip container move
                    // up by that same amount.
                    float negativeShift = -shift;
                    openNavButton.setTranslationX(negativeShift);
                    AuthorizedActivity.this.getMainBinding().generalViewNotificationBadge.setTranslationX(negativeShift);
                    AuthorizedActivity.this.getMainBinding().generalViewChooseMapTypeButton.setTranslationX(shift);
                    AuthorizedActivity.this.getBaseBottomSheetBinding().rootView.setTranslationY(negativeShift);
                    AuthorizedActivity.this.getRootBinding().forHybridTooltipContainer.setTranslationY(negativeShift);
                    if (moveSheet) {
                        View view = AuthorizedActivity.this.getMapController().mapView.requireView();
                        // The map view and the chupa-chups marker move up 1.5 times as far. With
                        // shift 60 px, both get translationY -90 px.
                        float sheetShift = -(shift * 1.5F);
                        view.setTranslationY(sheetShift);
                        AuthorizedActivity.this.getRootBinding().generalViewChupaChups.setTranslationY(sheetShift);
                    }
                    ViewGroup bottomSheet = AuthorizedActivity.this.getBaseBottomSheetBinding().rootView;
                    // The sheet and the tooltip container shrink by up to 15%: progress 0.5 gives
                    // scale 0.925, and progress 1 gives 0.85.
                    float scale = 1.0F - 0.15F * progress;
                    bottomSheet.setScaleX(scale);
                    AuthorizedActivity.this.getBaseBottomSheetBinding().rootView.setScaleY(scale);
                    AuthorizedActivity.this.getRootBinding().forHybridTooltipContainer.setScaleX(scale);
                    AuthorizedActivity.this.getRootBinding().forHybridTooltipContainer.setScaleY(scale);
                    // The select-from-map panel is pushed down by its own height times progress,
                    // so at progress 1 it sits just below its resting place.
                    int selectHeight = AppUtilsKt.intOrZero(((ConstraintLayout) AuthorizedActivity.this.getRootBinding().selectFromMap.rootView).getHeight());
                    ((ConstraintLayout) AuthorizedActivity.this.getRootBinding().selectFromMap.rootView).setTranslationY(selectHeight * progress);
                }
                return Unit.INSTANCE;
            }

            public SlideCallback() {
                super(2);
            }
        }
        slideCallback = new SlideCallback();
    }

    public static final void updateTopGradientVisibility(AuthorizedActivity activity) {
        View topGradient = activity.getRootBinding().generalViewTopGradient;
        Intrinsics.checkNotNullExpressionValue(topGradient, "rootBinding.generalViewTopGradient");
        // The gradient shows only with fewer than two points and a Ready screen state. Any other
        // state, including a null value, hides it.
        AppUtilsKt.setVisible(topGradient, activity.getPointsCount() < 2 && activity.getMainViewModel().getScreenState().getValue() instanceof MainViewModel.ScreenState.Ready);
    }

    /**
     * With two points or fewer, and no type-address screen open, it opens the address entry for
     * the point at index 1, prefilled with that point's short address or an empty string.
     * Otherwise it opens the multiple-points editor, if neither screen is already shown. With
     * three points, for example, RouteFragment is shown.
     */
    public static final void showPointsDialog(AuthorizedActivity activity) {
        activity.getClass();
        boolean notShown = !FragmentUtils.isFragmentShown(activity, "TypeAddressNewFragment");
        int size = activity.getPoints().size();
        String address = null;
        // The type-address check is part of both branches, so with up to two points and that
        // fragment already open, nothing is shown at all.
        if (size <= 2 && notShown) {
            SecondaryFeaturesViewModel secondaryViewModel = activity.getSecondaryFeaturesViewModel();
            String string = activity.getString(telsanix.taxi711.R.string.type_address_what_way);
            Address2 point = AppUtilsKt.getOrNull(activity.getPoints(), 1);
            if (point != null) {
                address = GetShortAddressKt.getShortAddress(point, false);
            }
            String addressText = address != null ? address : "";
            ActivityEventListener selectCallback = new ActivityEventListener(activity);
            ActiveOrdersCountLambda addCallback = new ActiveOrdersCountLambda(activity);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.type_address_what_way)");
            SendStateLambda extraCallback = new SendStateLambda(activity);
            secondaryViewModel.selectItem(new TypeAddressConfiguration(selectCallback, false, true, false, addCallback, null, null, addressText, 0, string, extraCallback, false, 2, 2408));
        } else if (notShown && !FragmentUtils.isFragmentShown(activity, "MultiplePointsEditDialog")) {
            RouteFragment.Companion dialogCompanion = RouteFragment.Companion;
            Function2<Float, Boolean, Unit> slide = activity.slideCallback;
            dialogCompanion.getClass();
            RouteFragment dialog = new RouteFragment();
            dialog.onPointClick = null;
            // onPointClick is cleared and the slider callback is set, so moving this sheet drives
            // the same control animation as SlideCallback.
            dialog.onSliderChanged = slide;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            dialog.showSheet(fragmentManager, telsanix.taxi711.R.id.general_view_fragment_container, "MultiplePointsEditDialog");
        }
    }

    public static void openFragment(AuthorizedActivity activity, Fragment fragment, String tag, Integer integer, Integer integer1,
            Integer integer2, Integer integer3, boolean addToBackStack, int flags) {
        // Bit 0x20 of flags forces addToBackStack to false.
        if ((flags & 0x20) != 0) {
            addToBackStack = false;
        }
        activity.getClass();
        // A transaction committed after the state has been saved throws IllegalStateException in
        // the fragment library, so the call is dropped in that case.
        if (!activity.getSupportFragmentManager().isStateSaved()) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Four animator resources in the library's order: enter, exit, pop enter, pop exit.
            transaction.setCustomAnimations(telsanix.taxi711.R.animator.fragment_open_enter, telsanix.taxi711.R.animator.fragment_open_exit,
                    telsanix.taxi711.R.animator.fragment_close_enter, telsanix.taxi711.R.animator.fragment_close_exit);
            if (addToBackStack) {
                transaction.add(telsanix.taxi711.R.id.general_view_fragment_container, fragment, tag);
            } else {
                transaction.add(telsanix.taxi711.R.id.general_view_fragment_container, fragment, tag);
            }
            // The tag doubles as the back-stack entry name. onBackPressed counts these entries to
            // decide whether to close a fragment or handle the main screen.
            transaction.addToBackStack(tag);
            transaction.commit();
        }
    }

    /**
     * Pushes a new point list into both point views, then recomputes every visibility, sheet
     * state, route and padding that depends on the point count. The calls run in sequence so that
     * later ones see the visibility set by earlier ones.
     */
    public static final void updatePoints(AuthorizedActivity activity, List list) {
        PointsView points = activity.pointsView;
        if (points != null) {
            points.setPoints(list);
        }
        activity.getMainBinding().generalViewFirstPointView.setPoints(list);
        // The bonuses button sits lower with a route: 2 or more points in the passed list give -30
        // dp, and fewer give -142 dp.
        activity.getRootBinding().generalViewBonusesMainButton.setTranslationY(ClientUtilsKt.dpToPxFloat(list.size() >= 2 ? -30.0F : -142.0F));
        // This test reads the view model's points, not the list argument. Zoom buttons fade to 0.7
        // alpha with a route and stay at 0.8 otherwise.
        if (activity.getPoints().size() >= 2) {
            activity.getMainBinding().zoomButtonsCardView.setAlpha(0.7F);
        } else {
            activity.getMainBinding().zoomButtonsCardView.setAlpha(0.8F);
        }
        activity.updateLocationButtons();
        activity.updateFirstPointVisibility();
        activity.updateCurrentPointsVisibility();
        activity.updateBaseBottomSheetVisibility();
        activity.updateMainButtonsVisibility();
        activity.updateMainSheetState();
        activity.updateChupaChups();
        // With no route emitted yet, RouteInfo.EMPTY is used, and updateRoute then clears the
        // route and its markers.
        RouteInfo route = activity.getMainViewModel().getRoute().getValue();
        if (route == null) {
            RouteInfo routeCompanion = RouteInfo.EMPTY;
            route = RouteInfo.EMPTY;
        }
        activity.updateRoute(route);
        activity.updateChupaChupsMargin();
        // Flags 3 sets both default bits of updateMapPadding, so sizes become null and animate
        // becomes false.
        updateMapPadding(activity, null, false, 3);
    }

    public static final void setBottomPadding(AuthorizedActivity activity, int padding, boolean animate) {
        // Negative values and repeats of the current value are ignored. This keeps the map camera
        // from re-padding on every layout pass.
        if (activity.paddingTop != padding && padding >= 0) {
            activity.paddingTop = padding;
            activity.updateChupaChupsMargin();
            UniversalMapController mapController = activity.getMapController();
            mapController.getClass();
            Integer top = 0;
            Integer bottom = activity.paddingTop;
            // Only the top and bottom padding are set: top is 0, bottom is the stored value, and
            // left and right are passed as null.
            Timber.d("setPadding: top = " + top + ", left = " + null + ", bottom = " + bottom + ", right = " + null);
            ((UniversalMapViewFragmentImpl) mapController.mapView).getCameraCallbacks().setPadding(top, null, bottom, null, animate);
            // The current order, if any, is passed back to OrderMapController so its drawing is
            // redone with the new map padding.
            OrderMapController orderDrawer = mapController.getOrderMapController();
            Order order = orderDrawer.order;
            if (order != null) {
                orderDrawer.setOrder(order);
            }
        }
    }

    public static void updateMapPadding(AuthorizedActivity activity, Triple ao, boolean z, int flags) {
        // Bit 1 of flags discards the passed size triple and uses null. Bit 2 forces animate to
        // false whatever z holds.
        Triple sizes = (flags & 1) != 0 ? null : ao;
        boolean animate = (flags & 2) != 0 ? false : z;
        Lifecycle lifecycle = activity.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // launchWhenResumed suspends MapPaddingUpdate until the lifecycle is at least RESUMED, so
        // a call made during creation or while paused runs after the next resume.
        LifecycleKt.getCoroutineScope(lifecycle).launchWhenResumed(new MapPaddingUpdate(activity, sizes, animate));
    }

    public static final void showFragment(AuthorizedActivity activity, BaseFragment fragment, String tag) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        // Every sheet-style fragment goes into the same general fragment container, under the
        // given tag.
        fragment.showSheet(fragmentManager, telsanix.taxi711.R.id.general_view_fragment_container, tag);
    }

    public static final void animateSideButtons(AuthorizedActivity activity, boolean show) {
        // While an order is shown, the banner views are just hidden, with no animation.
        if (activity.isOrderViewState()) {
            for (View view : (ArrayList<View>) (ArrayList) CollectionsKt.toMutableList(activity.getSideButtons())) {
                AppUtilsKt.setVisible(view, false);
            }
        } else {
            float offset = ClientUtilsKt.dpToPxFloat(64.0F);
            for (View view : (ArrayList<View>) (ArrayList) CollectionsKt.toMutableList(activity.getSideButtons())) {
                AppUtilsKt.setVisible(view, true);
            }
            // The animator runs from 0 to 1 over 350 ms. SlideFadeListener receives the direction
            // and a 64 dp offset to apply at each frame.
            ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
            animator.addUpdateListener(new SlideFadeListener(show, offset, activity));
            animator.setDuration(350L);
            animator.start();
        }
    }

    public static final void updateBonusesButton(AuthorizedActivity activity) {
        Bonuses bonuses = activity.getMainViewModel().getBonuses().getValue();
        if (bonuses == null) {
            bonuses = Bonuses.EMPTY;
        }
        // When bonuses equal Bonuses.EMPTY, which is also used for a null value, the button keeps
        // its previous text and listener.
        if (!Intrinsics.areEqual(bonuses, Bonuses.EMPTY)) {
            Order order = activity.getMainViewModel().getCurrentOrder().getValue();
            double orderValue;
            if (order == null) {
                orderValue = 0.0;
            } else {
                orderValue = order.getBonusesUsed();
            }
            // Whole amounts are shown as integers: 150.0 becomes "150", while 12.5 stays "12.5".
            String bonusText = (AppUtilsKt.isWholeNumber(bonuses.amount) ? (Number) Integer.valueOf((int) bonuses.amount) : Double.valueOf(bonuses.amount)).toString();
            StyledTextBuilder builder = new StyledTextBuilder();
            AppUtilsKt.append(builder, bonusText, null);
            // Only a positive amount used by the current order is appended. With 150 available and
            // 40 used, the text reads "150 - 40", with " - 40" in green.
            if (orderValue > 0.0) {
                String extraText = Intrinsics.stringPlus(" - ",
                        (AppUtilsKt.isWholeNumber(orderValue) ? (Number) Integer.valueOf((int) orderValue) : Double.valueOf(orderValue)).toString());
                StyledTextBuilder.Style.Color greenStyle = new StyledTextBuilder.Style.Color(ClientUtilsKt.getColorCompat(activity, telsanix.taxi711.R.color.colorGreen));
                Intrinsics.checkNotNullParameter(builder, "<this>");
                Intrinsics.checkNotNullParameter(extraText, "string");
                builder.append(extraText, CollectionsKt.listOf(greenStyle));
            }
            CharSequence text = builder.build();
            activity.getRootBinding().generalViewBonusesMainButton.setText(text);
            activity.getRootBinding().generalViewBonusesMainButton.setOnClickListener(new MainScreenClickListener(activity, 8));
            // Called after the text changes because updateLocationButtons decides whether the
            // bonuses button is visible at all.
            activity.updateLocationButtons();
        }
    }

    public static final ValueAnimator createSlideAnimator(AuthorizedActivity activity, boolean show) {
        activity.getClass();
        ValueAnimator animator;
        // Returns null when the first-point view is already in the requested state. That is when
        // it is shown with translationX at or below 0, or hidden with translationX above 0, so
        // callers have to handle a null animator.
        if (show && AppUtilsKt.floatOrZero(activity.getMainBinding().generalViewFirstPointView.getTranslationX()) <= 0.0F || !show && AppUtilsKt.floatOrZero(activity.getMainBinding().generalViewFirstPointView.getTranslationX()) > 0.0F) {
            animator = null;
        } else {
            animator = ValueAnimator.ofFloat();
            // Three named values are animated together: translation from 120 dp to 0 when showing
            // and from 0 to 96 dp when hiding, plus alpha and scale between 0 and 1.
            animator.setValues(show ? PropertyValuesHolder.ofFloat("translation", ClientUtilsKt.dpToPxFloat(120.0F), 0.0F)
                    : PropertyValuesHolder.ofFloat("translation", 0.0F, ClientUtilsKt.dpToPxFloat(96.0F)),
                    show ? PropertyValuesHolder.ofFloat("alpha", 0.0F, 1.0F)
                    : PropertyValuesHolder.ofFloat("alpha", 1.0F, 0.0F),
                    show ? PropertyValuesHolder.ofFloat("scale", 0.0F, 1.0F)
                    : PropertyValuesHolder.ofFloat("scale", 1.0F, 0.0F));
            animator.setEvaluator(new FloatEvaluator());
            animator.setDuration(500L);
            // The values have no target object. AnimationUpdateListener with index 0 reads them on
            // each frame and applies them to the views.
            animator.addUpdateListener(new AnimationUpdateListener(activity, 0));
        }
        return animator;
    }

    public static final DexterBuilder createLocationPermissionRequest(AuthorizedActivity activity) {
        activity.getClass();
        // Builds the fine-location request without starting it. The caller has to call check(), as
        // the GPS alert action does.
        DexterBuilder builder = Dexter.withContext(activity).withPermission("android.permission.ACCESS_FINE_LOCATION")
                .withListener(new AuthorizedPermissionListener(activity));
        Intrinsics.checkNotNullExpressionValue(builder,
                "get() = Dexter.withContext(this).withPermission(Manifest.permission.ACCESS_FINE_LOCATION)\n            .withListener(object : BasePermissionListener() {\n                override fun onPermissionGranted(p0: PermissionGrantedResponse?) {\n                    handleTopAlertState()\n                    LocationService.main.startLocationUpdates()\n                    mapView.isMyLocationEnabled = true\n                }\n\n                override fun onPermissionDenied(p0: PermissionDeniedResponse?) {\n                    this@AuthorizedActivity.gpsPermissionDeniedResponse = p0\n                    handleTopAlertState()\n                }\n            })");
        return builder;
    }

    public static final void updateAddressViews(AuthorizedActivity activity) {
        TextView addressText = (ShimmerTextView) activity.getRootBinding().selectFromMap.addressText;
        boolean clarifying = activity.isAddressClarifying();
        String description = null;
        String string;
        // While the pickup address is loading, the text shows the clarifying message. With no
        // address it shows the not-found message, and otherwise the address's short form.
        if (clarifying) {
            string = activity.getString(telsanix.taxi711.R.string.clarifying_address);
        } else if (activity.getSelectedAddress() == null) {
            string = activity.getString(telsanix.taxi711.R.string.address_can_not_found);
        } else {
            Address2 address = activity.getSelectedAddress();
            string = address == null ? null : GetShortAddressKt.getShortAddress(address, false);
        }
        addressText.setText(string);
        ((MaterialButton) activity.getRootBinding().selectFromMap.confirm).setEnabled(!activity.isAddressClarifying());
        // The shimmer is started only if it is not already running, so repeated updates during
        // loading do not restart it.
        if (activity.isAddressClarifying() && !activity.addressShimmer.isAnimating()) {
            activity.addressShimmer.start((ShimmerTextView) activity.getRootBinding().selectFromMap.addressText);
        } else if (!activity.isAddressClarifying()) {
            activity.addressShimmer.cancel();
        }
        TextView descText = (TextView) activity.getRootBinding().selectFromMap.addressDesc;
        if (!activity.isAddressClarifying()) {
            Address2 address = activity.getSelectedAddress();
            if (address != null) {
                description = AddressFields.getSubtitle(address);
            }
        } else {
            // While clarifying, the description is emptied. Otherwise it shows the address
            // subtitle, or null when there is no address.
            description = "";
        }
        descText.setText(description);
    }

    public final void showTypeAddressFromDialog() {
        // Does nothing when offline or when a type-address screen is already attached under that
        // tag.
        if (isNetworkAvailable() && getSupportFragmentManager().findFragmentByTag("TypeAddressNewFragment") == null) {
            SecondaryFeaturesViewModel secondaryViewModel = getSecondaryFeaturesViewModel();
            List<Address2> list = getMainViewModel().getAddresses().getValue();
            String address = null;
            String firstDescription;
            Address2 point;
            if (list != null && (point = AppUtilsKt.getOrNull(list, 0)) != null) {
                // The entrance of the first address prefills the description field. An empty
                // string is used when there is no first address.
                firstDescription = GetShortAddressKt.getEntrance(point);
            } else {
                firstDescription = null;
            }
            String descriptionText = firstDescription != null ? firstDescription : "";
            String string = getString(telsanix.taxi711.R.string.type_address_from);
            Address2 firstPoint = AppUtilsKt.getOrNull(getPoints(), 0);
            if (firstPoint != null) {
                address = GetShortAddressKt.getShortAddress(firstPoint, false);
            }
            String addressText = address != null ? address : "";
            boolean extraFlag = getMainViewModel().getSettingsService().getCommentEnabled().getValue();
            final class AddressSelectCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o1) {
                    Address2 selected = (Address2) o1;
                    Intrinsics.checkNotNullParameter(selected, "it");
                    AuthorizedActivity activity = AuthorizedActivity.this;
                    int defaultIndex = AuthorizedActivity.DEFAULT_INDEX;
                    // A selected address replaces point 0, the pickup.
                    activity.getMainViewModel().handleAction(new MainViewModel.ScreenAction.SetAddress(0, selected));
                    return Unit.INSTANCE;
                }

                public AddressSelectCallback() {
                    super(1);
                }
            }
            AddressSelectCallback selectCallback = new AddressSelectCallback();
            final class AddNewAddressCallback extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    AuthorizedActivity activity = AuthorizedActivity.this;
                    int defaultIndex = AuthorizedActivity.DEFAULT_INDEX;
                    // Choosing to add a new address selects index 0 in the view model.
                    activity.getMainViewModel().handleAction(new MainViewModel.ScreenAction.SetIndex(0));
                    return Unit.INSTANCE;
                }

                public AddNewAddressCallback() {
                    super(0);
                }
            }
            AddNewAddressCallback addNewCallback = new AddNewAddressCallback();
            final class AddressTextCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o1) {
                    String text = (String) o1;
                    Intrinsics.checkNotNullParameter(text, "it");
                    AuthorizedActivity activity = AuthorizedActivity.this;
                    int defaultIndex = AuthorizedActivity.DEFAULT_INDEX;
                    // Text typed into the entrance or description field is sent as a ShowSubtitle
                    // action.
                    activity.getMainViewModel().handleAction(new MainViewModel.ScreenAction.ShowSubtitle(text));
                    return Unit.INSTANCE;
                }

                public AddressTextCallback() {
                    super(1);
                }
            }
            AddressTextCallback textCallback = new AddressTextCallback();
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.type_address_from)");
            // The comment-enabled setting decides the extra boolean flag for the configuration.
            secondaryViewModel.selectItem(new TypeAddressConfiguration(selectCallback, true, true, false, addNewCallback, descriptionText, textCallback, addressText, telsanix.taxi711.R.color.colorRed, string, null, extraFlag, 1,
                    1032));
        }
    }

    public final void showExpandedTariffInfo(CarClass carClass) {
        // Continues only when no tariff-info fragment exists and the activity is RESUMED. Any
        // other case returns without showing anything.
        if ((getSupportFragmentManager().findFragmentByTag("ExpandedTariffInfo") == null && getLifecycle().getCurrentState() == Lifecycle.State.RESUMED ? 0 : 1) != 0) {
            return;
        }
        TariffInfoFragment.Companion dialogCompanion = TariffInfoFragment.Companion;
        // The car id of the tapped class is stored as the checked position for the pager.
        int position = carClass.getCarId();
        final class CarClassSelectCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                int intValue = ((Number) o1).intValue();
                AuthorizedActivity activity = AuthorizedActivity.this;
                int defaultIndex = AuthorizedActivity.DEFAULT_INDEX;
                List<CarClass> list = activity.getMainViewModel().getCarClasses().getValue();
                // The pager reports an index into the current car class list. An index past the
                // end, or an empty list, returns null and selects nothing.
                CarClass selected = AppUtilsKt.getOrNull(list == null ? EmptyList.INSTANCE : list, intValue);
                if (selected != null) {
                    AuthorizedActivity.this.getMainViewModel().handleAction(new MainViewModel.ScreenAction.SelectCarClass(selected, false));
                }
                return Unit.INSTANCE;
            }

            public CarClassSelectCallback() {
                super(1);
            }
        }
        CarClassSelectCallback selectCallback = new CarClassSelectCallback();
        dialogCompanion.getClass();
        Intrinsics.checkNotNullParameter(this, "parent");
        Intrinsics.checkNotNullParameter(selectCallback, "selectCarClassCallback");
        BaseFragment dialog = new TariffInfoFragment();
        // Both values are stored through putArgument under prefixed keys, not in a Bundle. The
        // callback is a lambda, so it could not be put in a Bundle.
        AppUtilsKt.putArgument(this, "ExpandedTariffBottomSheetViewPagerDialog|checked_position", position);
        AppUtilsKt.putArgument(this, "ExpandedTariffBottomSheetViewPagerDialog|pos_selected_callback", selectCallback);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        dialog.showSheet(fragmentManager, telsanix.taxi711.R.id.general_view_fragment_container, "ExpandedTariffInfo");
    }

    public final void showExitDialog() {
        if (isPaused) {
            return;
        }
        YandexLikeAlertFragment.Companion dialogCompanion = YandexLikeAlertFragment.companion;
        ResourceManager resources = ResourceManager.Companion.instance;
        // ResourceManager.Companion.instance must be set before this runs, or the dialog cannot be
        // built.
        if (resources == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        String dontAskText = resources.getString(telsanix.taxi711.R.string.dont_ask_anymore);
        ResourceManager resources2 = ResourceManager.Companion.instance;
        if (resources2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        String title = resources2.getString(telsanix.taxi711.R.string.are_you_really_want_to_exit_app);
        Intrinsics.checkNotNullParameter(title, "title");
        final class ExitCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                Intrinsics.checkNotNullParameter((YandexLikeAlertFragment.AlertData) o1, "it");
                ComponentActivity activity = AuthorizedActivity.this;
                int defaultIndex = AuthorizedActivity.DEFAULT_INDEX;
                // This callback is stored as onNoListener. When invoked, it dispatches two back
                // presses through the back-pressed dispatcher.
                activity.getOnBackPressedDispatcher().onBackPressed();
                AuthorizedActivity.this.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }

            public ExitCallback() {
                super(1);
            }
        }
        ExitCallback listener = new ExitCallback();
        Intrinsics.checkNotNullParameter(listener, "listener");
        YandexLikeAlertFragment dialog = new YandexLikeAlertFragment();
        dialog.onNoListener = listener;
        dialog.onYesListener = null;
        dialog.yesText = "";
        dialog.titleResId = null;
        dialog.noText = "";
        dialog.title = title;
        // The "don't ask" text is provided, but dontAskVisible and checkboxVisible are set false.
        // Yes and no labels are left as empty strings.
        dialog.hasDontAsk = true;
        dialog.textFieldVisible = false;
        dialog.cancelable = true;
        dialog.dontAskText = dontAskText;
        dialog.dontAskVisible = false;
        dialog.skipReorder = true;
        dialog.checkboxVisible = false;
        dialog.hint = null;
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        dialog.show(fragmentManager, telsanix.taxi711.R.id.general_view_fragment_container);
    }

    public final void updateFirstPointColors() {
        int isGoogleHybrid;
        // GoogleHybrid is the only provider that switches to light text on a dark gradient. Every
        // other provider gets black text on a light gradient.
        if (getSettingsService().getPreferredMap().getValue() == Settings.MapProvider.GoogleHybrid) {
            isGoogleHybrid = 1;
        } else {
            isGoogleHybrid = 0;
        }
        int textColor = ClientUtilsKt.getColorCompat(this, isGoogleHybrid != 0 ? telsanix.taxi711.R.color.colorLightBackground : telsanix.taxi711.R.color.colorBlack);
        getMainBinding().generalViewFirstPointView.getBinding().addressInfo.setTextColor(textColor);
        getMainBinding().generalViewFirstPointView.getBinding().yourAddressLabel.setTextColor(textColor);
        getMainBinding().generalViewFirstPointView.getBinding().nearestAddressInfo.setTextColor(textColor);
        View topGradient = getRootBinding().generalViewTopGradient;
        int startColor = isGoogleHybrid != 0 ? telsanix.taxi711.R.color.colorBlack : telsanix.taxi711.R.color.colorLightBackground;
        int middleColor = isGoogleHybrid != 0 ? telsanix.taxi711.R.color.colorBlack70percentAlpha
                : telsanix.taxi711.R.color.colorLightBackground70percentAlpha;
        DrawableSpec.Direction orientation = DrawableSpec.Direction.TopToBottom;
        // The top gradient runs from the start colour, through a 70%-alpha middle colour, to fully
        // transparent, top to bottom.
        topGradient.setBackground(new DrawableSpec.GradientSpec(startColor, telsanix.taxi711.R.color.colorFullTransparent, orientation, middleColor, null, 16).createDrawable());
    }

    /**
     * Direction 0 slides the base sheet down by its full height while the progress runs from 0 to
     * 1. Any other value slides it back up while the progress runs from 1 to 0. The progress
     * animator and the translation run together in one AnimatorSet.
     */
    public final void animateBottomSheet(int direction) {
        AnimatorSet set = new AnimatorSet();
        int height = getBaseBottomSheetBinding().rootView.getHeight();
        ValueAnimator animator = ValueAnimator.ofFloat(direction == 0 ? 0.0F : 1.0F, direction != 0 ? 0.0F : 1.0F);
        int buttonsHeight = getMainBinding().generalViewBaseButtonsContainer.getHeight();
        // The listener gets the buttons container height measured when the animation starts, not a
        // value read on each frame.
        animator.addUpdateListener(new CardHeightAnimatorListener(this, buttonsHeight));
        set.playTogether(animator,
                ObjectAnimator.ofFloat(getBaseBottomSheetBinding().rootView, View.TRANSLATION_Y,
                new float[]{direction == 0 ? 0.0F : AppUtilsKt.floatOrZero(Float.valueOf(height)),
                direction == 0 ? AppUtilsKt.floatOrZero(Float.valueOf(height)) : 0.0F}));
        set.start();
    }

    @SuppressLint("WrongConstant")
    public final void setMainSheetState(int state) {
        // BottomSheetBehavior state 4 is collapsed and 3 is expanded. The value -1 is a toggle: an
        // expanded or unknown sheet collapses, and a collapsed sheet expands.
        int newState = 4;
        if (state == -1) {
            BottomSheetBehavior<?> behavior = mainBottomSheetBehavior;
            if ((behavior == null || behavior.getState() != 4 ? 0 : 1) != 0) {
                newState = 3;
            }
        } else {
            newState = state;
        }
        // Expanding through the toggle plays a bounce: 0 to 32 dp over 100 ms, then back once in
        // reverse.
        if (newState == 3 && state == -1) {
            ValueAnimator animator = ValueAnimator.ofFloat(0.0F, ClientUtilsKt.dpToPxFloat(32.0F));
            animator.setDuration(100L);
            animator.setRepeatCount(1);
            animator.setRepeatMode(2);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(new AnimationUpdateListener(this, 1));
            animator.start();
        } else if (state == 3) {
            // On an explicit expand, the sheet gets bottom padding equal to the buttons container
            // height, so its last rows are not hidden under the buttons. Toggling to expanded does
            // not add this padding.
            getBaseBottomSheetBinding().rootView.setPadding(0, 0, 0, AppUtilsKt.intOrZero(getMainBinding().generalViewBaseButtonsContainer.getHeight()));
        }
        BottomSheetBehavior<?> behavior = mainBottomSheetBehavior;
        if (behavior != null) {
            behavior.setState(newState);
        }
        SheetStateHolder holder = this.secondarySheetHolder;
        // The new base sheet state goes to secondarySheetHolder, which then gets a second
        // notification with setByApp set. Its listeners can therefore tell this change apart from
        // a user drag.
        holder.state = newState;
        holder.notifyStateChanged();
        SheetStateHolder holder2 = this.secondarySheetHolder;
        holder2.setByApp = true;
        holder2.notifyStateChanged();
    }

    public final void updateShowDrivers() {
        boolean orderView = isOrderViewState();
        RideStatus status = null;
        boolean z = false;
        // Outside order view, loading is turned off unconditionally.
        if (!orderView) {
            ShowDriversInteractor interactor = showDriversInteractor;
            if (interactor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("showDriversInteractor");
                throw null;
            }
            interactor.setLoading(false);
            return;
        }
        ShowDriversInteractor interactor = showDriversInteractor;
        if (interactor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showDriversInteractor");
            throw null;
        }
        Order order = getCreatedOrdersViewModel().getSelectedOrder();
        // Loading is true only when the selected order exists and its status is SearchCar.
        interactor.setLoading((order != null ? order.getStatus() : status) == RideStatus.SearchCar ? true : z);
    }

    public final boolean isOrderCreationAllowed() {
        // Only the DoesNotAllowed policy blocks creation. Both Allowed and AllowedWithWarning
        // count as allowed.
        return getSettingsService().getAllowedMode().getValue() != Settings.OrderCreationPolicy.DoesNotAllowed;
    }

    public final AnchorableTooltipView getFixedPriceTooltip() {
        return (AnchorableTooltipView) fixedPriceTooltip.getValue();
    }

    public final BaseBottomSheetBinding getBaseBottomSheetBinding() {
        return (BaseBottomSheetBinding) baseBottomSheetBinding.getValue();
    }

    public final CreatedOrdersViewModel getCreatedOrdersViewModel() {
        return (CreatedOrdersViewModel) ordersViewModelLazy.getValue();
    }

    public final DeepLinkService getDeepLinkService() {
        DeepLinkService service = deepLinkService;
        if (service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deepLinkService");
            throw null;
        }
        return service;
    }

    public final MainViewBinding getMainBinding() {
        return (MainViewBinding) mainBinding.getValue();
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) mainViewModelLazy.getValue();
    }

    public final UniversalMapController getMapController() {
        return (UniversalMapController) mapControllerLazy.getValue();
    }

    public final boolean hasNearestDriver() {
        Integer integer = getMainViewModel().getDriversCount().getValue();
        // Only a count of exactly -1 means no nearest driver. A null count, before any value
        // arrives, counts as having one.
        return integer == null || integer.intValue() != -1;
    }

    public final List<Address2> getPoints() {
        List<Address2> list = getMainViewModel().getAddresses().getValue();
        // A missing address list is treated as empty, so callers never check for null.
        return list == null ? EmptyList.INSTANCE : list;
    }

    public final int getPointsCount() {
        return getPoints().size();
    }

    public final LayoutForGeneralBinding getRootBinding() {
        return (LayoutForGeneralBinding) rootBinding.getValue();
    }

    public final SecondaryFeaturesViewModel getSecondaryFeaturesViewModel() {
        return (SecondaryFeaturesViewModel) secondaryViewModelLazy.getValue();
    }

    public final boolean isAddressClarifying() {
        return AppUtilsKt.orFalse(getMainViewModel().isPickupLoading().getValue());
    }

    public final Address2 getSelectedAddress() {
        return getMainViewModel().getPickupAddress().getValue();
    }

    public final SettingsService getSettingsService() {
        SettingsService service = settingsService;
        if (service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsService");
            throw null;
        }
        return service;
    }

    public final List<View> getSideButtons() {
        // Exactly three views are returned: the top banner, its title and its icon.
        // animateSideButtons moves them as one group.
        return CollectionsKt.listOf(new View[]{getMainBinding().generalViewTopBanner, getMainBinding().generalViewTopBannerTitle, getMainBinding().generalViewTopBannerIcon});
    }

    public final void updateChupaChupsMargin() {
        int halfHeight = AppUtilsKt.intOrZero(getRootBinding().generalViewChupaChups.getHeight()) / 2;
        int internalPadding = AppUtilsKt.intOrZero(getRootBinding().generalViewChupaChups.getChupaChupsPaddingInternal());
        int extraMargin = ClientUtilsKt.dpToPx(7);
        // The margin adds the map bottom padding, half the marker height, its internal padding and
        // a 7 dp gap. At density 2, with padding 300, height 80 and internal 10, the margin is 300
        // + 40 + 10 + 14 = 364 px.
        int bottomMargin = paddingTop + halfHeight + internalPadding + extraMargin;
        Timber.d(Intrinsics.stringPlus("chupaChupsBottomMargin: ", bottomMargin));
        ChupaChupsView chupa = getRootBinding().generalViewChupaChups;
        Intrinsics.checkNotNullExpressionValue(chupa, "rootBinding.generalViewChupaChups");
        AppUtilsKt.setBottomMargin(chupa, bottomMargin);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        boolean dispatchTouchEvent;
        try {
            float rawX = ev.getRawX();
            float rawY = ev.getRawY();
            // While the map-type selector is visible, a touch inside its bounds is passed on
            // normally. A touch outside hides it, brings back the map-type button and is consumed
            // without reaching other views.
            if (getMainBinding().mapTypeCardViewLayout.getVisibility() == 0) {
                if (!(rawX < AppUtilsKt.floatOrZero(getMainBinding().mapTypeCardViewLayout.getX()))
                        && (!(rawX > AppUtilsKt.floatOrZero(getMainBinding().mapTypeCardViewLayout.getX()) + AppUtilsKt.intOrZero(getMainBinding().mapTypeCardViewLayout.getWidth())) && !(rawY < AppUtilsKt.floatOrZero(getMainBinding().mapTypeCardViewLayout.getY())))
                        && !(rawY > AppUtilsKt.floatOrZero(getMainBinding().mapTypeCardViewLayout.getY()) + AppUtilsKt.intOrZero(getMainBinding().mapTypeCardViewLayout.getHeight()))) {
                    dispatchTouchEvent = super.dispatchTouchEvent(ev);
                } else {
                    showMapTypeButton();
                    dispatchTouchEvent = true;
                }
            } else {
                dispatchTouchEvent = super.dispatchTouchEvent(ev);
            }
        } catch (Exception e1) {
            dispatchTouchEvent = super.dispatchTouchEvent(ev);
        }
        return dispatchTouchEvent;
    }

    public final void updateChupaChups() {
        // The marker is visible when no order is shown and the screen is not Loading, with either
        // fewer than two points or the Idle state. Otherwise it is made invisible, not gone, so
        // its size stays measurable for the margin.
        int visible = !isOrderViewState() && !isControlsHiddenState() && (getPointsCount() < 2 || isSelectFromMapState()) ? 1 : 0;
        getRootBinding().generalViewChupaChups.setVisibility(visible == 0 ? 4 : 0);
        Boolean flag = getSelectFromMapFlag();
        Boolean falseValue = Boolean.FALSE;
        // Only an explicit false gives the dark colours. A null flag, meaning the screen is not
        // Searching, gives red, the same as true.
        int mainColor = ClientUtilsKt.getColorCompat(this,
                Intrinsics.areEqual(flag, falseValue) ? telsanix.taxi711.R.color.colorDarkChupaChups : telsanix.taxi711.R.color.colorRed);
        int secondColor = ClientUtilsKt.getColorCompat(this,
                Intrinsics.areEqual(getSelectFromMapFlag(), falseValue) ? telsanix.taxi711.R.color.colorDarkBackground : telsanix.taxi711.R.color.colorDarkRed);
        ChupaChupsView chupa = getRootBinding().generalViewChupaChups;
        chupa.mainPaint.setColor(mainColor);
        chupa.secondPaint.setColor(secondColor);
        // The marker draws from its two Paint fields directly, so it is invalidated to redraw with
        // the new colours.
        chupa.invalidate();
    }

    @Override
    public void onTextSizesChanged(Map<TextSize, Float> sizes) {
        Intrinsics.checkNotNullParameter(sizes, "sizes");
        TextView bonusesButton = getRootBinding().generalViewBonusesMainButton;
        // Size M is used for the bonuses button, both sheet rows and the tooltip, and size L for
        // the order button.
        TextSize sizeKey = TextSize.M;
        bonusesButton.setTextSize(AppUtilsKt.floatOrZero(sizes.get(sizeKey)));
        getBaseBottomSheetBinding().orderWishes.setTextSize(AppUtilsKt.floatOrZero(sizes.get(sizeKey)));
        getBaseBottomSheetBinding().payments.setTextSize(AppUtilsKt.floatOrZero(sizes.get(sizeKey)));
        getMainBinding().generalViewCreateOrderButton.setTextSize(AppUtilsKt.floatOrZero(sizes.get(TextSize.L)));
        getFixedPriceTooltip().getTextView().setTextSize(AppUtilsKt.floatOrZero(sizes.get(sizeKey)));
    }

    public final void updateOrderButton() {
        // The warning-mode policy enables the "force create" sub-label further down.
        int forceAllowed = getSettingsService().getAllowedMode().getValue() == Settings.OrderCreationPolicy.AllowedWithWarning ? 1 : 0;
        int hasRoute = getPoints().size() > 1 ? 1 : 0;
        int calcPriceProgress;
        // The calculating state needs both the progress flag and a route of at least two points.
        if (AppUtilsKt.orFalse(getMainViewModel().isProgressVisible().getValue()) && hasRoute != 0) {
            calcPriceProgress = 1;
        } else {
            calcPriceProgress = 0;
        }
        // The shimmer starts only if it is not running and is cancelled when progress ends, so
        // each update leaves it in a consistent state.
        if (calcPriceProgress != 0 && !orderButtonShimmer.isAnimating()) {
            ShimmerMaterialButton orderButton = getMainBinding().generalViewCreateOrderButton;
            orderButtonShimmer.start(orderButton);
        } else if (calcPriceProgress == 0) {
            orderButtonShimmer.cancel();
        }
        int showAbsentDrivers = getSettingsService().getAllowedMode().getValue() != Settings.OrderCreationPolicy.Allowed ? 1 : 0;
        // The button is disabled only when all three fail together: no nearest driver, no price
        // estimate, and creation not allowed.
        int orderEnabled = !hasNearestDriver() && !hasOrderEstimate() && !isOrderCreationAllowed() ? 0 : 1;
        boolean unsupportedZone = getMainViewModel().getScreenState().getValue() instanceof MainViewModel.ScreenState.NoAddress;
        // A disabled button gets light grey. An enabled button gets the disabled colour if the
        // user is blocked, and the primary colour otherwise.
        int tintColor = orderEnabled == 0 ? telsanix.taxi711.R.color.colorLightGrey
                : isUserBlocked() ? telsanix.taxi711.R.color.colorDisabled : telsanix.taxi711.R.color.colorPrimary;
        getMainBinding().generalViewCreateOrderButton.setBackgroundTintList(ClientUtilsKt.getColorStateListCompat(this, tintColor));
        getMainBinding().generalViewCreateOrderButton.setRippleColor(ClientUtilsKt.getColorStateListCompat(this, telsanix.taxi711.R.color.colorPrimaryRipple));
        getMainBinding().generalViewCreateOrderButton.setTextColor(ClientUtilsKt.getColorCompat(this,
                isUserBlocked() ? telsanix.taxi711.R.color.colorLightBackground : telsanix.taxi711.R.color.colorText));
        String orderButtonText = getMainViewModel().getStatusMessage().getValue();
        Timber.d(Intrinsics.stringPlus("mainViewModel.currentOrderButtonText: ", orderButtonText));
        CharSequence sequence;
        String string;
        // Main text priority: calculating price, then the view model's status message, then no
        // matching cars, then blocked, then change address for an unsupported zone, and finally
        // the plain order label.
        if (calcPriceProgress != 0) {
            string = getString(telsanix.taxi711.R.string.calculating_price);
            sequence = string;
        } else if ((orderButtonText != null && orderButtonText.length() != 0 ? 0 : 1) == 0) {
            string = orderButtonText;
            sequence = string;
        } else if (!hasNearestDriver() && showAbsentDrivers != 0) {
            string = getString(telsanix.taxi711.R.string.main_screen_no_matching_autos);
            sequence = string;
        } else if (isUserBlocked()) {
            string = getString(telsanix.taxi711.R.string.you_are_blocked);
            sequence = string;
        } else if (unsupportedZone) {
            string = getString(telsanix.taxi711.R.string.change_address);
            sequence = string;
        } else {
            string = getString(telsanix.taxi711.R.string.order);
            sequence = string;
        }
        Intrinsics.checkNotNullExpressionValue(sequence,
                "if (calcPriceProgress) {\n                getString(R.string.calculating_price)\n            } else if (!orderButtonText.isNullOrEmpty()) {\n                orderButtonText\n            } else if (!nearestDriverExists && showAbsentDrivers) {\n                getString(R.string.main_screen_no_matching_autos)\n            } else if (isUserBlocked) {\n                getString(R.string.you_are_blocked)\n            } else if (unsupportedZone) {\n                getString(R.string.change_address)\n            } else {\n                getString(R.string.order)\n            }");
        String subText;
        // "Force create" is added only in warning mode, with no driver, no estimate, no
        // calculation and no status message. Otherwise "one more" is added when orders already
        // exist, and otherwise nothing.
        if (forceAllowed != 0 && !hasNearestDriver() && !hasOrderEstimate() && calcPriceProgress == 0 && (orderButtonText != null && orderButtonText.length() != 0 ? 0 : 1) != 0) {
            subText = "(" + getString(telsanix.taxi711.R.string.force_create_order) + ")";
        } else if (AppUtilsKt.intOrZero(getCreatedOrdersViewModel().ordersCount.getValue()) > 0) {
            subText = "(" + getString(telsanix.taxi711.R.string.one_more) + ")";
        } else {
            subText = "";
        }
        Button orderButton = getMainBinding().generalViewCreateOrderButton;
        if ((subText.length() == 0 ? 1 : 0) != 0) {
            // Without a sub-label, the top inset is removed so the single line sits centred.
            getMainBinding().generalViewCreateOrderButton.setInsetTop(0);
        } else {
            String fullText = string + "\n" + subText;
            SpannableString spannable = new SpannableString(fullText);
            // The sub-label goes on a second line in dark grey at 75% size. With a 5-character
            // main text, both spans run from index 6 to the end, leaving the newline unstyled.
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
            spannable.setSpan(new ForegroundColorSpan(ClientUtilsKt.getColorCompat(this, telsanix.taxi711.R.color.colorDarkGrey2)),
                    string.length() + 1, fullText.length(), 33);
            spannable.setSpan(new RelativeSizeSpan(0.75F), string.length() + 1, fullText.length(), 33);
            sequence = spannable;
        }
        orderButton.setText(sequence);
    }

    @Override
    public void onSheetSizesChanged(int first, int second, int third) {
        Triple sizes = new Triple<>(first, second, third);
        // The sizes are only pushed into the subject. The debounced subscription made in onResume
        // acts on them, so a burst of layout changes yields one padding update.
        sizeChanges.onNext(sizes);
    }

    public final void updateMainButtonsVisibility() {
        // Hidden when there is one point or none and calculation is paused, and also in the Idle,
        // NoAddress, Loading or order-view states. View 4 is INVISIBLE, so the space stays laid
        // out.
        int visible = getPointsCount() < 2 && shouldCollapseSheet() || isSelectFromMapState() || isUnsupportedZoneState() || isControlsHiddenState() || isOrderViewState() ? 0 : 1;
        getMainBinding().generalViewBaseButtonsContainer.setVisibility(visible == 0 ? 4 : 0);
    }

    public final void updateCurrentPointsVisibility() {
        boolean orderView = isOrderViewState();
        boolean showPoints = true;
        // In order view, points are shown only while the selected order is in SearchCar or
        // Preliminary status. A missing selected order hides them.
        if (orderView) {
            Order order = getCreatedOrdersViewModel().getSelectedOrder();
            RideStatus status = null;
            if ((order == null ? null : order.getStatus()) != RideStatus.SearchCar) {
                Order order2 = getCreatedOrdersViewModel().getSelectedOrder();
                if ((order2 != null ? order2.getStatus() : status) != RideStatus.Preliminary) {
                    showPoints = false;
                }
            }
        } else if (isControlsHiddenState() || isSelectFromMapState() || getPointsCount() < 2) {
            showPoints = false;
        }
        CurrentPointsViewImpl cardViewWithAddress = getBaseBottomSheetBinding().cardViewWithAddress;
        Intrinsics.checkNotNullExpressionValue(cardViewWithAddress, "baseBottomSheetBinding.cardViewWithAddress");
        AppUtilsKt.setVisible(cardViewWithAddress, showPoints);
        NewCarClassesView carClasses = getBaseBottomSheetBinding().carClasses;
        Intrinsics.checkNotNullExpressionValue(carClasses, "baseBottomSheetBinding.carClasses");
        // The car class list gets an 8 dp top margin when the point card is visible above it and
        // 12 dp when it is not.
        AppUtilsKt.setTopMargin(carClasses, ClientUtilsKt.dpToPx(showPoints ? 8 : 12));
    }

    public final void updateFirstPointVisibility() {
        FirstPointViewImpl firstPointView = getMainBinding().generalViewFirstPointView;
        Intrinsics.checkNotNullExpressionValue(firstPointView, "mainBinding.generalViewFirstPointView");
        // The first-point view is the counterpart of the point card: it shows only with fewer than
        // two points and none of the Idle, Loading or order-view states.
        AppUtilsKt.setVisible(firstPointView, getPointsCount() < 2 && !isSelectFromMapState() && !isControlsHiddenState() && !isOrderViewState());
    }

    @Override
    public void setSheetState(int state) {
        // BottomSheetHost callers control the created-orders sheet through this method. Its state
        // is mirrored into mainSheetHolder.
        BottomSheetBehavior<?> behavior = expandedBottomSheetBehavior;
        if (behavior != null) {
            behavior.setState(state);
        }
        SheetStateHolder holder = this.mainSheetHolder;
        holder.state = state;
        holder.notifyStateChanged();
    }

    public final void updateMainSheetState() {
        boolean booleanValue = (Boolean) getSettingsService().getExpandMainBottomSheet().getValue();
        // Collapsed (4) when there are fewer than two points and either the expand setting is off
        // or calculation is paused. Expanded (3) otherwise, so any route always expands the sheet.
        setMainSheetState(getPointsCount() < 2 && (!booleanValue || shouldCollapseSheet()) ? 4 : 3);
    }

    public final void updateBaseBottomSheetVisibility() {
        // Uses exactly the same condition as updateMainButtonsVisibility, so the base sheet and
        // the main buttons appear and disappear together.
        int visible = getPointsCount() < 2 && shouldCollapseSheet() || isSelectFromMapState() || isUnsupportedZoneState() || isControlsHiddenState() || isOrderViewState() ? 0 : 1;
        getBaseBottomSheetBinding().rootView.setVisibility(visible == 0 ? 4 : 0);
    }

    public final void handleTopAlertState() {
        AlertState alertState;
        // Only one alert is shown, picked in priority order: blocked user, active orders, missing
        // GPS permission, no network, network just restored, then hidden.
        if (isUserBlocked()) {
            final class BlockReasonCallback extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    AuthorizedActivity activity = AuthorizedActivity.this;
                    BlockReasonFragment.Companion companion = BlockReasonFragment.Companion;
                    int defaultIndex = AuthorizedActivity.DEFAULT_INDEX;
                    Account account = activity.getMainViewModel().getUserProfile().getValue();
                    String reason;
                    if (account == null) {
                        reason = null;
                    } else {
                        // A null account or block reason is passed on as an empty string, since
                        // the fragment requires non-null text.
                        reason = account.blockedReason;
                    }
                    if (reason == null) {
                        reason = "";
                    }
                    companion.getClass();
                    Intrinsics.checkNotNullParameter(reason, "reasonText");
                    BlockReasonFragment fragment = new BlockReasonFragment();
                    Bundle bundle = new Bundle();
                    // The reason travels in the fragment's arguments under key "r", so it survives
                    // fragment recreation.
                    bundle.putString("r", reason);
                    fragment.setArguments(bundle);
                    AuthorizedActivity.showFragment(activity, fragment, "BlockReasonFragment");
                    return Unit.INSTANCE;
                }

                public BlockReasonCallback() {
                    super(0);
                }
            }
            alertState = new AlertState.Blocked(new BlockReasonCallback());
        } else if (AppUtilsKt.intOrZero(getCreatedOrdersViewModel().ordersCount.getValue()) > 0) {
            final class RefreshCallback extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    AuthorizedActivity activity = AuthorizedActivity.this;
                    int defaultIndex = AuthorizedActivity.DEFAULT_INDEX;
                    activity.getMainViewModel().handleAction(MainViewModel.ScreenAction.Refresh.INSTANCE);
                    return Unit.INSTANCE;
                }

                public RefreshCallback() {
                    super(0);
                }
            }
            alertState = new AlertState.ReturnToOrder(new RefreshCallback());
        } else if (!Permissions.isGranted(this, PermissionType.GpsLocation)) {
            final class LocationPermissionCallback extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    AuthorizedActivity activity = AuthorizedActivity.this;
                    int defaultIndex = AuthorizedActivity.DEFAULT_INDEX;
                    activity.getClass();
                    int permanentlyDenied;
                    if (!Permissions.isGranted(activity, PermissionType.GpsLocation)) {
                        PermissionDeniedResponse response = activity.gpsPermissionDeniedResponse;
                        // Permanently denied means the system dialog will no longer appear. Only a
                        // recorded denial with that flag counts; a null response counts as not
                        // permanent.
                        if (AppUtilsKt.orFalse(response == null ? null : Boolean.valueOf(response.isPermanentlyDenied()))) {
                            permanentlyDenied = 1;
                        } else {
                            permanentlyDenied = 0;
                        }
                    } else {
                        permanentlyDenied = 0;
                    }
                    if (permanentlyDenied != 0) {
                        Context context = AuthorizedActivity.this;
                        Intrinsics.checkNotNullParameter(context, "<this>");
                        Intent intent = new Intent();
                        // Opens this app's page in system settings, addressed by a package URI, so
                        // the user can grant location there.
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(intent);
                    } else {
                        AuthorizedActivity.createLocationPermissionRequest(AuthorizedActivity.this).check();
                    }
                    return Unit.INSTANCE;
                }

                public LocationPermissionCallback() {
                    super(0);
                }
            }
            alertState = new AlertState.GpsAbsent(true, new LocationPermissionCallback());
        } else if (!isNetworkAvailable()) {
            Job job = this.delayedJob;
            if (job != null) {
                // Cancels any pending hide of the ConnectionResumed alert so it cannot replace the
                // ConnectionLost alert set here.
                job.cancel(null);
            }
            alertState = AlertState.ConnectionLost.INSTANCE;
        } else if (isNetworkAvailable() && getMainBinding().generalViewTopAlert.getState() instanceof AlertState.ConnectionLost) {
            final class ButtonResetCallback extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    AuthorizedActivity.this.getMainBinding().generalViewTopAlert.setState(AlertState.Hidden.INSTANCE);
                    return Unit.INSTANCE;
                }

                public ButtonResetCallback() {
                    super(0);
                }
            }
            // After a short delay built by KeyboardUtils.delayOf, the resumed alert is replaced
            // with Hidden.
            this.delayedJob = DelayedCall.runDelayed(KeyboardUtils.delayOf(1, 500, 0), new ButtonResetCallback());
            alertState = AlertState.ConnectionResumed.INSTANCE;
        } else {
            alertState = AlertState.Hidden.INSTANCE;
        }
        getMainBinding().generalViewTopAlert.setState(alertState);
    }

    public final void updateLocationButtons() {
        CurrentPointsView points = pointsView;
        boolean showBonuses = true;
        // pointsCollapsed is 1 only when the point card exists and reports point visibility 2.
        // That alone can show the location button even with a route.
        int pointsCollapsed = points == null || points.getPointVisibility() != 2 ? 0 : 1;
        boolean showLocationButton;
        if ((!isControlsHiddenState() && !isOrderViewState() && getPointsCount() < 2 || pointsCollapsed != 0) && !isSelectFromMapState()) {
            showLocationButton = true;
        } else {
            showLocationButton = false;
        }
        FloatingActionButton userLocationButton = getRootBinding().generalViewUserLocationButton;
        Intrinsics.checkNotNullExpressionValue(userLocationButton, "rootBinding.generalViewUserLocationButton");
        AppUtilsKt.setVisible(userLocationButton, showLocationButton);
        // The chip row follows the location button, except in the NoAddress screen state, where it
        // stays invisible.
        int showChips = showLocationButton && !(getMainViewModel().getScreenState().getValue() instanceof MainViewModel.ScreenState.NoAddress) ? 1 : 0;
        getRootBinding().generalViewChipRowFirstFixed.setVisibility(showChips != 0 ? 0 : 4);
        TextViewRichDrawable bonusesButton = getRootBinding().generalViewBonusesMainButton;
        Intrinsics.checkNotNullExpressionValue(bonusesButton, "rootBinding.generalViewBonusesMainButton");
        if (!isControlsHiddenState() && !isOrderViewState() && !isSelectFromMapState()) {
            Bonuses bonuses = getMainViewModel().getBonuses().getValue();
            // Bonuses appear only outside Loading, order view and Idle, and only when the bonuses
            // value reports available. A null value hides the button.
            if (!AppUtilsKt.orFalse(bonuses == null ? null : Boolean.valueOf(bonuses.isAvailable()))) {
                showBonuses = false;
            }
        } else {
            showBonuses = false;
        }
        AppUtilsKt.setVisible(bonusesButton, showBonuses);
    }

    public final void showMapTypeButton() {
        MapTypeSelectorView selector = mapTypeSelector;
        if (selector != null) {
            // Hides the selector and fades the map-type button back in over 250 ms.
            // dispatchTouchEvent and onBackPressed both call this to close the selector.
            selector.hide();
        }
        FloatingActionButton chooseMapTypeButton = getMainBinding().generalViewChooseMapTypeButton;
        Intrinsics.checkNotNullExpressionValue(chooseMapTypeButton, "mainBinding.generalViewChooseMapTypeButton");
        AppUtilsKt.setVisible(chooseMapTypeButton, true);
        FloatingActionButton chooseMapTypeButton2 = getMainBinding().generalViewChooseMapTypeButton;
        Intrinsics.checkNotNullExpressionValue(chooseMapTypeButton2, "mainBinding.generalViewChooseMapTypeButton");
        Intrinsics.checkNotNullParameter(chooseMapTypeButton2, "<this>");
        ObjectAnimator animator = ObjectAnimator.ofFloat(chooseMapTypeButton2, "alpha", new float[]{0.0F, 1.0F});
        animator.setDuration(250);
        animator.start();
    }

    public final boolean isControlsHiddenState() {
        // Loading is the state in which most map controls are hidden. The visibility methods all
        // treat it that way.
        return Intrinsics.areEqual(getMainViewModel().getScreenState().getValue(), MainViewModel.ScreenState.Loading.INSTANCE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Timber.d("onActivityResult: requestCode " + requestCode + ", result code " + resultCode + ", data " + intent);
        // Every result is also shown as a short toast with both codes before being forwarded to
        // the Google Pay service.
        FragmentUtils.showToast("onActivityResult received. Request code: " + requestCode + ". Result code: " + resultCode, 0, 2);
        GooglePayService payment = googlePayService;
        if (payment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googlePayService");
            throw null;
        }
        ((GooglePayServiceImpl) payment).onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
                boolean z = false;
        Timber.d("AuthorizedActivity onBackPressed called");
        boolean selectFromMap = isSelectFromMapState();
        GeoPoint location = null;
        // Back in the Idle state ends map selection. With fewer than two points, the camera first
        // returns to the first point without changing zoom.
        if (selectFromMap) {
            if (getPoints().size() < 2) {
                Address2 point = AppUtilsKt.getOrNull(getPoints(), 0);
                moveCameraTo(point != null ? AddressMappings.toPosition(point) : location, false);
            }
            getMainViewModel().handleAction(MainViewModel.ScreenAction.Close.INSTANCE);
            return;
        }
        Iterable iterable = getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(iterable, "supportFragmentManager.fragments");
        // An open web-view dialog takes the back press first, before any other check.
        for (Fragment fragment : (Iterable<Fragment>) iterable) {
            if (fragment instanceof YandexLikeWebViewDialog) {
                getOnBackPressedDispatcher().onBackPressed();
                return;
            }
        }
        if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            // With fragments on the back stack, the keyboard is hidden and each StateClearable
            // fragment clears its state before the topmost fragment is closed.
            KeyboardUtils.hideKeyboard(this);
            Iterable iterable1 = getSupportFragmentManager().getFragments();
            Intrinsics.checkNotNullExpressionValue(iterable1, "supportFragmentManager.fragments");
            for (Fragment fragment : (Iterable<Fragment>) iterable1) {
                if (fragment instanceof StateClearable) {
                    ((StateClearable) fragment).clearState();
                }
            }
            List<Fragment> list = getSupportFragmentManager().getFragments();
            List<Fragment> list1 = getSupportFragmentManager().getFragments();
            Intrinsics.checkNotNullExpressionValue(list1, "supportFragmentManager.fragments");
            // The last fragment in the manager's list counts as the topmost. A BaseFragment is
            // dismissed through its own animation; any other fragment goes to the dispatcher.
            Fragment fragment = list.get(CollectionsKt.getLastIndex(list1));
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).dismissSheet(true);
            } else {
                getOnBackPressedDispatcher().onBackPressed();
            }
            // Once the stack is empty, the container's background is reset to transparent so the
            // map shows through.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                getRootBinding().generalViewFragmentContainer.setBackgroundColor(ClientUtilsKt.getColorCompat(this, telsanix.taxi711.R.color.colorFullTransparent));
            }
            return;
        }
        DrawerLayout drawer = getRootBinding().generalViewNavigationDrawer;
        // Gravity 8388611 is Gravity.START, the side the navigation drawer opens from.
        if (drawer.isDrawerOpen(8388611)) {
            DrawerLayout drawer2 = getRootBinding().generalViewNavigationDrawer;
            Intrinsics.checkNotNullExpressionValue(drawer2, "rootBinding.generalViewNavigationDrawer");
            drawer2.closeDrawer(8388611);
        } else if (getPoints().size() >= 2) {
            // With a route and no order shown, back dismisses the route, and the camera zooms to
            // the pickup at level 16 after 30 ms. While an order is shown, back offers to exit
            // instead.
            if (!isOrderViewState()) {
                getMainViewModel().handleAction(MainViewModel.ScreenAction.Dismiss.INSTANCE);
                GeoPoint cameraTarget = getMainViewModel().getPickupLocation();
                if (cameraTarget != null) {
                    final class ZoomCallback extends Lambda implements Function0 {
                        @Override
                        public Object invoke() {
                            AuthorizedActivity activity = AuthorizedActivity.this;
                            int defaultIndex = AuthorizedActivity.DEFAULT_INDEX;
                            activity.getMapController().getMapProjection().animateTo(cameraTarget, 16.0, null, null, true);
                            return Unit.INSTANCE;
                        }

                        public ZoomCallback() {
                            super(0);
                        }
                    }
                    DelayedCall.runDelayed(30L, new ZoomCallback());
                }
            } else {
                showExitDialog();
            }
        } else {
            MapTypeSelectorView selector = mapTypeSelector;
            // With no route, an open map-type selector is closed first. Only when it is already
            // closed does the exit dialog appear.
            if (selector != null ? selector.isShowing() : z) {
                showMapTypeButton();
            } else {
                showExitDialog();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set before anything can read the map controller lazy, which throws while this is null.
        markerTooltip = new MarkerTimeTooltip(this);
        AndroidLocationService.INSTANCE.setActivity(this);
        // All injected fields are filled here, before the first view-model getter, because the
        // lazies throw while their factories are null.
        AppComponent2.ActivityComponentImpl appComponent = (AppComponent2.ActivityComponentImpl) AppUtils.getComponents(AppUtils.application).getAuthorizedComponent();
        createdOrdersViewModelFactory = appComponent.orderDetailsViewModelFactoryProvider.get();
        secondaryFeaturesViewModelFactory = appComponent.ratingViewModelFactoryProvider.get();
        mainViewModelFactory = appComponent.mainViewModelFactoryProvider.get();
        showDriversInteractor = appComponent.tripTrackerProvider.get();
        settingsService = appComponent.appComponent.settingsServiceProvider.get();
        accountService = appComponent.appComponent.accountServiceProvider.get();
        paymentService = appComponent.placeSearchServiceProvider.get();
        appComponent.appComponent.appModule.getClass();
        deepLinkService = new DeepLinkService();
        googlePayService = appComponent.locationServiceProvider.get();
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        WindowUtils.styleWindow(window);
        UiEventBus.INSTANCE.post(new UiEventBus.SystemBars.Colors(telsanix.taxi711.R.color.colorDarkBackground, telsanix.taxi711.R.color.colorDarkBackground));
        // Applies the saved language before any strings for the screen are loaded.
        LocaleManager.setLocale(this, (String) getSettingsService().getSelectedLanguage().getValue());
        GooglePayService payment = googlePayService;
        if (payment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googlePayService");
            throw null;
        }
        ((GooglePayServiceImpl) payment).attach(this);
        // The observers are registered before setContentView. Their LiveData values are delivered
        // only once the lifecycle reaches STARTED, by which time the content view is set.
        getMainViewModel().getMessages().observe(this, (new ObserveNavigationMenuReference(this))::invoke);
        getMainViewModel().getBanner().observe(this, new ga<>(this));
        getMainViewModel().getMessagesEvent().observe(this, new AuthorizedEventObserver<>(this));
        getMainViewModel().getScheduledTime().observe(this, new PreOrderDateObserver<>(this));
        getMainViewModel().isRefreshing().observe(this, new PointTypeObserver<>(this));
        getMainViewModel().getLanguage().observe(this, new CurrencyCharacterObserver<>(this));
        getMainViewModel().getScreenState().observe(this, new za<>(this));
        getMainViewModel().getToastMessage().observe(this, new ab<>());
        getMainViewModel().getStatusMessage().observe(this, new CarClassesTextObserver<>(this));
        getMainViewModel().getOrderComment().observe(this, new EntranceObserver<>(this));
        getMainViewModel().isBusy().observe(this, new w9<>(this));
        getMainViewModel().getCurrentOrder().observe(this, new MainScreenObserver(this, 0));
        getMainViewModel().getDriversOnMap().observe(this, new MainScreenObserver(this, 1));
        getMainViewModel().getSelectedCarClass().observe(this, new y9<>(this));
        getMainViewModel().getPickupAddress().observe(this, new PickupAddressObserver(this));
        getMainViewModel().isPickupLoading().observe(this, new ActivityCallback<>(this));
        getMainViewModel().getBalance().observe(this, new ba<>(this));
        getMainViewModel().getUserProfile().observe(this, new ActivityResultObserver<>(this));
        ConnectivityMonitor connectivity = ConnectivityMonitor.INSTANCE;
        Context context = CoreInitializer.getAppContext();
        // The static registered flag keeps the connectivity receiver from being registered twice
        // across activity instances. isNetworkAvailable uses the same guard.
        if (!ConnectivityMonitor.registered) {
            ConnectivityMonitor.registered = true;
            ConnectivityReceiver receiver = new ConnectivityReceiver();
            ConnectivityMonitor.executor.execute(new ConnectivityTask(receiver));
            context.registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
        connectivity.getStatus().observe(this, new da<>(this));
        getMainViewModel().getCarClassPrices().observe(this, new ea<>(this));
        getMainViewModel().getRoute().observe(this, new fa<>(this));
        getMainViewModel().isAddressLoading().observe(this, new MainScreenObserver(this, 2));
        getMainViewModel().getPriceLoading().observe(this, new ha<>(this));
        getMainViewModel().getDriversCount().observe(this, new MainScreenObserver(this, 3));
        getCreatedOrdersViewModel().ordersCount.observe(this, new OrdersCountObserver<>(this));
        getCreatedOrdersViewModel().selectedId.observe(this, new TabCountObserver<>(this));
        getMainViewModel().isProgressVisible().observe(this, new AuthorizedCallback<>(this));
        getMainViewModel().getAddresses().observe(this, new RoutesListObserver<>(this));
        getMainViewModel().getConnectionState().observe(this, new BadgeCountObserver<>(this));
        getMainViewModel().isDarkMap().observe(this, new na<>(this));
        getMainViewModel().isPromoEnabled().observe(this, new oa<>(this));
        getMainViewModel().getMapEvents().observe(this, new pa<>(this));
        getMainViewModel().getMissingOptionHint().observe(this, new qa<>(this));
        getMainViewModel().getCarClasses().observe(this, new CarClassesListObserver(this));
        getMainViewModel().getBonuses().observe(this, new BonusesButtonObserver(this));
        getMainViewModel().isCalculationPaused().observe(this, new AuthorizedActivityCallback<>(this));
        getMainViewModel().isDeepLinkLoading().observe(this, new va<>(this));
        try {
            // The root binding is first inflated here, inside the try. An OutOfMemoryError during
            // inflation shows a short toast and then fails with a RuntimeException.
            setContentView(getRootBinding().rootView);
            View loader = getRootBinding().generalViewLoaderBackground;
            Intrinsics.checkNotNullExpressionValue(loader, "rootBinding.generalViewLoaderBackground");
            // The loader and logo start visible. On a restored instance, their alpha is set to 0
            // further down so they do not flash again.
            AppUtilsKt.setVisible(loader, true);
            ImageView logo = getRootBinding().generalViewLogoImage;
            Intrinsics.checkNotNullExpressionValue(logo, "rootBinding.generalViewLogoImage");
            AppUtilsKt.setVisible(logo, true);
        } catch (OutOfMemoryError e1) {
            ResourceManager resources = ResourceManager.Companion.instance;
            if (resources != null) {
                FragmentUtils.showToast(resources.getString(telsanix.taxi711.R.string.insufficient_memory), 0, 2);
                throw new RuntimeException("out of memory error...");
            }
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        pointsView = getBaseBottomSheetBinding().cardViewWithAddress;
        carClassesView = getBaseBottomSheetBinding().carClasses;
        mapTypeSelector = getMainBinding().mapTypeCardViewLayout;
        NavigationViewLayoutBinding value = (NavigationViewLayoutBinding) navMenuHolderLazy.getValue();
        Intrinsics.checkNotNullParameter(value, "navMenuHolder");
        navMenuController = new AboutScreenView(new WeakReference<>(value));
        getMapController().eventListener = new AuthorizedActivityHandler(this);
        // The base sheet's behavior is taken from its root's layout params, and SheetCallback
        // keeps car class alpha and padding in step with its state.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(getBaseBottomSheetBinding().rootView);
        mainBottomSheetBehavior = behavior;
        if (behavior != null) {
            behavior.setBottomSheetCallback(new SheetCallback());
        }
        expandedBottomSheetBehavior = BottomSheetBehavior.from(getRootBinding().layoutCreatedOrdersView.getRoot());
        getSecondaryFeaturesViewModel().newsList.observe(this, new h9<>(this));
        getSecondaryFeaturesViewModel().isPromoVisible.observe(this, new i9<>(this));
        getSecondaryFeaturesViewModel().loadingBus.observe(this, new LoginProgressObserver<>(this));
        getSecondaryFeaturesViewModel().bannerEvents.observe(this, new ActiveOrderObserver<>(this));
        getSecondaryFeaturesViewModel().events.observe(this, new MainScreenObserver(this, 4));
        PromocodeEvent nav = navMenuController;
        if (nav != null) {
            nav.setListener(new m9(this));
        }
        getMainBinding().generalViewChooseMapTypeButton.setOnClickListener(new MainScreenClickListener(this, 0));
        DrawerLayout drawer = getRootBinding().generalViewNavigationDrawer;
        Intrinsics.checkNotNullExpressionValue(drawer, "rootBinding.generalViewNavigationDrawer");
        // Lock mode 1 is LOCK_MODE_LOCKED_CLOSED, so the drawer cannot be opened by a swipe, only
        // by the navigation button.
        drawer.setDrawerLockMode(1);
        v70 drawerListener = new v70(drawer);
        drawer.addDrawerListener(drawerListener);
        // Marking both rows as selected lets their text scroll as a marquee, if the views allow
        // marquee ellipsizing.
        getBaseBottomSheetBinding().orderWishes.setSelected(true);
        getBaseBottomSheetBinding().payments.setSelected(true);
        getRootBinding().generalViewNavigationDrawer.setScrimColor(ContextCompat.getColor(this, telsanix.taxi711.R.color.colorTransparent));
        TelsaNixApplication application = (TelsaNixApplication) AppUtils.application;
        // A non-null bundle means the activity is being recreated, so the splash loader and logo
        // start transparent.
        if (bundle != null) {
            getRootBinding().generalViewLoaderBackground.setAlpha(0.0F);
            getRootBinding().generalViewLogoImage.setAlpha(0.0F);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        e9 backStackListener = new e9(this);
        fragmentManager.addOnBackStackChangedListener(backStackListener);
        // TextSizeChanger must have been initialised with a Context earlier. Otherwise the screen
        // fails here with IllegalStateException.
        TextSizeChanger textSizeChanger = TextSizeChanger.Companion.instance;
        if (textSizeChanger == null) {
            throw new IllegalStateException("Text size changer has not been initialized via `initialize(Context)` method");
        }
        textSizeChanger.setCallback(this);
        if (Intrinsics.areEqual("cabco", "roadway")) {
            ImageView logo = getRootBinding().generalViewLogoImage;
            Intrinsics.checkNotNullExpressionValue(logo, "rootBinding.generalViewLogoImage");
            AppUtilsKt.setFixedSize(logo, ClientUtilsKt.dpToPx(196), ClientUtilsKt.dpToPx(196));
        }
        if (Intrinsics.areEqual("cabco", "citycab")) {
            ImageView logo = getRootBinding().generalViewLogoImage;
            Intrinsics.checkNotNullExpressionValue(logo, "rootBinding.generalViewLogoImage");
            AppUtilsKt.setFixedSize(logo, ClientUtilsKt.dpToPx(180), ClientUtilsKt.dpToPx(180));
        }
        if (Intrinsics.areEqual("cabco", "unitycab")) {
            ImageView logo = getRootBinding().generalViewLogoImage;
            Intrinsics.checkNotNullExpressionValue(logo, "rootBinding.generalViewLogoImage");
            AppUtilsKt.setFixedSize(logo, ClientUtilsKt.dpToPx(288), ClientUtilsKt.dpToPx(144));
        }
        if (Intrinsics.areEqual("cabco", "worldride")) {
            ImageView logo = getRootBinding().generalViewLogoImage;
            Intrinsics.checkNotNullExpressionValue(logo, "rootBinding.generalViewLogoImage");
            AppUtilsKt.setFixedSize(logo, ClientUtilsKt.dpToPx(216), ClientUtilsKt.dpToPx(144));
        }
        if (Intrinsics.areEqual("cabco", "medcab")) {
            ImageView logo = getRootBinding().generalViewLogoImage;
            Intrinsics.checkNotNullExpressionValue(logo, "rootBinding.generalViewLogoImage");
            AppUtilsKt.setFixedSize(logo, ClientUtilsKt.dpToPx(216), ClientUtilsKt.dpToPx(144));
        }
        if (Intrinsics.areEqual("cabco", "quickcab")) {
            ImageView logo = getRootBinding().generalViewLogoImage;
            Intrinsics.checkNotNullExpressionValue(logo, "rootBinding.generalViewLogoImage");
            AppUtilsKt.setFixedSize(logo, ClientUtilsKt.dpToPx(216), ClientUtilsKt.dpToPx(144));
        }
        if (Intrinsics.areEqual("cabco", "numbercab")) {
            ImageView logo = getRootBinding().generalViewLogoImage;
            Intrinsics.checkNotNullExpressionValue(logo, "rootBinding.generalViewLogoImage");
            AppUtilsKt.setFixedSize(logo, ClientUtilsKt.dpToPx(240), ClientUtilsKt.dpToPx(240));
        }
        if (Intrinsics.areEqual("cabco", "wingcab")) {
            ImageView logo = getRootBinding().generalViewLogoImage;
            Intrinsics.checkNotNullExpressionValue(logo, "rootBinding.generalViewLogoImage");
            AppUtilsKt.setFixedSize(logo, ClientUtilsKt.dpToPx(216), ClientUtilsKt.dpToPx(216));
        }
        // Transition type 4 is LayoutTransition.CHANGING, so size changes of children that are not
        // caused by views being added or removed also animate.
        getRootBinding().generalViewParentViewGroup.getLayoutTransition().enableTransitionType(4);
        ((ConstraintLayout) getRootBinding().selectFromMap.rootView)
                .setBackground(new DrawableSpec.RoundedSpec(Integer.valueOf(telsanix.taxi711.R.color.colorLightBackground), null,
                new DrawableSpec.Corners(ClientUtilsKt.dpToPxFloat(8.0F), ClientUtilsKt.dpToPxFloat(8.0F), 0.0F, 0.0F, 12), null, null, 26).createDrawable());
        getRootBinding().generalViewNavigationView.setBackground(new DrawableSpec.RoundedSpec(Integer.valueOf(telsanix.taxi711.R.color.colorWhite), null,
                new DrawableSpec.Corners(0.0F, ClientUtilsKt.dpToPxFloat(7.0F), 0.0F, ClientUtilsKt.dpToPxFloat(7.0F), 5), null, null, 26).createDrawable());
        getBaseBottomSheetBinding().rootView.setBackground(new DrawableSpec.RoundedSpec(Integer.valueOf(telsanix.taxi711.R.color.colorLightBackground), null,
                new DrawableSpec.Corners(ClientUtilsKt.dpToPxFloat(12.0F), ClientUtilsKt.dpToPxFloat(12.0F), 0.0F, 0.0F, 12), null, null, 26).createDrawable());
        getRootBinding().generalViewUnsupportedZone.getRoot()
                .setBackground(new DrawableSpec.RoundedSpec(Integer.valueOf(telsanix.taxi711.R.color.colorLightBackground), null,
                new DrawableSpec.Corners(ClientUtilsKt.dpToPxFloat(12.0F), ClientUtilsKt.dpToPxFloat(12.0F), 0.0F, 0.0F, 12), null, null, 26).createDrawable());
        getMainBinding().generalViewTopBanner.setBackground(new DrawableSpec.RoundedSpec(Integer.valueOf(telsanix.taxi711.R.color.colorLightBackground), null,
                new DrawableSpec.Corners(ClientUtilsKt.dpToPxFloat(12.0F)), null, null, 26).createDrawable());
        // The bonuses button gets 6 dp rounded corners and a light grey outline over the light
        // background.
        getRootBinding().generalViewBonusesMainButton.setBackground(new DrawableSpec.RoundedSpec(Integer.valueOf(telsanix.taxi711.R.color.colorLightBackground), null,
                new DrawableSpec.Corners(ClientUtilsKt.dpToPxFloat(6.0F)),
                new DrawableSpec.Outline2(telsanix.taxi711.R.color.colorLightGrey, new DrawableSpec.Corners(0.0F, 0.0F, 0.0F, 0.0F, 15)), null, 18).createDrawable());
        CarClassesView carClasses = carClassesView;
        if (carClasses != null) {
            carClasses.setSelectListener(new CarClassSelectHandler(this));
        }
        NewCarClassesView carClassesListeners = getBaseBottomSheetBinding().carClasses;
        CarClassesScrollListener paddingListener = new CarClassesScrollListener(this);
        carClassesListeners.getClass();
        // Every scroll change in the view tree passes the car class list's horizontal scroll
        // offset to CarClassesScrollListener.
        carClassesListeners.getViewTreeObserver().addOnScrollChangedListener(() -> paddingListener.invoke(carClassesListeners.getScrollX()));
        CarClassesView carClasses2 = carClassesView;
        if (carClasses2 != null) {
            carClasses2.setHybridCarClassTooltipShowListener(new tb(this));
        }
        CarClassesView carClasses3 = carClassesView;
        if (carClasses3 != null) {
            carClasses3.setSelectedCarClassClickListener(new AuthorizedClazzHandler(this));
        }
        // The fixed first chip shows a 32-size ring icon and the "to" label, and taps on it go to
        // vb.
        getRootBinding().generalViewChipRowFirstFixed.setFixedChipIcon(new DrawableSpec.ResourceSpec(telsanix.taxi711.R.drawable.blue_ring, null, DrawableSpec.Size2.SIZE_32.getValue(), 0, 10).createDrawable());
        getRootBinding().generalViewChipRowFirstFixed.setFixedChipText(getString(telsanix.taxi711.R.string.to));
        getRootBinding().generalViewChipRowFirstFixed.setFixedChipColor(telsanix.taxi711.R.color.colorLightGrey5);
        // MainScreenClickListener is one class split by index: 0 map type, 1 confirm map
        // selection, 2 change address, 3 open navigation, 4 user location, 5 payments, 6 wishes
        // and 7 create order. Index 8 is set on the bonuses button in updateBonusesButton.
        getRootBinding().generalViewChipRowFirstFixed.setFixedChipClickListener(new vb(this));
        ((MaterialButton) getRootBinding().selectFromMap.confirm).setOnClickListener(new MainScreenClickListener(this, 1));
        ((MaterialButton) getRootBinding().generalViewUnsupportedZone.changeAddress).setOnClickListener(new MainScreenClickListener(this, 2));
        getMainBinding().generalViewOpenNavigationViewButton.setOnClickListener(new MainScreenClickListener(this, 3));
        getRootBinding().generalViewUserLocationButton.setOnClickListener(new MainScreenClickListener(this, 4));
        CurrentPointsView points1 = pointsView;
        if (points1 != null) {
            points1.setAddNewAddressClickListener(new wb(this));
        }
        CurrentPointsView points2 = pointsView;
        if (points2 != null) {
            points2.setFirstPointClickListener(new AuthorizedActivityAction(this));
        }
        getMainBinding().generalViewFirstPointView.setPointClickListener(new yb(this));
        CurrentPointsView points3 = pointsView;
        if (points3 != null) {
            points3.setSecondPointClickListener(new TypeAddressAction(this));
        }
        getBaseBottomSheetBinding().payments.setOnClickListener(new MainScreenClickListener(this, 5));
        getBaseBottomSheetBinding().orderWishes.setOnClickListener(new MainScreenClickListener(this, 6));
        getMainBinding().zoomButtonsCardView.setOnPlusClickListener(new ZoomInAction(this));
        getMainBinding().zoomButtonsCardView.setOnMinusClickListener(new bc(this));
        getMainBinding().generalViewCreateOrderButton.setOnClickListener(new MainScreenClickListener(this, 7));
        MapTypeSelectorView selector = mapTypeSelector;
        if (selector != null) {
            // The selector offers these four providers. updateFirstPointColors treats only
            // GoogleHybrid differently.
            selector.setMapTypes(CollectionsKt.listOf(new Settings.MapProvider[]{Settings.MapProvider.Google, Settings.MapProvider.TwoGIS, Settings.MapProvider.GoogleHybrid,
                    Settings.MapProvider.OSM}));
        }
        // Fires on every layout pass of the top gradient, so LayoutInsetsListener runs again each
        // time insets or sizes change.
        getRootBinding().generalViewTopGradient.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutInsetsListener(this));
        MapTypeSelectorView selector2 = mapTypeSelector;
        if (selector2 != null) {
            selector2.setOnSelectListener(new ActivityStateUpdater(this));
        }
        // The tooltip is added only once, here, and SlideCallback then moves and scales it along
        // with the container.
        getRootBinding().forHybridTooltipContainer.addView(getFixedPriceTooltip());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            Uri data = intent.getData();
            // Only intents carrying a data URI are passed to the deep link service, as a string.
            if (data != null) {
                DeepLinkService service = getDeepLinkService();
                String uri = data.toString();
                Intrinsics.checkNotNullExpressionValue(uri, "uri.toString()");
                service.handle(uri);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AndroidLocationService locationService = AndroidLocationService.INSTANCE;
        // Location updates stop only if they were started. The location stream then receives
        // GeoPoint.DEFAULT, so its subscribers do not keep showing a stale position.
        if (locationService.getUpdatesStarted()) {
            locationService.setUpdatesStarted(false);
            FusedLocationProviderClient client = locationService.getFusedClient();
            if (client != null) {
                client.removeLocationUpdates(locationService.getLocationCallback());
            }
            locationService.locationInternal.onNext(GeoPoint.DEFAULT);
            Log.i("LocationService", "Stopped location updates");
        }
        chupaChupsState = null;
        isPaused = true;
        // clear() disposes the subscriptions but keeps the container usable, so onResume can add
        // new ones to it.
        disposables.clear();
        MemoryOverlay mapController = mapLifecycleController;
        StateHolder2 job = mapController.refreshJob;
        if (job != null) {
            // The refresh holder made in the last onResume is flagged, and the overlay is hidden
            // until the next resume.
            job.isActive = true;
        }
        mapController.setVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        ChupaChupsView chupa = getRootBinding().generalViewChupaChups;
        Intrinsics.checkNotNullExpressionValue(chupa, "rootBinding.generalViewChupaChups");
        ImageView brick = getRootBinding().generalViewChupaChupsBrick;
        Intrinsics.checkNotNullExpressionValue(brick, "rootBinding.generalViewChupaChupsBrick");
        ImageView progressImage = getRootBinding().generalViewChupaChupsProgress;
        Intrinsics.checkNotNullExpressionValue(progressImage, "rootBinding.generalViewChupaChupsProgress");
        TextView driverArrive = getRootBinding().generalViewChupaChupsDriverArriveText;
        Intrinsics.checkNotNullExpressionValue(driverArrive, "rootBinding.generalViewChupaChupsDriverArriveText");
        // The route-search state needs the marker, brick, progress image and arrival text
        // together. It exists only while resumed.
        chupaChupsState = new RouteSearchState(chupa, brick, progressImage, driverArrive);
        PermissionType permission = PermissionType.GpsLocation;
        if (Permissions.isGranted(this, permission)) {
            getMapController().setMyLocationEnabled(true);
        }
        handleTopAlertState();
        // Size triples are debounced by 133 ms, moved to the main thread and deduplicated, so a
        // quick series of equal or changing sizes leads to at most one update per pause in
        // changes.
        disposables.add(sizeChanges.debounce(133L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new de(this), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION));
        // the zoom buttons show while the settings' zoom-buttons switch is on
        disposables.add(getSettingsService().enableZoomButtons().subscribe(new ZoomButtonsObserver<>(this)::accept));
        // the sheet's payment row names the selected payment method
        disposables.add(paymentService.getSelectedMethod().observeOn(AndroidSchedulers.mainThread()).subscribe(new ToolbarTitleObserver<>(this)::accept));
        Persistence persistence = Persistence.Companion.instance;
        if (persistence == null) {
            throw new IllegalStateException("Persistence.instance has not been initialized through setter");
        }
        // The new-settings notice, shown as a menu alert and a "!" badge, appears once the app has
        // been launched at least twice and the notice has not yet been shown.
        if (!PersistenceUtils.isNewSettingsShown(persistence) && PersistenceUtils.getLaunchCount(persistence) >= 2) {
            PromocodeEvent nav = navMenuController;
            if (nav != null) {
                nav.showAlert();
            }
            TextView badge = getMainBinding().generalViewNotificationBadge;
            Intrinsics.checkNotNullExpressionValue(badge, "mainBinding.generalViewNotificationBadge");
            AppUtilsKt.setVisible(badge, true);
            getMainBinding().generalViewNotificationBadge.setText("!");
        }
        // The GPS permission can change while the app is in the background, so it is checked again
        // here before location updates start.
        if (Permissions.isGranted(this, permission)) {
            AndroidLocationService.INSTANCE.startLocationUpdates();
            getMapController().setMyLocationEnabled(true);
        }
        MemoryOverlay mapController = mapLifecycleController;
        mapController.getClass();
        Intrinsics.checkNotNullParameter(this, "act");
        mapController.activityRef = new WeakReference<>(this);
        // The overlay is visible only when the app carries FLAG_DEBUGGABLE.
        mapController.setVisible((getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        RamMonitorResumeLambda block = new RamMonitorResumeLambda(mapController, null);
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        kotlinx.coroutines.MainCoroutineDispatcher blockDispatcher = Dispatchers.getMain();
        Intrinsics.checkNotNullParameter(blockDispatcher, "blockDispatcher");
        Intrinsics.checkNotNullParameter(block, "block");
        // A new holder, carrying the monitor block and the main dispatcher, is made on each
        // resume. LocationSearchJobRunner is launched only while isActive is false, and the holder
        // is then kept as refreshJob for onPause.
        StateHolder2 job = new StateHolder2(null);
        job.value = 1.0;
        job.block = block;
        job.job = blockDispatcher;
        if (!job.isActive) {
            kotlinx.coroutines.BuildersKt.launch(job.stateFlow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LocationSearchJobRunner(job, null));
        }
        mapController.refreshJob = job;
        // Without a route and with the screen Ready, the camera returns to the pickup location. It
        // zooms in only when no pickup has been picked yet.
        if (getPoints().size() < 2 && getMainViewModel().getScreenState().getValue() instanceof MainViewModel.ScreenState.Ready) {
            moveCameraTo(getMainViewModel().getPickupLocation(), !getMainViewModel().isPickupSelected());
        }
    }

    public final boolean isOrderViewState() {
        // Searching is the state in which an order is shown. All the "order view" checks in this
        // class come down to this test.
        return getMainViewModel().getScreenState().getValue() instanceof MainViewModel.ScreenState.Searching;
    }

    public final boolean isUnsupportedZoneState() {
        return getMainViewModel().getScreenState().getValue() instanceof MainViewModel.ScreenState.NoAddress;
    }

    public final boolean isNetworkAvailable() {
        ConnectivityMonitor connectivity = ConnectivityMonitor.INSTANCE;
        Context context = CoreInitializer.getAppContext();
        Intrinsics.checkNotNullParameter(context, "context");
        // The same lazy receiver registration as in onCreate, so this check works even if called
        // first. A missing status value counts as offline.
        if (!ConnectivityMonitor.registered) {
            ConnectivityMonitor.registered = true;
            ConnectivityReceiver receiver = new ConnectivityReceiver();
            Intrinsics.checkNotNullParameter(receiver, "source");
            ConnectivityMonitor.executor.execute(new ConnectivityTask(receiver));
            context.registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
        return AppUtilsKt.orFalse((Boolean) ConnectivityMonitor.INSTANCE.getStatus().getValue());
    }

    public final boolean hasOrderEstimate() {
        Order order = getMainViewModel().getCurrentOrder().getValue();
        // An order counts as having an estimate only when it exists and its price is not null.
        return (order == null ? null : order.getPrice()) != null;
    }

    public final boolean shouldCollapseSheet() {
        // Backed by the isCalculationPaused LiveData. A null value counts as false.
        return AppUtilsKt.orFalse(getMainViewModel().isCalculationPaused().getValue());
    }

    public final boolean isSelectFromMapState() {
        // The Idle state is the one in which the user picks a point on the map.
        return getMainViewModel().getScreenState().getValue() instanceof MainViewModel.ScreenState.Idle;
    }

    public final Boolean getSelectFromMapFlag() {
        // null outside Searching. Inside Searching, the refreshing flag with null taken as false.
        return getMainViewModel().getScreenState().getValue() instanceof MainViewModel.ScreenState.Searching ? Boolean.valueOf(AppUtilsKt.orFalse(getMainViewModel().isRefreshing().getValue())) : null;
    }

    public final boolean isUserBlocked() {
        Account account = getMainViewModel().getUserProfile().getValue();
        // The user counts as blocked only when a profile exists and its block reason is not null.
        // An empty reason still counts as blocked.
        return AppUtilsKt.orFalse(account == null ? null : Boolean.valueOf(account.blockedReason != null));
    }

    // Text colours over the map (first point texts, top gradient) follow the chosen map type.
    public final void updateTextColors() {
        updateFirstPointColors();
    }

    public final void moveCameraTo(GeoPoint location, boolean zoom) {
        if (location != null) {
            // A null location is ignored. With zoom, the camera animates to level 16; without it,
            // the zoom argument is null so only the position changes.
            getMapController().getMapProjection().animateTo(location, zoom ? Double.valueOf(16.0) : null, null, null, true);
        }
    }

    public final void bindOrder(Order order) {
        UniversalMapController mapController = getMapController();
        mapController.getClass();
        RideStatus status = order == null ? null : order.getStatus();
        RideStatus searchCar = RideStatus.SearchCar;
        // The camera playlist is emptied unless the order is in SearchCar without driver info. A
        // null order has no status and so also empties it.
        if (status != searchCar || order.getDriverInfo() != null) {
            mapController.getCameraController().onPlaylistUpdated(EmptyList.INSTANCE);
        }
        mapController.getOrderMapController().setOrder(order);
        BottomSheetBehavior<?> behavior = expandedBottomSheetBehavior;
        int collapsed = behavior == null || behavior.getState() != 4 ? 0 : 1;
        float hiddenAlpha = 0.0F;
        // With the created-orders sheet collapsed, the dim background starts fully transparent. A
        // SearchCar order also forces it to 0, and any other status keeps the current alpha.
        if (collapsed != 0) {
            getRootBinding().generalViewTransparentBackground.setAlpha(0.0F);
        }
        getRootBinding().generalViewTransparentBackground.setAlpha(order.getStatus() != searchCar ? AppUtilsKt.floatOrZero(Float.valueOf(getRootBinding().generalViewTransparentBackground.getAlpha())) : hiddenAlpha);
        PointsView points = pointsView;
        if (points != null) {
            points.setCurrentOrderPoints(order.getAddresses());
        }
        getMainBinding().generalViewFirstPointView.setCurrentOrderPoints(order.getAddresses());
        BottomSheetBehavior<?> behavior1 = expandedBottomSheetBehavior;
        if (behavior1 != null) {
            // A new callback is installed for each bound order, so sheet events always refer to
            // the order bound last.
            behavior1.setBottomSheetCallback(new BottomSheetCallback(order, this));
        }
        CurrentPointsView points1 = pointsView;
        if (points1 != null) {
            points1.setSelectedOrderStatus(order.getStatus());
        }
        getMainBinding().generalViewFirstPointView.setSelectedOrderStatus(order.getStatus());
        updateCurrentPointsVisibility();
        updateShowDrivers();
        // Bound orders change which views are visible, so point visibility, the driver loader and
        // the map padding are recomputed last.
        updateMapPadding(this, null, false, 3);
    }

    public final void updateRoute(RouteInfo route) {
        route.getClass();
        RouteInfo emptyRoute = RouteInfo.EMPTY;
        boolean isEmpty = Intrinsics.areEqual(route, emptyRoute);
        Integer noTime = null;
        // A route is drawn only when it is not EMPTY, there are at least two points, and the
        // screen is neither Idle nor showing an order. Any other case clears the route and its
        // markers.
        if (!isEmpty && getPoints().size() >= 2 && !isSelectFromMapState() && !isOrderViewState()) {
            CurrentPointsView points = pointsView;
            if (points != null) {
                points.setRouteLength(AppUtilsKt.doubleOrZero(route.getDistanceLeft()));
            }
            UniversalMapController mapController = getMapController();
            List<GeoPoint> bounds = route.getPoints();
            List list = bounds;
            int paddingLeft = ClientUtilsKt.dpToPx(56);
            int paddingTop = ClientUtilsKt.dpToPx(32);
            int paddingRight = ClientUtilsKt.dpToPx(12);
            int paddingBottom = ClientUtilsKt.dpToPx(32);
            // The camera is fitted to the route's own points before the markers and the line are
            // drawn.
            mapController.setBounds(new MapBounds(list, 32), true);
            getMapController().drawRouteMarkers(getPoints());
            UniversalMapController mapController2 = getMapController();
            Address2 firstPoint = CollectionsKt.firstOrNull(getPoints());
            GeoPoint start = firstPoint == null ? null : AddressMappings.toPosition(firstPoint);
            Address2 lastPoint = CollectionsKt.lastOrNull(getPoints());
            // The line is drawn between the first and last address, each converted to a map
            // position. Null ends are passed when the list is empty.
            mapController2.drawRoute(route, start, lastPoint == null ? null : AddressMappings.toPosition(lastPoint));
            CurrentPointsView points2 = pointsView;
            if (points2 != null) {
                RouteTimeResult time = CollectionsKt.firstOrNull(route.getRouteTimes());
                // The first route time is shown in minutes. With no times, null is passed, so the
                // card shows no time.
                points2.setRouteTime(time != null ? time.getTimeInMin() : noTime);
            }
            return;
        }
        getMapController().drawRouteMarkers(EmptyList.INSTANCE);
        UniversalMapController mapController = getMapController();
        RouteInfo routeCompanion = RouteInfo.EMPTY;
        mapController.drawRoute(emptyRoute, null, null);
    }

    // The base bottom sheet slides away while the map is dragged and comes back when it stops
    // (read by AuthorizedActivityHandler on the map's move events).
    public boolean hideOnMapMove = true;
    public boolean showOnMapStop = true;
    // Shows or hides the created orders sheet's page dots by the number of orders (OrdersCountObserver).
    public final BottomSheetController bottomSheetController = new BottomSheetController(this);

    /**
     * Tracks the base sheet: the car class list fades with the slide offset, and each settled
     * state is copied into secondarySheetHolder and triggers a map padding update.
     */
    public final class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
        @Override
        public void onSlide(View view, float offset) {
            // An offset above 1 clamps the list to full alpha and expands the sheet. At 0.4, for
            // example, the list is 40% visible.
            if (offset > 1.0F) {
                AuthorizedActivity.this.getBaseBottomSheetBinding().carClasses.setAlpha(1.0F);
                AuthorizedActivity.this.setMainSheetState(3);
                return;
            }
            AuthorizedActivity.this.getBaseBottomSheetBinding().carClasses.setAlpha(offset);
        }

        @Override
        public void onStateChanged(View view, int newState) {
            // Expanded (3) shows the car classes fully and collapsed (4) hides them. Other states,
            // such as dragging, leave the alpha that onSlide set.
            if (newState != 3) {
                if (newState == 4) {
                    AuthorizedActivity.this.getBaseBottomSheetBinding().carClasses.setAlpha(0.0F);
                }
            } else {
                AuthorizedActivity.this.getBaseBottomSheetBinding().carClasses.setAlpha(1.0F);
            }
            SheetStateHolder holder = AuthorizedActivity.this.secondarySheetHolder;
            holder.state = newState;
            holder.notifyStateChanged();
            // Flags 3 uses both defaults, so the padding is recomputed without a size triple and
            // without animation.
            AuthorizedActivity.updateMapPadding(AuthorizedActivity.this, null, false, 3);
        }
    }
}
