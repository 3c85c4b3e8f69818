/*
 * The screen section listing order extras: a driver comment, pre-order, ordering for someone else,
 * a regulator slider and options. The view binding comes from a delegate built in the constructor,
 * the main view model is shared with the host activity, and the settings service is fetched in
 * onViewCreated. onViewCreated then tints the regulator icon, forwards slider moves to
 * sliderChangeListener, sets click listeners, shows or hides items by firm type, and starts
 * watching the current order.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import telsanix.all.ui.custom_views.OrderWishesMenuItem;

public final class OrderInfoFragment extends BaseFragment {
    /**
     * Set in the constructor. getBinding reads it through propertyReferences[1].
     */
    public final BindingDelegate bindingProperty;

    public static final Companion Companion = new Companion(null);

    /**
     * Null until onViewCreated assigns it; getSettingsService throws if it is read earlier.
     */
    public SettingsService settingsService;
    /**
     * Optional. When it is null, slider moves are dropped.
     */
    public Function2<? super Float, ? super Boolean, Unit> sliderChangeListener = null;

    /**
     * Created on first use and then reused.
     */
    public final Lazy mainViewModelLazy$delegate = LazyKt.lazy(new ViewModelInitializer());

    final class ViewModelInitializer extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            // Scoped to the activity, so this fragment sees the same MainViewModel as the activity
            // and its other fragments. The activity must be attached when this first runs.
            ViewModel viewModel = (new androidx.lifecycle.ViewModelProvider(OrderInfoFragment.this.requireActivity())).get(MainViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(requireActivity())[MainViewModel::class.java]");
            return (MainViewModel) viewModel;
        }

        ViewModelInitializer() {
            super(0);
        }
    }


    // slot 0 stays empty; the binding reference sits at index 1
    public static final KProperty[] propertyReferences = new KProperty[]{null, new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OrderInfoFragment.class), "binding", "getBinding()Luptaxi/all/databinding/FragmentOrderWishesMenuBinding;")};

    public final FragmentOrderWishesMenuBinding getBinding() {
        return (FragmentOrderWishesMenuBinding) this.bindingProperty.getValue(this, propertyReferences[1]);
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) this.mainViewModelLazy$delegate.getValue();
    }

    public final SettingsService getSettingsService() {
        SettingsService service = this.settingsService;
        // Throws a named uninitialized-property error instead of returning null.
        if (service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsService");
        }

        return service;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Fills settingsService first, because the visibility and title logic below reads it.
        this.settingsService = ((AppComponent2.ActivityComponentImpl) AppComponentHolder.getComponent()).appComponent.settingsServiceProvider.get();
        OrderWishesMenuItem regulator = this.getBinding().regulator;
        ImageView imageView = regulator.getIcon();
        // getIcon may return null; tinting is skipped in that case.
        if (imageView != null) {
            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ImageViewCompat.setImageTintList(imageView, ContextCompat.getColorStateList(context, telsanix.taxi711.R.color.colorPrimary));
        }

        // Receives the slider position as a Number and passes it on as a float, with TRUE as the
        // second argument.
        final class $this$onSlide$1 extends Lambda implements Function1 {

            $this$onSlide$1() {
                super(1);
            }


            @Override
            public Object invoke(Object value) {

                float position = ((Number) value).floatValue();
                Function2<? super Float, ? super Boolean, Unit> listener = sliderChangeListener;
                if (listener != null) {
                    listener.invoke(position, Boolean.TRUE);
                }


                return Unit.INSTANCE;
            }
        }

        // Hands the slide callback to BaseFragment's sheet and marks the sheet as shown.
        this.setOnSlide(new $this$onSlide$1());
        this.setSheetShown(true);
        LinearLayout clickTarget = this.getBinding().commentForDriverMenuItem;
        // Each SwitchingClickListener gets its own index, from 0 to 9 across this method; the
        // index is the only thing that sets one listener apart from another.
        clickTarget.setOnClickListener(new SwitchingClickListener(this, 0));
        clickTarget = this.getBinding().preOrderMenuItem;
        clickTarget.setOnClickListener(new SwitchingClickListener(this, 1));
        clickTarget = this.getBinding().orderForFriendItem;
        clickTarget.setOnClickListener(new SwitchingClickListener(this, 2));
        clickTarget = this.getBinding().regulator;
        clickTarget.setOnClickListener(new SwitchingClickListener(this, 3));
        LinearLayout menuItem = this.getBinding().regulator;
        Intrinsics.checkNotNullExpressionValue(menuItem, "binding.regulator");
        // The regulator is shown only when the regulator config reports hasStep and the firm type is
        // not Ambulance. Both conditions are read once, now.
        AppUtilsKt.setVisible(menuItem, (((Settings.RegulatorConfig) this.getSettingsService().getBonusProgram().getValue()).hasStep())
                && this.getSettingsService().getServiceType().getValue() != Settings.FirmType.Ambulance);
        menuItem = this.getBinding().orderForFriendItem;
        Intrinsics.checkNotNullExpressionValue(menuItem, "binding.orderForFriendItem");
        // Ordering for someone else is hidden for Ambulance firms.
        AppUtilsKt.setVisible(menuItem, (!Intrinsics.areEqual(this.getSettingsService().getServiceType().getValue(), Settings.FirmType.Ambulance)));
        imageView = this.getBinding().regulator.getFab();
        if (imageView != null) {
            imageView.setOnClickListener(new SwitchingClickListener(this, 4));
        }

        TextView title = this.getBinding().optionsItem.getTitle();
        if (title != null) {
            int textRes;
            // Ambulance firms see the call-reason label; all others see the options label.
            if (Intrinsics.areEqual(this.getSettingsService().getServiceType().getValue(), Settings.FirmType.Ambulance)) {
                textRes = telsanix.taxi711.R.string.order_wishes_call_reason;
            } else {
                textRes = telsanix.taxi711.R.string.order_wishes_text_options;
            }

            title.setText(getString(textRes));
        }

        imageView = this.getBinding().preOrderMenuItem.getFab();
        if (imageView != null) {
            imageView.setOnClickListener(new SwitchingClickListener(this, 5));
        }

        imageView = this.getBinding().commentForDriverMenuItem.getFab();
        if (imageView != null) {
            imageView.setOnClickListener(new SwitchingClickListener(this, 6));
        }

        // The whole options row and its fab get separate listeners, 7 and 8.
        this.getBinding().optionsItem.setOnClickListener(new SwitchingClickListener(this, 7));
        imageView = this.getBinding().optionsItem.getFab();
        if (imageView != null) {
            imageView.setOnClickListener(new SwitchingClickListener(this, 8));
        }

        imageView = this.getBinding().orderForFriendItem.getFab();
        if (imageView != null) {
            imageView.setOnClickListener(new SwitchingClickListener(this, 9));
        }

        // Observes with the view lifecycle owner, so the observer stops when the view is destroyed
        // rather than when the fragment is.
        this.getMainViewModel().getCurrentOrderData().observe(this.getViewLifecycleOwner(), new DispatchingObserver(this));
    }

    /**
     * The layout whose root and child ids BindingInitializer looks up.
     */
    @Override
    public int getContentLayoutId() {
        return telsanix.taxi711.R.layout.fragment_order_wishes_menu;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Sets up the binding delegate as soon as the fragment is constructed.
     */
    public OrderInfoFragment() {
        final class BindingInitializer extends Lambda implements Function1 {

            @Override
            public Object invoke(Object fragment) {

                Intrinsics.checkNotNullParameter((OrderInfoFragment) fragment, "it");
                // Uses the fragment's content view, not the argument, as the root for every
                // lookup.
                View rootView = getContentView();
                // missingId is moved forward before each lookup, so when one fails it names that
                // view. For example, a missing options_item stops at the second check with
                // missingId = options_item.
                int missingId = telsanix.taxi711.R.id.comment_for_driver_menu_item;
                OrderWishesMenuItem commentItem = (OrderWishesMenuItem) ViewUtils.findViewByIdRecursive(rootView, telsanix.taxi711.R.id.comment_for_driver_menu_item);
                if (commentItem != null) {
                    missingId = telsanix.taxi711.R.id.options_item;
                    OrderWishesMenuItem optionsItem = (OrderWishesMenuItem) ViewUtils.findViewByIdRecursive(rootView, telsanix.taxi711.R.id.options_item);
                    if (optionsItem != null) {
                        missingId = telsanix.taxi711.R.id.order_for_friend_item;
                        OrderWishesMenuItem friendItem = (OrderWishesMenuItem) ViewUtils.findViewByIdRecursive(rootView, telsanix.taxi711.R.id.order_for_friend_item);
                        if (friendItem != null) {
                            missingId = telsanix.taxi711.R.id.pre_order_menu_item;
                            OrderWishesMenuItem preOrderItem = (OrderWishesMenuItem) ViewUtils.findViewByIdRecursive(rootView, telsanix.taxi711.R.id.pre_order_menu_item);
                            if (preOrderItem != null) {
                                missingId = telsanix.taxi711.R.id.regulator;
                                OrderWishesMenuItem regulatorItem = (OrderWishesMenuItem) ViewUtils.findViewByIdRecursive(rootView, telsanix.taxi711.R.id.regulator);
                                if (regulatorItem != null) {
                                    FragmentOrderWishesMenuBinding binding = new FragmentOrderWishesMenuBinding((LinearLayout) rootView, commentItem, optionsItem, friendItem, preOrderItem, regulatorItem);
                                    return binding;
                                }
                            }
                        }
                    }
                }

                // Turns the id into its resource name so the error message names the missing view.
                String resourceName = rootView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            BindingInitializer() {
                super(1);
            }
        }

        Function1 bindingFactory = new BindingInitializer();

        // Builds the binding from the view on demand instead of at construction.
        this.bindingProperty = ViewUtils.fragmentViewBinding(this, bindingFactory);
    }
}
