/*
 * Drives the payment methods screen. It binds the menu layout and feeds the selection view model's
 * live values to the main view and to this fragment. Clicks on methods, cards, bonuses, add card
 * and the toolbar become view-model calls, sheets or a confirm dialog. The selection view model is
 * built lazily with the injected factory, so u0 must assign factory and settingsService before the
 * first getViewModel call. The sheet and dialog paths do nothing when z() returns null.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import android.animation.LayoutTransition;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class PaymentMethodsFragment extends BaseFragment2 {

    /**
     * Only index 2 is filled, by the static block; getBinding passes that entry to the binding
     * delegate.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Assigned in u0; until then the lazy viewModel initializer finds null and does not complete.
     */
    public ViewModelProvider.Factory factory;
    public SettingsService settingsService;
    public final Lazy viewModel;
    public final BindingDelegate binding;
    public final Lazy mainViewModel;

    /**
     * Handles a delete click on a bank card by storing the card in the activity under the
     * cardToDelete key and then showing CardActionsFragment in the general container.
     */
    final class CardDeleteClickListener extends Lambda implements Function1 {
        private final PaymentMethodsFragment fragment;

        CardDeleteClickListener(PaymentMethodsFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object o) {
            PaymentMethod.BankCardPayment bankCardPayment = (PaymentMethod.BankCardPayment) o;
            Intrinsics.checkNotNullParameter(bankCardPayment, "it");
            FragmentActivity activity2 = this.fragment.getActivity();
            if (activity2 != null) {
                Intrinsics.checkNotNullParameter(activity2, "parent");
                Intrinsics.checkNotNullParameter(bankCardPayment, "card");
                AppUtilsKt.putArgument(activity2, "CardActionsFragment::cardToDelete", bankCardPayment);
                BaseFragment sheet = new CardActionsFragment();
                androidx.fragment.app.FragmentManager supportFragmentManager = activity2.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "act.supportFragmentManager");
                sheet.showSheet(supportFragmentManager, telsanix.taxi711.R.id.general_view_fragment_container, "CardActionsFragment");
            }
            return Unit.INSTANCE;

        }
    }

    /**
     * Sends a tapped payment method down one of three paths: plain methods are selected at once, a
     * pin-code method opens PinCodeSelector, and add-card or bank-card methods may first need
     * confirmation.
     */
    final class MethodClickListener extends Lambda implements Function1 {
        private final PaymentMethodsFragment fragment;

        MethodClickListener(PaymentMethodsFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object o) {
            PaymentMethod paymentMethod = (PaymentMethod) o;
            Intrinsics.checkNotNullParameter(paymentMethod, "it");
            PaymentMethodsFragment fragment = this.fragment;
            // Any method that is not add-card, bank-card or pin-code is selected directly, without
            // checking z().
            if (!(paymentMethod instanceof PaymentMethod.AddCardPayment) && !(paymentMethod instanceof PaymentMethod.BankCardPayment) && !(paymentMethod instanceof PaymentMethod.PinCodePayment)) {
                fragment.getViewModel().selectPaymentMethod(paymentMethod);
            } else if (paymentMethod instanceof PaymentMethod.PinCodePayment) {
                FragmentActivity activity2 = fragment.getActivity();
                if (activity2 != null) {
                    BaseFragment sheet = new PinCodeSelector();
                    androidx.fragment.app.FragmentManager supportFragmentManager = activity2.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "act.supportFragmentManager");
                    sheet.showSheet(supportFragmentManager, telsanix.taxi711.R.id.general_view_fragment_container, "PinCodeChooser");
                }
            } else {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    SettingsService settingsService = fragment.settingsService;
                    // Reaching this branch before u0 has set settingsService ends in throw null.
                    if (settingsService == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingsService");
                        throw null;
                    }
                    String str = settingsService.getContractInfo();
                    // A non-empty text means the choice has to be confirmed first
                    if (str.length() > 0) {
                        ResourceManager resManager = ResourceManager.Companion.instance;
                        if (resManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("instance");
                            throw null;
                        }
                        String resString = resManager.getString(telsanix.taxi711.R.string.dont_ask_anymore);
                        // The listener gets both the fragment and the chosen method and is set as
                        // the yes action. The no action is left null, so Cancel does not select
                        // anything.
                        SubscribeLambda listener = new SubscribeLambda(fragment, paymentMethod);
                        Intrinsics.checkNotNullParameter(listener, "listener");
                        Intrinsics.checkNotNullParameter(str, "title");
                        String resString1 = fragment.getString(telsanix.taxi711.R.string.ok);
                        Intrinsics.checkNotNullExpressionValue(resString1, "getString(R.string.ok)");
                        Intrinsics.checkNotNullParameter(resString1, "text");
                        String resString2 = fragment.getString(telsanix.taxi711.R.string.cancel);
                        Intrinsics.checkNotNullExpressionValue(resString2, "getString(R.string.cancel)");
                        Intrinsics.checkNotNullParameter(resString2, "text");
                        // The dialog uses the settings text as its title, with OK and Cancel
                        // labels and the dont_ask_anymore text. Its dont-ask option is enabled but
                        // not visible and starts unchecked.
                        YandexLikeAlertFragment alert = new YandexLikeAlertFragment();
                        alert.onYesListener = listener;
                        alert.onNoListener = null;
                        alert.yesText = resString1;
                        alert.hint = null;
                        alert.noText = resString2;
                        alert.title = str;
                        alert.hasDontAsk = true;
                        alert.dontAskVisible = false;
                        alert.skipReorder = true;
                        alert.dontAskText = resString;
                        alert.checkboxVisible = false;
                        alert.cancelable = true;
                        alert.textFieldVisible = false;
                        alert.titleResId = null;

                        androidx.fragment.app.FragmentManager supportFragmentManager1 = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager1, "act.supportFragmentManager");
                        alert.show(supportFragmentManager1, telsanix.taxi711.R.id.general_view_fragment_container);
                    } else {
                        fragment.getViewModel().selectPaymentMethod(paymentMethod);
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }

    public PaymentMethodsFragment() {
        super(telsanix.taxi711.R.layout.fragment_menu_payments);

        // The ViewModelProvider lookup under the default key: the default-key prefix plus the
        // canonical name, for example
        // androidx.lifecycle.ViewModelProvider.DefaultKey:unnamed.PaymentMethodsSelectionViewModel.
        // An existing instance stored under that key is reused; otherwise the factory builds a new
        // one.
        final class SelectionViewModelInitializer extends Lambda implements Function0 {
            SelectionViewModelInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                PaymentMethodsFragment fragment = PaymentMethodsFragment.this;
                ViewModelProvider.Factory factory = fragment.factory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                String canonicalName = PaymentMethodsSelectionViewModel.class.getCanonicalName();
                // Local and anonymous classes have no canonical name, so no key could be formed.
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<PaymentMethodsSelectionViewModel> modelClass = PaymentMethodsSelectionViewModel.class;
                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName);
                return new ViewModelProvider(fragment, factory).get(key, modelClass);
            }
        }
        this.viewModel = LazyKt.lazy(new SelectionViewModelInitializer());

        final class MainViewModelInitializer extends Lambda implements Function0 {
            MainViewModelInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Built only on first access and then cached by the lazy delegate.
                return (MainViewModel) new ViewModelProvider(PaymentMethodsFragment.this.requireActivity()).get(MainViewModel.class);
            }
        }
        this.mainViewModel = LazyKt.lazy(new MainViewModelInitializer());
        // The binding comes from PaymentMethodsBindingFactory, which throws if a required child
        // view is missing.
        this.binding = ViewUtils.fragmentViewBinding(this, new PaymentMethodsBindingFactory());
    }

    public final FragmentMenuPaymentsBinding getBinding() {
        return (FragmentMenuPaymentsBinding) this.binding.getValue(this, delegatedProperties[2]);
    }

    public final PaymentMethodsSelectionViewModel getViewModel() {
        return (PaymentMethodsSelectionViewModel) viewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Value 4 is LayoutTransition.CHANGING, so size changes inside the add-card container
        // animate too.
        LayoutTransition transition = getBinding().addCardRoot.getLayoutTransition();
        if (transition != null) {
            transition.enableTransitionType(4);
        }
        // These two assignments must come before the first getViewModel call on the next lines,
        // because the lazy initializer reads factory.
        AppComponent2.ActivityComponentImpl component = (AppComponent2.ActivityComponentImpl) AppComponentHolder.getComponent();
        this.factory = component.placeSearchViewModelFactoryProvider.get();
        this.settingsService = component.appComponent.settingsServiceProvider.get();
        // The main view gets a separate consumer for each stream, told apart by indexes 0 to 2.
        getViewModel().getBonusBalance().observe(getViewLifecycleOwner(), new PaymentMethodsViewConsumer(getBinding().mainView, 0));
        getViewModel().getSelectedPaymentMethod().observe(getViewLifecycleOwner(), new PaymentMethodsViewConsumer(getBinding().mainView, 1));
        getViewModel().getPaymentMethods().observe(getViewLifecycleOwner(), new PaymentMethodsViewConsumer(getBinding().mainView, 2));
        getViewModel().getBonusesEnabled().observe(getViewLifecycleOwner(), new FragmentObserver(this, 0));
        getViewModel().getLoading().observe(getViewLifecycleOwner(), new FragmentObserver(this, 1));
        getBinding().addCard.setOnClickListener(new PaymentMethodsClickListener(this, 0));

        final class BonusesClickListener extends Lambda implements Function0 {
            BonusesClickListener() {
                super(0);
            }

            @Override
            public Object invoke() {
                FragmentActivity activity2 = PaymentMethodsFragment.this.getActivity();
                if (activity2 != null) {
                    BaseFragment sheet = BonusesBottomSheet.Companion.newInstance(activity2, new BonusesSheetListener(PaymentMethodsFragment.this));
                    androidx.fragment.app.FragmentManager supportFragmentManager = activity2.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "act.supportFragmentManager");
                    sheet.showSheet(supportFragmentManager, telsanix.taxi711.R.id.general_view_fragment_container, "BonusesBottomSheet");
                }
                return Unit.INSTANCE;
            }
        }
        getBinding().mainView.setBonusesClick(new BonusesClickListener());
        getBinding().toolbar.setNavigationOnClickListener(new PaymentMethodsClickListener(this, 1));
        getViewModel().getMessage().observe(getViewLifecycleOwner(), new FragmentObserver(this, 2));
        getBinding().mainView.setMethodClick(new MethodClickListener(this));
        getBinding().mainView.setCardDeleteClick(new CardDeleteClickListener(this));
    }

    static {
        KProperty[] kPropertyArr = new KProperty[3];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PaymentMethodsFragment.class), "binding",
                "getBinding()Luptaxi/all/databinding/FragmentMenuPaymentsBinding;");
        kPropertyArr[2] = bindingProperty;
        delegatedProperties = kPropertyArr;
    }
}
