/*
 * Runs the ride-rating screen for an order. It binds the layout's views, gets an
 * OrderRatingViewModel from the fragment's ViewModelStore, gives it the Order passed in the
 * arguments, attaches click, rating and scroll listeners, and registers observers on five of the
 * view model's LiveData. Views are reached through two lazily resolved binding delegates. The
 * second delegate is built from the first one's block_and_star child, so getBlockAndStarBinding
 * works only if getBinding succeeds. In onViewCreated, viewModel must be assigned before any
 * observer is registered, because every registration reads that field.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStore;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.romainpiel.shimmer.Shimmer;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import telsanix.all.ui.custom_views.ShimmerMaterialButton;
import telsanix.all.ui.extra_views.CardViewProgress;
import telsanix.taxi711.R;

public final class RateMyRideFragment extends BaseFragment {
    /**
     * Property references handed to the binding delegates. Index 0 belongs to getBinding and index
     * 1 to getBlockAndStarBinding, and each getter must pass the matching index.
     */
    public static final KProperty[] $$delegatedProperties;
    public static final Companion Companion;
    /**
     * Neither flag is read or written by the code shown here; they are public fields left for
     * other code to use.
     */
    public boolean isSubmitting;
    public boolean titleVisible;
    /**
     * Assigned in onViewCreated from the ViewModelProvider; code that reaches it through the
     * generated null checks before that point throws an uninitialized-property exception.
     */
    public OrderRatingViewModel viewModel;
    /**
     * Filled from the activity component in onViewCreated just before the ViewModelProvider is
     * created, and then passed to it.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Lazily builds the full screen binding through FragmentBindingInitializer when getBinding
     * first asks for it.
     */
    public final BindingDelegate bindingDelegate$delegate = ViewUtils.fragmentViewBinding(this, new FragmentBindingInitializer());
    /**
     * Lazily builds the star/block sub-binding through BlockAndStarBindingInitializer, which
     * itself calls getBinding.
     */
    public final BindingDelegate blockAndStarBindingDelegate$delegate = ViewUtils.fragmentViewBinding(this, new BlockAndStarBindingInitializer());
    public final Shimmer shimmer = new Shimmer();

    static {
        // Two entries, one for each delegated binding property declared above.
        KProperty[] properties = new KProperty[2];
        properties[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RateMyRideFragment.class), "binding",
                "getBinding()Luptaxi/all/databinding/FragmentRateMyRideBinding;");
        properties[1] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RateMyRideFragment.class), "blockAndStarBinding",
                "getBlockAndStarBinding()Luptaxi/all/databinding/ViewBlockStarDriverBinding;");
        $$delegatedProperties = properties;
        // The Companion constructor ignores its marker argument, so null is passed.
        Companion = new Companion(null);
    }

    /**
     * Builds FragmentRateMyRideBinding from the fragment's content view by looking up every
     * required child in a fixed order, and fails on the first one that is absent.
     */
    private final class FragmentBindingInitializer extends Lambda implements Function1 {
        FragmentBindingInitializer() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            // The argument is only cast and null-checked; the views are taken from the enclosing
            // fragment, not from the argument.
            Intrinsics.checkNotNullParameter((RateMyRideFragment) o, "it");
            View view = RateMyRideFragment.this.getContentView();
            // Id of the view that is looked up; reported when a required view is missing
            int id = R.id.about_ride;
            // Each lookup runs only if the previous one found its view, and id is updated just
            // before each lookup. For example, if about_ride and appbar exist but block_and_star
            // does not, the nesting exits with id equal to R.id.block_and_star, and the exception
            // names that view.
            MaterialButton aboutRide = (MaterialButton) ViewBindings.findChildViewById(view, R.id.about_ride);
            if (aboutRide != null) {
                id = R.id.appbar;
                AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
                if (appbar != null) {
                    id = R.id.block_and_star;
                    View blockAndStarView = ViewBindings.findChildViewById(view, R.id.block_and_star);
                    if (blockAndStarView != null) {
                        // The star/block sub-binding is created from this child as soon as the
                        // child is found, before the remaining lookups run.
                        ViewBlockStarDriverBinding blockAndStar = ViewBlockStarDriverBinding.bind(blockAndStarView);
                        id = R.id.car_info;
                        TextView carInfo = (TextView) ViewBindings.findChildViewById(view, R.id.car_info);
                        if (carInfo != null) {
                            id = R.id.comment;
                            TextView comment = (TextView) ViewBindings.findChildViewById(view, R.id.comment);
                            if (comment != null) {
                                id = R.id.container;
                                ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.container);
                                if (container != null) {
                                    id = R.id.driver_avatar;
                                    ImageView driverAvatar = (ImageView) ViewBindings.findChildViewById(view, R.id.driver_avatar);
                                    if (driverAvatar != null) {
                                        id = R.id.driver_name;
                                        TextView driverName = (TextView) ViewBindings.findChildViewById(view, R.id.driver_name);
                                        if (driverName != null) {
                                            id = R.id.driver_text;
                                            TextView driverText = (TextView) ViewBindings.findChildViewById(view, R.id.driver_text);
                                            if (driverText != null) {
                                                id = R.id.nested_scroll_view;
                                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view,
                                                        R.id.nested_scroll_view);
                                                if (nestedScrollView != null) {
                                                    id = R.id.nested_scroll_view_root;
                                                    LinearLayout nestedScrollViewRoot = (LinearLayout) ViewBindings.findChildViewById(view,
                                                            R.id.nested_scroll_view_root);
                                                    if (nestedScrollViewRoot != null) {
                                                        id = R.id.order_points;
                                                        RecyclerView orderPoints = (RecyclerView) ViewBindings.findChildViewById(view,
                                                                R.id.order_points);
                                                        if (orderPoints != null) {
                                                            id = R.id.price;
                                                            TextView price = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                                                            if (price != null) {
                                                                id = R.id.progress;
                                                                CardViewProgress progress = (CardViewProgress) ViewBindings.findChildViewById(view,
                                                                        R.id.progress);
                                                                if (progress != null) {
                                                                    id = R.id.rating_bar;
                                                                    MaterialRatingBar ratingBar = (MaterialRatingBar) ViewBindings.findChildViewById(view,
                                                                            R.id.rating_bar);
                                                                    if (ratingBar != null) {
                                                                        id = R.id.rating_description;
                                                                        TextView ratingDescription = (TextView) ViewBindings.findChildViewById(view,
                                                                                R.id.rating_description);
                                                                        if (ratingDescription != null) {
                                                                            id = R.id.rating_reason_title;
                                                                            TextView ratingReasonTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                                    R.id.rating_reason_title);
                                                                            if (ratingReasonTitle != null) {
                                                                                id = R.id.rating_title;
                                                                                TextView ratingTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                                        R.id.rating_title);
                                                                                if (ratingTitle != null) {
                                                                                    id = R.id.reasons_list;
                                                                                    RecyclerView reasonsList = (RecyclerView) ViewBindings.findChildViewById(view,
                                                                                            R.id.reasons_list);
                                                                                    if (reasonsList != null) {
                                                                                        id = R.id.submit;
                                                                                        ShimmerMaterialButton submit = (ShimmerMaterialButton) ViewBindings.findChildViewById(view,
                                                                                                R.id.submit);
                                                                                        if (submit != null) {
                                                                                            id = R.id.submit_container;
                                                                                            LinearLayout submitContainer = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                                    R.id.submit_container);
                                                                                            if (submitContainer != null) {
                                                                                                id = R.id.toolbar;
                                                                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view,
                                                                                                        R.id.toolbar);
                                                                                                if (toolbar != null) {
                                                                                                    // Reached only when all twenty-two lookups returned
                                                                                                    // non-null. The root view is cast to FrameLayout, so
                                                                                                    // a different root type raises ClassCastException
                                                                                                    // here instead of the missing-view error.
                                                                                                    return new FragmentRateMyRideBinding((FrameLayout) view, aboutRide,
                                                                                                            appbar, blockAndStar, carInfo, comment, container,
                                                                                                            driverAvatar, driverName, driverText, nestedScrollView,
                                                                                                            nestedScrollViewRoot, orderPoints, price, progress,
                                                                                                            ratingBar, ratingDescription, ratingReasonTitle,
                                                                                                            ratingTitle, reasonsList, submit, submitContainer,
                                                                                                            toolbar);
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
            // Falling out of any branch lands here, and the resource name of the last id that was
            // tried becomes part of the message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Derives the star/block binding by rebinding the root of the block_and_star view held in the
     * main binding. Calling it therefore forces the main binding and inherits its failure if a
     * required view is missing.
     */
    private final class BlockAndStarBindingInitializer extends Lambda implements Function1 {
        BlockAndStarBindingInitializer() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((RateMyRideFragment) o, "it");
            RateMyRideFragment fragment = RateMyRideFragment.this;
            RateMyRideFragment.Companion companion = RateMyRideFragment.Companion;
            // Goes through getBinding, so the star/block views are the same instances the main
            // binding already holds.
            return ViewBlockStarDriverBinding.bind(fragment.getBinding().blockAndStar.getRoot());
        }
    }

    /**
     * Passes the icon resource and the colorPrimary color resource to a ResourceSpec, with a null
     * size argument, and returns the drawable that the spec creates.
     */
    public static final Drawable createPrimaryTintedIcon(int iconRes) {
        return new DrawableSpec.ResourceSpec(iconRes, Integer.valueOf(R.color.colorPrimary), null, 0, 12).createDrawable();
    }

    public final FragmentRateMyRideBinding getBinding() {
        // The delegate resolves the binding with the property reference at index 0.
        return (FragmentRateMyRideBinding) this.bindingDelegate$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final ViewBlockStarDriverBinding getBlockAndStarBinding() {
        return (ViewBlockStarDriverBinding) this.blockAndStarBindingDelegate$delegate.getValue(this, $$delegatedProperties[1]);
    }

    /**
     * Sets the title and ties the app bar elevation to it. An empty title sets elevation 0, and
     * any other title sets 4dp converted to pixels. The charSequence must be non-null, because its
     * length is read.
     */
    public final void setToolbarTitle(CharSequence charSequence) {
        getBinding().toolbar.setTitle(charSequence);
        // For example, setToolbarTitle("") flattens the app bar, and setToolbarTitle("Rate") gives
        // it the 4dp shadow.
        ViewCompat.setElevation(getBinding().appbar, charSequence.length() == 0 ? 0.0f : ClientUtilsKt.dpToPxFloat(4.0f));
    }

    @Override
    public int getContentLayoutId() {
        // The layout inflated as the content view, which FragmentBindingInitializer later searches
        // for its children.
        return R.layout.fragment_rate_my_ride;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The parent's bottom-sheet container is set to -1 by -1, the match-parent value, before
        // the superclass sets up the view, so this screen fills the whole container.
        FrameLayout frameLayout = getParentBinding().yandexLikeBottomsheetContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "parentBinding.yandexLikeBottomsheetContainer");
        AppUtilsKt.setSize(frameLayout, -1, -1);
        super.onViewCreated(view, bundle);
        // Turns off dragging and cancelling of the sheet before any listener is attached.
        setDraggable(false);
        cancelable = false;
        AppComponent2.ActivityComponentImpl component = (AppComponent2.ActivityComponentImpl) AppComponentHolder.getComponent();
        // The factory comes from the activity component's provider; the check below throws if the
        // provider returned null.
        this.viewModelFactory = component.notificationViewModelFactoryProvider.get();
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orerRatingViewModelFactory");
            // The helper always throws; the throw null only tells the compiler that control cannot
            // continue past this point. The same pairing appears in every else branch below.
            throw null;
        }
        ViewModelStore store = getViewModelStore();
        String canonicalName = OrderRatingViewModel.class.getCanonicalName();
        // The rule for local and anonymous classes matches ViewModelProvider's own default-key
        // rule. A named class such as OrderRatingViewModel always has a canonical name.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<OrderRatingViewModel> modelClass = OrderRatingViewModel.class;
        // This key has the same form that ViewModelProvider uses for get(Class), so any other
        // lookup by class in this store gets the same instance.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName);
        // Reuse the ViewModel stored under this key, otherwise create one and replace the stored one
        ViewModel storedViewModel = new ViewModelProvider(store, factory).get(key, modelClass);
        Intrinsics.checkNotNullExpressionValue(storedViewModel, "ViewModelProvider(this, orerRatingViewModelFactory)[OrderRatingViewModel::class.java]");
        this.viewModel = (OrderRatingViewModel) storedViewModel;
        // When the argument is missing, the view model receives no driver and no initializing
        // coroutine is started; the listeners and observers are still wired below.
        Order order = (Order) AppUtilsKt.getArgumentOrNull(this, "OrderRatingFragment::orderData");
        if (order != null) {
            OrderRatingViewModel orderRatingViewModel2 = this.viewModel;
            if (orderRatingViewModel2 != null) {
                orderRatingViewModel2.currentDriver = order;
                // The driver is stored and the selected state is set to true before the coroutine
                // starts, so the coroutine already sees currentDriver set.
                orderRatingViewModel2.driverSelectedState.setValue(Boolean.TRUE);
                // Launched in the ViewModel's own scope with default start, so the work is not
                // tied to this view and is cancelled when the ViewModel is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(orderRatingViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OrderRatingInit(order, orderRatingViewModel2, null));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
        // The navigation icon is a cross drawable colored with colorBlack and sized to 32dp on
        // each side, converted to pixels.
        getBinding().toolbar.setNavigationIcon(new DrawableSpec.ResourceSpec(R.drawable.ic_cross, Integer.valueOf((int) R.color.colorBlack), new DrawableSpec.Size2(ClientUtilsKt.dpToPx(32), ClientUtilsKt.dpToPx(32)), 0, 8).createDrawable());
        // Each listener and observer object receives this fragment plus an integer. The same class
        // is reused with different numbers for the toolbar, block, star, submit and comment
        // clicks.
        getBinding().toolbar.setNavigationOnClickListener(new RateMyRideClickListener(this, 0));
        // The comment field gets a rounded background with 8-unit corners, filled with the
        // colorVeryWhiteGrey resource.
        getBinding().comment.setBackground(new DrawableSpec.RoundedSpec(Integer.valueOf((int) R.color.colorVeryWhiteGrey), null, new DrawableSpec.Corners(8.0f), null, null, 26).createDrawable());
        getBinding().ratingBar.setOnRatingChangeListener(new RatingScrollListener(this, 0));
        // The block and star buttons are reached through the sub-binding, which forces both
        // binding delegates to resolve here if they have not already.
        getBlockAndStarBinding().blockDriver.setOnClickListener(new RateMyRideClickListener(this, 1));
        getBlockAndStarBinding().starDriver.setOnClickListener(new RateMyRideClickListener(this, 2));
        getBinding().submit.setOnClickListener(new RateMyRideClickListener(this, 3));
        // The scroll listener shares its class with the rating-change listener above, and is told
        // apart by the number 1.
        getBinding().nestedScrollView.setOnScrollChangeListener(new RatingScrollListener(this, 1));
        getBinding().comment.setOnClickListener(new RateMyRideClickListener(this, 4));
        OrderRatingViewModel orderRatingViewModel3 = this.viewModel;
        if (orderRatingViewModel3 != null) {
            // All observers use the view lifecycle owner, so LiveData removes them when the view
            // is destroyed and adds them again on the next onViewCreated.
            orderRatingViewModel3.ratingEvent.observe(getViewLifecycleOwner(), new RateMyRideObserver(this, 2));
            OrderRatingViewModel orderRatingViewModel4 = this.viewModel;
            if (orderRatingViewModel4 != null) {
                orderRatingViewModel4.ratingSubmitting.observe(getViewLifecycleOwner(), new RateMyRideObserver(this, 3));
                OrderRatingViewModel orderRatingViewModel5 = this.viewModel;
                if (orderRatingViewModel5 != null) {
                    orderRatingViewModel5.ratingState.observe(getViewLifecycleOwner(), new RateMyRideObserver(this, 4));
                    OrderRatingViewModel orderRatingViewModel6 = this.viewModel;
                    if (orderRatingViewModel6 != null) {
                        orderRatingViewModel6.reasonToggled.observe(getViewLifecycleOwner(), new RateMyRideObserver(this, 0));
                        OrderRatingViewModel orderRatingViewModel7 = this.viewModel;
                        if (orderRatingViewModel7 != null) {
                            // The last of the five registrations. Each one re-reads viewModel and
                            // checks it for null, and each else branch throws.
                            orderRatingViewModel7.driverSelected.observe(getViewLifecycleOwner(), new RateMyRideObserver(this, 1));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * Holds no members. It exists only to back the static Companion field.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
