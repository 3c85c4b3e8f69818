/*
 * Shows one tariff (car class) page: its name, description, image, price line and option counters,
 * plus an order button whose state is derived from the activity-scoped MainViewModel. The page
 * position comes from the fragment arguments under positionKey, and the car class is stored there
 * under a key built from that position. onCreateView injects the services and resolves the shared
 * view model. onViewCreated fills the views and subscribes observers to the view model's live
 * values. setPriceText and updateCreateOrderButton keep no state of their own and rebuild their
 * output from current values, so they can be rerun on any change, but only while the view exists,
 * because the binding is built from it.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;
import com.google.android.material.button.MaterialButton;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public final class ExpandedTariffInfoFragment extends Fragment {
    /**
     * Holds the binding property reference that binding.getValue needs as its second argument; it
     * is filled once in the static block.
     */
    public static final KProperty[] delegatedProperties;
    public static final Companion Companion;
    public static final String closeClickKey;
    public static final String positionKey;
    public SettingsService settingsService;
    public NewOrderService injectedService;
    /**
     * Resolved from the host activity in onCreateView, so every instance of this fragment in one
     * activity shares the same view model and live values.
     */
    public MainViewModel mainViewModel;
    /**
     * Built lazily by BindingFactory from the fragment's view; the factory calls requireView, so
     * the binding can only be read after onCreateView has returned a view.
     */
    public final BindingDelegate binding = ViewUtils.fragmentViewBinding(this, new BindingFactory());
    /**
     * One Shimmer instance is reused across setPriceText calls so that a running animation can be
     * cancelled by a later call.
     */
    public final Shimmer shimmer = new Shimmer();

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(ExpandedTariffInfoFragment.class), "binding",
                "getBinding()Luptaxi/all/databinding/PagerFragmentExpandedTariffInfoBinding;");
        properties[0] = bindingProperty;
        delegatedProperties = properties;
        Companion = new Companion(null);
        // The keys are built from the Companion class's simple name, so positionKey reads
        // "Companion_position" and closeClickKey reads "Companion_close_click".
        closeClickKey = Companion.getClass().getSimpleName() + "_close_click";
        positionKey = Companion.getClass().getSimpleName() + "_position";
    }

    public final PagerFragmentExpandedTariffInfoBinding getBinding() {
        return (PagerFragmentExpandedTariffInfoBinding) binding.getValue(this, delegatedProperties[0]);
    }

    public final SettingsService getSettingsService() {
        return settingsService;
    }

    /**
     * Recomputes the order button's enabled state, colors, label and click listener from the view
     * model and the order creation policy.
     */
    public final void updateCreateOrderButton() {
        Account clientInfo = mainViewModel.getUserProfile().getValue();
        // The client counts as blocked when its client info has a non-null blocking value.
        boolean isBlocked = AppUtilsKt.orFalse(clientInfo == null ? null : Boolean.valueOf(clientInfo.blockedReason != null));
        Order order = mainViewModel.getCurrentOrder().getValue();
        boolean hasSelectedCarClass = (order == null ? null : AppUtilsKt.getOrNull(order.getSelectedCarClasses(), 0)) != null;
        Integer carClassIndex = mainViewModel.getDriversCount().getValue();
        // An index of -1 means no car class is chosen; a null index is treated as if one were
        // chosen.
        boolean hasCarClassIndex = carClassIndex == null || carClassIndex.intValue() != -1;
        boolean orderingNotForbidden = getSettingsService().getAllowedMode().getValue()
                != Settings.OrderCreationPolicy.DoesNotAllowed;
        boolean orderingNotAllowed = getSettingsService().getAllowedMode().getValue()
                != Settings.OrderCreationPolicy.Allowed;
        // Ordering is possible unless the index is -1, the order has no selected class and the
        // policy is DoesNotAllowed. For example, index -1 with no selected class under
        // AllowedWithWarning still gives true.
        boolean canOrder = hasCarClassIndex || hasSelectedCarClass || orderingNotForbidden;
        boolean needsAddressChange = mainViewModel.getScreenState().getValue() instanceof MainViewModel.ScreenState.NoAddress;
        getBinding().createOrder.setEnabled(!isBlocked && canOrder);
        getBinding().createOrder.setAllCaps(false);
        // Color priority: light grey when ordering is impossible, then the disabled color when the
        // client is blocked, otherwise the primary color.
        int backgroundColor = !canOrder ? telsanix.taxi711.R.color.colorLightGrey
                : isBlocked ? telsanix.taxi711.R.color.colorDisabled : telsanix.taxi711.R.color.colorPrimary;
        getBinding().createOrder.setBackgroundTintList(
                ContextCompat.getColorStateList(AppUtils.application, backgroundColor));
        getBinding().createOrder.setRippleColor(ContextCompat.getColorStateList(
                AppUtils.application, telsanix.taxi711.R.color.colorPrimaryRipple));
        getBinding().createOrder.setTextColor(ContextCompat.getColor(AppUtils.application,
                isBlocked ? telsanix.taxi711.R.color.colorLightBackground : telsanix.taxi711.R.color.colorText));
        String title = mainViewModel.getMissingOptionHint().getValue();
        CharSequence text = title;
        // Text from the view model wins. Only a null or empty value picks a label, in this order:
        // no matching cars (index -1 and any policy but Allowed), blocked, invalid route needing
        // an address change, then plain order.
        if (title == null || title.length() == 0) {
            if (!hasCarClassIndex && orderingNotAllowed) {
                title = getString(telsanix.taxi711.R.string.main_screen_no_matching_autos);
            } else if (isBlocked) {
                title = getString(telsanix.taxi711.R.string.you_are_blocked);
            } else if (needsAddressChange) {
                title = getString(telsanix.taxi711.R.string.change_address);
            } else {
                title = getString(telsanix.taxi711.R.string.order);
            }
            text = title;
        }
        String hint;
        // The force-order hint appears only under AllowedWithWarning when there is neither a class
        // index nor a selected class.
        if (getSettingsService().getAllowedMode().getValue() == Settings.OrderCreationPolicy.AllowedWithWarning
                && !hasCarClassIndex && !hasSelectedCarClass) {
            hint = "(" + getString(telsanix.taxi711.R.string.force_create_order) + ")";
        } else {
            hint = "";
        }
        Button button = getBinding().createOrder;
        if (hint.length() == 0) {
            // With no hint the button shows a single line, so the top inset is removed.
            getBinding().createOrder.setInsetTop(0);
        } else {
            // The hint goes on a second, smaller and dimmer line
            String fullText = title + "\n" + hint;
            SpannableString spannable = new SpannableString(fullText);
            // The spans start at title.length() + 1 to skip the newline. For title "Order" and
            // hint "(x)" the text is 9 characters long and the spans cover 6 to 9.
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(
                            AppUtils.application, telsanix.taxi711.R.color.colorDarkGrey2)),
                    title.length() + 1, fullText.length(), 33);
            spannable.setSpan(new RelativeSizeSpan(0.75F), title.length() + 1, fullText.length(), 33);
            text = spannable;
        }
        button.setText(text);
        // Passing null removes any earlier listener, so a disabled or blocked button ignores taps.
        ClickDispatcher listener = canOrder && !isBlocked ? new ClickDispatcher(this) : null;
        getBinding().createOrder.setOnClickListener(listener);
    }

    /**
     * Takes the position from the arguments, then the class at that index in carClasses, then the
     * first pair in carClassPrices whose class equals it. Any miss returns RidePrice.EMPTY.
     */
    public final RidePrice findCarClassPrice() {
        Bundle arguments = getArguments();
        Integer num;
        if (arguments == null) {
            num = null;
        } else {
            // Bundle.getInt returns 0 when the key is absent, so a bundle without a position
            // resolves to the first car class.
            num = arguments.getInt(positionKey);
        }
        if (num == null) {
            return RidePrice.EMPTY;
        }
        int intValue = num;
        List<CarClass> carClasses = mainViewModel.getCarClasses().getValue();
        CarClass carClass = AppUtilsKt.getOrNull(carClasses == null ? EmptyList.INSTANCE : carClasses, intValue);
        if (carClass == null) {
            return RidePrice.EMPTY;
        }
        Pair<CarClass, RidePrice> pair = null;
        List<Pair<CarClass, RidePrice>> prices = mainViewModel.getCarClassPrices().getValue();
        if (prices != null) {
            for (Pair<CarClass, RidePrice> candidate : prices) {
                if (Objects.equals(candidate.getFirst(), carClass)) {
                    pair = candidate;
                    break;
                }
            }
        }
        if (pair == null) {
            return RidePrice.EMPTY;
        }
        return pair.getSecond();
    }

    /**
     * Writes the formatted price for a car class into the text view as HTML, including the order's
     * additional price and used bonuses. It also toggles the loading shimmer and the bonus icon.
     */
    public final void setPriceText(ShimmerTextView shimmerTextView, RidePrice price) {
        // A price of zero or below clears the text and returns before the shimmer or the icons are
        // touched.
        if (AppUtilsKt.doubleOrZero(price.getAmount()) <= 0.0d) {
            shimmerTextView.setText("");
            return;
        }
        boolean isLoading = AppUtilsKt.orFalse(mainViewModel.getPriceLoading().getValue());
        String symbol = ((Settings.Currency) getSettingsService().getCurrencySymbol().getValue()).symbol;
        Order order = mainViewModel.getCurrentOrder().getValue();
        double additionalPrice = AppUtilsKt.doubleOrZero(order == null ? null : Double.valueOf(order.getAdditionalPrice()));
        Order currentOrder = mainViewModel.getCurrentOrder().getValue();
        double bonusesUsed = AppUtilsKt.doubleOrZero(currentOrder == null ? null : Double.valueOf(currentOrder.getBonusesUsed()));
        // Starts the shimmer when prices are loading and it is not yet running; every other case
        // cancels it.
        if (isLoading && !this.shimmer.isAnimating()) {
            this.shimmer.start(shimmerTextView);
        } else {
            this.shimmer.cancel();
        }
        // Color resources read as strings come as "#ffrrggbb"; the alpha prefix is dropped for the font tag
        String redColorValue = AppUtils.application.getResources().getString(telsanix.taxi711.R.color.colorRed);
        String redColor = StringsKt.replace(redColorValue, "#ff", "#", false);
        String greenColorValue = AppUtils.application.getResources().getString(telsanix.taxi711.R.color.colorGreen);
        String greenColor = StringsKt.replace(greenColorValue, "#ff", "#", false);
        String fromPriceText = ResourceManager.Companion.instance.getString(telsanix.taxi711.R.string.from_price);
        Number addPrice;
        // Whole amounts are boxed as Integer so that they print as "50" rather than "50.0"; the
        // same holds for bonuses and the main price below.
        if (AppUtilsKt.isWholeNumber(additionalPrice)) {
            addPrice = (int) additionalPrice;
        } else {
            addPrice = additionalPrice;
        }
        Number bonus;
        if (AppUtilsKt.isWholeNumber(bonusesUsed)) {
            bonus = (int) bonusesUsed;
        } else {
            bonus = bonusesUsed;
        }
        Number mainPrice = AppUtilsKt.isWholeNumber(price.getAmount())
                ? (Number) Integer.valueOf((int) price.getAmount()) : Double.valueOf(price.getAmount());
        // Example: a Minimal price of 350.0, additional price 50.0 and no bonuses gives the
        // from_price text, a space, "350", the currency symbol, then " + " and 50 inside a red
        // font tag.
        StringBuilder sb = new StringBuilder();
        if (price.getFixedType() == RidePrice.FixedType.Minimal) {
            sb.append(fromPriceText);
            sb.append(" ");
        } else if (price.getFixedType() == RidePrice.FixedType.NotFixed) {
            // NotFixed prices get the approximately-equal sign as a prefix; other types get no
            // prefix.
            sb.append("\u2248");
        }
        sb.append(mainPrice);
        sb.append(symbol);
        if (!(addPrice.doubleValue() == 0.0d)) {
            sb.append(" + ");
            // The sign of the integer part picks the color: a negative extra is shown in green, a
            // positive one in red.
            sb.append(wrapInFontTag(String.valueOf(addPrice), addPrice.intValue() < 0 ? greenColor : redColor));
        }
        if (!(bonus.doubleValue() == 0.0d)) {
            sb.append(" + ");
            sb.append(wrapInFontTag(String.valueOf(bonus), greenColor));
            // Bonuses add a green icon in the right compound slot, keeping the left, top and
            // bottom drawables already set on the view.
            Drawable bonusDrawable = new DrawableSpec.ResourceSpec(telsanix.taxi711.R.drawable.ic_bonus,
                    Integer.valueOf(telsanix.taxi711.R.color.colorGreen),
                    DrawableSpec.Size2.presets.getSize16(), 0, 8).createDrawable();
            shimmerTextView.setCompoundDrawablesWithIntrinsicBounds(
                    shimmerTextView.getCompoundDrawables()[0],
                    shimmerTextView.getCompoundDrawables()[1], bonusDrawable,
                    shimmerTextView.getCompoundDrawables()[3]);
            shimmerTextView.setCompoundDrawablePadding(ClientUtilsKt.dpToPx(2));
        } else {
            // Without bonuses the right slot is cleared, so an icon set by an earlier call does
            // not stay.
            shimmerTextView.setCompoundDrawablesWithIntrinsicBounds(
                    shimmerTextView.getCompoundDrawables()[0],
                    shimmerTextView.getCompoundDrawables()[1], null,
                    shimmerTextView.getCompoundDrawables()[3]);
        }
        String priceText = sb.toString();
        Timber.tag("NewCarClassesView").d("Setting price text to car class: " + priceText);
        // The flag-taking Html.fromHtml overload exists only from API 24; older versions use the
        // single-argument form.
        shimmerTextView.setText(Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(priceText, 0) : Html.fromHtml(priceText));
    }

    /**
     * The color must be a "#rrggbb" string that the Html parser accepts; text is inserted without
     * escaping.
     */
    public final String wrapInFontTag(String text, String color) {
        return "<font color=" + color + ">" + text + "</font>";
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both services come from this component, and the cast requires the holder to return an
        // ActivityComponentImpl.
        AppComponent2.ActivityComponentImpl component = (AppComponent2.ActivityComponentImpl) AppComponentHolder.getComponent();
        settingsService = component.appComponent.settingsServiceProvider.get();
        injectedService = component.orderManagerProvider.get();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // With no activity attached, this step is skipped and mainViewModel keeps its previous
            // value.
            ViewModel viewModel = new ViewModelProvider(activity).get(MainViewModel.class);
            mainViewModel = (MainViewModel) viewModel;
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(telsanix.taxi711.R.layout.pager_fragment_expanded_tariff_info, container, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        View view = getView();
        if (view != null) {
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            if (viewTreeObserver != null) {
                // Runs after a layout pass, when child bottoms and the scroll height are known,
                // then removes itself, so it acts once per onStart.
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Hides the bottom fade when the content does not reach the bottom of the scroll area
                        View lastChild = getBinding().nestedScroll.getChildAt(getBinding().nestedScroll.getChildCount() - 1);
                        // Example: if the last child ends at 400 px and the scroll view is 600 px
                        // tall, nothing can scroll, so the fade becomes fully transparent.
                        if (AppUtilsKt.intOrZero(lastChild == null ? null : Integer.valueOf(lastChild.getBottom()))
                                < AppUtilsKt.intOrZero(getBinding().nestedScroll.getHeight())) {
                            getBinding().gradientBottom.setAlpha(0.0F);
                        }
                        View rootView = ExpandedTariffInfoFragment.this.getView();
                        if (rootView != null) {
                            ViewTreeObserver observer = rootView.getViewTreeObserver();
                            if (observer != null) {
                                observer.removeOnGlobalLayoutListener(this);
                            }
                        }
                    }
                });
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Returns early when the arguments or the car class stored for this position are missing,
        // leaving the views as inflated and attaching no observers.
        Bundle arguments = getArguments();
        Integer num;
        if (arguments == null) {
            num = null;
        } else {
            num = arguments.getInt(positionKey);
        }
        if (num == null) {
            return;
        }
        int intValue = num;
        CarClass find = (CarClass) AppUtilsKt.getArgumentOrNull(this, Companion.getCarClassKey(intValue));
        if (find == null) {
            return;
        }
        getBinding().tariffName.setText(find.getName());
        getBinding().description.setText(find.getDescription());
        getBinding().nestedScroll.setOnScrollChangeListener(new CallbackDispatcher(this));
        DrawableSpec gradient = new DrawableSpec.GradientSpec(telsanix.taxi711.R.color.colorFullTransparent,
                telsanix.taxi711.R.color.colorBlack10percentAlpha, DrawableSpec.Direction.TopToBottom,
                null, null, 24);
        getBinding().gradientBottom.setBackground(gradient.createDrawable());
        getBinding().background.setBackground(new DrawableSpec.RoundedSpec(
                Integer.valueOf(telsanix.taxi711.R.color.colorLightBackground), null,
                new DrawableSpec.Corners(ClientUtilsKt.dpToPxFloat(12.0f), ClientUtilsKt.dpToPxFloat(12.0f), 0.0f, 0.0f, 12),
                null, null, 26).createDrawable());
        // Each time the view is set up, the scroll starts at the top.
        getBinding().nestedScroll.scrollTo(0, 0);
        ImageView imageView = getBinding().image;
        Drawable image = find.getImage();
        // Only a DrawableCarClassImage has a drawable to show; null or any other image type clears
        // the view.
        imageView.setImageDrawable(image == null || !(image instanceof Drawable)
                ? null : image);
        // Observers are bound to the view lifecycle owner, so they stop with the view and are
        // attached again each time the view is recreated.
        mainViewModel.getCurrentOrder().observe(getViewLifecycleOwner(), new CarClassObserver(this, find, 0));
        mainViewModel.getCarClassPrices().observe(getViewLifecycleOwner(), new CarClassObserver(this, find, 1));
        mainViewModel.getPriceLoading().observe(getViewLifecycleOwner(), new FragmentEventListener2(this, 0));
        mainViewModel.getMissingOptionHint().observe(getViewLifecycleOwner(), new FragmentEventListener2(this, 1));
        mainViewModel.getUserProfile().observe(getViewLifecycleOwner(), new FragmentEventListener2(this, 2));
        mainViewModel.getDriversCount().observe(getViewLifecycleOwner(), new FragmentEventListener2(this, 3));
        List<CarClass.Option> list = find.getOptions();
        // When any options exist, the price line is hidden and only Counter options get a view;
        // options of other types add nothing.
        if (!list.isEmpty()) {
            Context context = getContext();
            if (context != null) {
                ShimmerTextView shimmerTextView = getBinding().currentPrice;
                AppUtilsKt.setVisible(shimmerTextView, false);
                Iterator<CarClass.Option> it = list.iterator();
                Number previousViewId = null;
                while (it.hasNext()) {
                    CarClass.Option next = it.next();
                    CarClass.Option.OptionType optionType = next.getType();
                    if (optionType instanceof CarClass.Option.OptionType.Counter) {
                        CarClass.Option.OptionType.Counter counter = (CarClass.Option.OptionType.Counter) optionType;
                        CounterView counterView = new CounterView(context);
                        int generateViewId = View.generateViewId();
                        counterView.setId(generateViewId);
                        counterView.setupCounterItem(counter);
                        // Each counter is placed below the image or below the previous counter
                        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-2, -2);
                        layoutParams.topMargin = ClientUtilsKt.dpToPx(8);
                        layoutParams.topToBottom = previousViewId == null ? telsanix.taxi711.R.id.image : previousViewId.intValue();
                        // 0 is ConstraintLayout's PARENT_ID, so left and right are pinned to the
                        // parent and the counter is centred horizontally.
                        layoutParams.leftToLeft = 0;
                        layoutParams.rightToRight = 0;
                        counterView.setLayoutParams(layoutParams);
                        // Remembering this id makes the next counter chain below this one.
                        previousViewId = generateViewId;
                        Order order = mainViewModel.getCurrentOrder().getValue();
                        if (order != null) {
                            Iterable<Order.SelectedCarClassOption> selectedOptions = order.getSelectedCarClassOptions();
                            if (selectedOptions != null) {
                                Order.SelectedCarClassOption selected = null;
                                for (Order.SelectedCarClassOption selectedCarClassOption : selectedOptions) {
                                    // Restores the value already chosen on the order by matching
                                    // option ids. The stored value must be an integer string, or
                                    // parseInt throws NumberFormatException.
                                    if (Objects.equals(selectedCarClassOption.getId(), next.getOptionId())) {
                                        selected = selectedCarClassOption;
                                        break;
                                    }
                                }
                                if (selected != null) {
                                    counterView.setCurrentValue(Integer.parseInt(selected.getSelectedValue()));
                                }
                            }
                        }
                        // The change listener is set only after the restored value, so restoring
                        // through setCurrentValue cannot reach OptionValueChangeListener.
                        getBinding().nestedScrollRoot.addView(counterView);
                        counterView.setValueChangeListener(new NewOrderLambda(this, next));
                    }
                }
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * Key under which the car class for a position is stored; for example, position 3 gives
         * "Companion_car_classes_model:3".
         */
        public final String getCarClassKey(int position) {
            return Companion.class.getSimpleName() + "_car_classes_model:" + position;
        }
    }

    /**
     * Builds the page's binding from the fragment's view, naming the first view it can't find.
     */
    private final class BindingFactory extends Lambda implements Function1 {
        BindingFactory() {
            super(1);
        }

        @Override
        public Object invoke(Object fragment) {
            View view = ExpandedTariffInfoFragment.this.requireView();
            int id = telsanix.taxi711.R.id.background;
            View background = ViewBindings.findChildViewById(view, id);
            if (background != null) {
                id = telsanix.taxi711.R.id.create_order;
                MaterialButton createOrder = ViewBindings.findChildViewById(view, id);
                if (createOrder != null) {
                    id = telsanix.taxi711.R.id.current_price;
                    ShimmerTextView currentPrice = ViewBindings.findChildViewById(view, id);
                    if (currentPrice != null) {
                        id = telsanix.taxi711.R.id.description;
                        TextView description = ViewBindings.findChildViewById(view, id);
                        if (description != null) {
                            id = telsanix.taxi711.R.id.gradient_bottom;
                            View gradientBottom = ViewBindings.findChildViewById(view, id);
                            if (gradientBottom != null) {
                                id = telsanix.taxi711.R.id.image;
                                ImageView image = ViewBindings.findChildViewById(view, id);
                                if (image != null) {
                                    id = telsanix.taxi711.R.id.nested_scroll;
                                    NestedScrollView nestedScroll = ViewBindings.findChildViewById(view, id);
                                    if (nestedScroll != null) {
                                        id = telsanix.taxi711.R.id.nested_scroll_root;
                                        ConstraintLayout nestedScrollRoot = ViewBindings.findChildViewById(view, id);
                                        if (nestedScrollRoot != null) {
                                            id = telsanix.taxi711.R.id.tariff_name;
                                            TextView tariffName = ViewBindings.findChildViewById(view, id);
                                            if (tariffName != null) {
                                                return new PagerFragmentExpandedTariffInfoBinding((ConstraintLayout) view, background,
                                                        createOrder, currentPrice, description, gradientBottom, image, nestedScroll,
                                                        nestedScrollRoot, tariffName);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }
}
