/*
 * Fragment that shows the user's payment methods and applies the chosen one through
 * PaymentMethodsSelectionViewModel. onViewCreated pulls its services and the view model factory
 * from the app component. It then wires the lazily built view binding to click handlers and to six
 * view model live values, and registers for text size changes. The view model is created on the
 * first getViewModel call, so viewModelFactory must be set before that; onViewCreated does this
 * first. Choices that need extra steps open further sheets: pin code, bonuses, card actions, or an
 * alert that shows the contract info.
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

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.tolstykh.textviewrichdrawable.TextViewRichDrawable;

import java.util.Map;

import telsanix.all.ui.extra_views.CardViewProgress;
import telsanix.all.ui.main_screen.authorized.main.view.payment_methods_view.PaymentMethodsViewImpl;

public final class PaymentMethodDialogFragment extends BaseFragment implements TextSizeAware {
    /**
     * Created on the first getViewModel call by ViewModelInitializer and scoped to this fragment.
     * Reading it before onViewCreated sets viewModelFactory throws
     * UninitializedPropertyAccessException.
     */
    public final Lazy viewModel;
    /**
     * View binding delegate from ViewUtils.fragmentViewBinding. BindingFactory builds the binding,
     * and getBinding reads it with the property reference at delegatedProperties[1].
     */
    public final BindingDelegate bindingProperty;
    /**
     * Not assigned in this class; while it is null, the heights reported by HeightListener are
     * dropped.
     */
    public Function2<? super Float, ? super Boolean, Unit> sizeListener;
    /**
     * These three fields are filled from the activity component at the start of onViewCreated and
     * are null until then.
     */
    public SettingsService settingsService;
    public NewOrderService router;
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Property references for the delegated properties, indexed the way getBinding expects.
     */
    public static final KProperty[] delegatedProperties;
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public static final Companion Companion;

    public PaymentMethodDialogFragment() {
        // Resolves the view model through a ViewModelProvider owned by this fragment, so repeated
        // resolutions within that scope return the same instance.
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                PaymentMethodDialogFragment fragment = PaymentMethodDialogFragment.this;
                ViewModelProvider.Factory factory = fragment.viewModelFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                ViewModel viewModel = new ViewModelProvider(fragment, factory).get(PaymentMethodsSelectionViewModel.class);
                return (PaymentMethodsSelectionViewModel) viewModel;
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        // Only the initializer is stored here; nothing is created until getViewModel is first
        // called.
        viewModel = LazyKt.lazy(new ViewModelInitializer());
        // Builds the binding from the content view by looking up each required child in a fixed
        // order: add card, background, main view, menu root, ok button, progress. missingId is
        // advanced before each lookup, so when one fails it still holds that view's id. For
        // example, if add_card and background are found but main_view is not, the exception names
        // main_view. The receiver argument is ignored, and the root is cast to FrameLayout.
        final class BindingFactory extends Lambda implements Function1 {
            @Override
            public Object invoke(Object receiver) {
                View view = PaymentMethodDialogFragment.this.getContentView();
                int missingId = telsanix.taxi711.R.id.add_card;
                TextViewRichDrawable addCard = (TextViewRichDrawable) ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.add_card);
                if (addCard != null) {
                    missingId = telsanix.taxi711.R.id.background;
                    ImageView background = (ImageView) ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.background);
                    if (background != null) {
                        missingId = telsanix.taxi711.R.id.main_view;
                        PaymentMethodsViewImpl mainView = (PaymentMethodsViewImpl) ViewBindings.findChildViewById(view,
                                telsanix.taxi711.R.id.main_view);
                        if (mainView != null) {
                            missingId = telsanix.taxi711.R.id.menu_root;
                            LinearLayout menuRoot = (LinearLayout) ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.menu_root);
                            if (menuRoot != null) {
                                missingId = telsanix.taxi711.R.id.ok;
                                MaterialButton ok = (MaterialButton) ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.ok);
                                if (ok != null) {
                                    missingId = telsanix.taxi711.R.id.progress;
                                    CardViewProgress progress = (CardViewProgress) ViewBindings.findChildViewById(view,
                                            telsanix.taxi711.R.id.progress);
                                    if (progress != null) {
                                        return new PaymentMethodDialogBinding((FrameLayout) view, addCard, background, mainView, menuRoot, ok, progress);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup returns null; the message carries the resource name of
                // missingId.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingFactory() {
                super(1);
            }
        }
        bindingProperty = ViewUtils.fragmentViewBinding(this, new BindingFactory());
    }

    /**
     * Index 1 holds the "binding" property reference built in the static block.
     */
    public final PaymentMethodDialogBinding getBinding() {
        return (PaymentMethodDialogBinding) bindingProperty.getValue(this, delegatedProperties[1]);
    }

    public final PaymentMethodsSelectionViewModel getViewModel() {
        return (PaymentMethodsSelectionViewModel) viewModel.getValue();
    }

    @Override
    public void onTextSizesChanged(Map<TextSize, Float> sizes) {
        // The add card text and the ok button both take the L entry of the map; other sizes in the
        // map are not used here.
        TextView addCard = getBinding().addCard;
        TextSize size = TextSize.L;
        addCard.setTextSize(AppUtilsKt.floatOrZero(sizes.get(size)));
        getBinding().ok.setTextSize(AppUtilsKt.floatOrZero(sizes.get(size)));
    }

    @Override
    public int getContentLayoutId() {
        // Layout whose children BindingFactory looks up; its root must be a FrameLayout for that
        // cast to succeed.
        return telsanix.taxi711.R.layout.payment_method_dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dependencies must be set here before any getViewModel call below, because the lazy view
        // model reads viewModelFactory when it is first resolved.
        AppComponent2.ActivityComponentImpl component = (AppComponent2.ActivityComponentImpl) AppComponentHolder.getComponent();
        settingsService = component.appComponent.settingsServiceProvider.get();
        router = component.orderManagerProvider.get();
        viewModelFactory = component.placeSearchViewModelFactoryProvider.get();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Makes sure the activity-scoped main view model exists
            MainViewModel mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        }
        // Forwards each slide height as a float to sizeListener with the flag true.
        final class HeightListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object height) {
                float floatValue = ((Number) height).floatValue();
                Function2<? super Float, ? super Boolean, Unit> sizeListener = PaymentMethodDialogFragment.this.sizeListener;
                if (sizeListener != null) {
                    sizeListener.invoke(floatValue, Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }

            public HeightListener() {
                super(1);
            }
        }
        setOnSlide(new HeightListener());
        // The ok button and the add card row share PaymentMethodDialogClickListener and are told
        // apart by the indexes 0 and 1.
        getBinding().ok.setOnClickListener(new PaymentMethodDialogClickListener(this, 0));
        // Each observer is built with this fragment and its own index from 0 to 5, one per live
        // value. They are tied to the view lifecycle, so they stop receiving updates once the view
        // is destroyed.
        getViewModel().getMessage().observe(getViewLifecycleOwner(), new PaymentMethodDialogObserver(this, 0));
        getViewModel().getLoading().observe(getViewLifecycleOwner(), new PaymentMethodDialogObserver(this, 1));
        getViewModel().getSelectedPaymentMethod().observe(getViewLifecycleOwner(), new PaymentMethodDialogObserver(this, 2));
        getViewModel().getPaymentMethods().observe(getViewLifecycleOwner(), new PaymentMethodDialogObserver(this, 3));
        getViewModel().getBonusBalance().observe(getViewLifecycleOwner(), new PaymentMethodDialogObserver(this, 4));
        getViewModel().getBonusesEnabled().observe(getViewLifecycleOwner(), new PaymentMethodDialogObserver(this, 5));
        getBinding().addCard.setOnClickListener(new PaymentMethodDialogClickListener(this, 1));
        // Opens the bonuses sheet in the general container with a BonusesListener bound to this
        // fragment. It does nothing when the fragment has no activity.
        final class BonusesClick extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                FragmentActivity activity = PaymentMethodDialogFragment.this.getActivity();
                if (activity != null) {
                    BaseFragment bonusesSheet = BonusesBottomSheet.Companion.create(activity, new BonusesListener(PaymentMethodDialogFragment.this));
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    bonusesSheet.showSheet(fragmentManager, telsanix.taxi711.R.id.general_view_fragment_container, "BonusesBottomSheet");
                }
                return Unit.INSTANCE;
            }

            public BonusesClick() {
                super(0);
            }
        }
        getBinding().mainView.setBonusesClick(new BonusesClick());
        // Routes a tapped method by its type. Methods other than add card, bank card and pin code
        // are selected at once. A pin code opens the pin code selector sheet. Add card and bank
        // card are selected only after the contract info check below. The selector and the check
        // both need an attached activity; otherwise the tap is ignored.
        final class MethodClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object selected) {
                PaymentMethod method = (PaymentMethod) selected;
                PaymentMethodDialogFragment fragment = PaymentMethodDialogFragment.this;
                if (!(method instanceof PaymentMethod.AddCardPayment) && !(method instanceof PaymentMethod.BankCardPayment)
                        && !(method instanceof PaymentMethod.PinCodePayment)) {
                    fragment.getViewModel().selectPaymentMethod(method);
                } else if (method instanceof PaymentMethod.PinCodePayment) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        BaseFragment pinCodeChooser = new PinCodeSelector();
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        pinCodeChooser.showSheet(fragmentManager, telsanix.taxi711.R.id.general_view_fragment_container, "PinCodeChooser");
                    }
                } else {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        SettingsService settingsService = fragment.settingsService;
                        if (settingsService == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("settingsService");
                            throw null;
                        }
                        // An empty contract info string skips the alert, and the method is
                        // selected directly in the else branch.
                        String title = settingsService.getContractInfo();
                        // A configured warning is confirmed by the user before the method is applied
                        if (title.length() > 0) {
                            ResourceManager resources = ResourceManager.Companion.instance;
                            if (resources == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("instance");
                                throw null;
                            }
                            String dontAskText = resources.getString(telsanix.taxi711.R.string.dont_ask_anymore);
                            // PaymentConfirmListener carries the fragment and the method and runs
                            // as the yes action; no action is set for cancel.
                            PaymentConfirmListener listener = new PaymentConfirmListener(fragment, method);
                            String okText = fragment.getString(telsanix.taxi711.R.string.ok);
                            String cancelText = fragment.getString(telsanix.taxi711.R.string.cancel);
                            // The alert uses the contract info as its title, offers ok and cancel,
                            // and can be dismissed. It shows the don't ask again option and hides
                            // the checkbox and the text field.
                            YandexLikeAlertFragment dialog = new YandexLikeAlertFragment();
                            dialog.onYesListener = listener;
                            dialog.onNoListener = null;
                            dialog.yesText = okText;
                            dialog.hint = null;
                            dialog.noText = cancelText;
                            dialog.title = title;
                            dialog.cancelable = true;
                            dialog.checkboxVisible = false;
                            dialog.dontAskVisible = true;
                            dialog.dontAskText = dontAskText;
                            dialog.hasDontAsk = false;
                            dialog.skipReorder = true;
                            dialog.textFieldVisible = false;
                            dialog.titleResId = null;
                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            dialog.show(fragmentManager, telsanix.taxi711.R.id.general_view_fragment_container);
                        } else {
                            fragment.getViewModel().selectPaymentMethod(method);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            public MethodClick() {
                super(1);
            }
        }
        getBinding().mainView.setMethodClick(new MethodClick());
        // Hands the tapped bank card to putArgument on the activity under the
        // CardActionsFragment::cardToDelete key, then opens CardActionsFragment in the general
        // container. It is ignored when there is no activity.
        final class CardDeleteClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object selected) {
                PaymentMethod.BankCardPayment card = (PaymentMethod.BankCardPayment) selected;
                FragmentActivity activity = PaymentMethodDialogFragment.this.getActivity();
                if (activity != null) {
                    AppUtilsKt.putArgument(activity, "CardActionsFragment::cardToDelete", card);
                    BaseFragment cardActions = new CardActionsFragment();
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    cardActions.showSheet(fragmentManager, telsanix.taxi711.R.id.general_view_fragment_container, "CardActionsFragment");
                }
                return Unit.INSTANCE;
            }

            public CardDeleteClick() {
                super(1);
            }
        }
        getBinding().mainView.setCardDeleteClick(new CardDeleteClick());
        // TextSizeChanger must have been initialized with a Context before this view is created,
        // or these checks throw IllegalStateException. The fragment and then its main view are
        // each passed to setCallback, and the instance is read again before the second call.
        TextSizeChanger textSizeChanger = TextSizeChanger.Companion.instance;
        if (textSizeChanger == null) {
            throw new IllegalStateException("Text size changer has not been initialized via `initialize(Context)` method");
        }
        textSizeChanger.setCallback(this);
        textSizeChanger = TextSizeChanger.Companion.instance;
        if (textSizeChanger == null) {
            throw new IllegalStateException("Text size changer has not been initialized via `initialize(Context)` method");
        }
        PaymentMethodsViewImpl mainView = getBinding().mainView;
        textSizeChanger.setCallback(mainView);
    }

    static {
        // Only slot 1 is filled, and getBinding relies on that index holding the binding property
        // reference; slot 0 stays null.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PaymentMethodDialogFragment.class), "binding", "getBinding()Luptaxi/all/databinding/PaymentMethodDialogBinding;");
        properties[1] = bindingReference;
        delegatedProperties = properties;
        Companion = new Companion(null);
    }
}
