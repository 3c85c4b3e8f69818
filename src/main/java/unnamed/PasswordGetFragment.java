/*
 * Runs the password-entry screen: f0 gets a PasswordRequestViewModel2 from the fragment's
 * view-model store, using a factory built from injected services. u0 then wires the buttons, the
 * pin text watcher and four observers to that view model and, when a request method was set,
 * starts the password request. Every method reaches views through getBinding, whose binding is
 * produced on demand by PasswordGetBinder. u0 and showConfirmDialog read the viewModel field set
 * in f0 and end in throw null if it is still null. showConfirmDialog lets the user repeat a given
 * action or leave, and leaving returns focus to the pin field and hides the keyboard.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import telsanix.taxi711.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;
import io.reactivex.rxjava3.internal.functions.Functions;
import androidx.lifecycle.ViewModelStore;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.rxjava3.kotlin.DisposableKt;

public final class PasswordGetFragment extends BaseFragment2 {

    /**
     * Holds one property descriptor, for binding, filled in by the static block; getBinding passes
     * propertyDelegates[0] to the delegate.
     */
    public static final KProperty[] propertyDelegates;
    public static final Companion Companion;
    /**
     * Built on first use from PasswordGetBinder, which throws if any required view is missing from
     * the layout.
     */
    public final BindingDelegate binding = ViewUtils.fragmentViewBinding(this, new PasswordGetBinder());
    public PasswordRequestViewModel2 viewModel;
    /**
     * Starts as an empty string, so u0 passes the view model a non-null phone even if it was never
     * assigned.
     */
    public String phone = "";
    /**
     * While this is null, u0 still registers its observers but starts no password request.
     */
    public Settings.PasswordRequestMethod passwordMethod;

    public Function0<Unit> onSuccess;
    public Function0<Unit> onFailure;

    /**
     * Stored once f0 builds it; the store lookup in f0 uses this same factory.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public PasswordGetFragment() {
        super(R.layout.fragment_password_get);
    }

    @Override
    public void applyBottomInset(int bottomMargin) {
        FrameLayout container = getBinding().enterPasswordContainer;
        Intrinsics.checkNotNullExpressionValue(container, "binding.enterPasswordContainer");
        AppUtilsKt.setBottomMargin(container, bottomMargin);
    }

    /**
     * Shows a cancelable alert titled title, whose repeat choice calls
     * viewModel.handleAction(action) again and whose exit choice refocuses the pin field. It does
     * nothing when z() returns null, because the dialog is shown through that activity's fragment
     * manager.
     */
    public final void showConfirmDialog(PasswordRequestViewModel2.Action action, String title) {
        FragmentActivity act = getActivity();
        if (act == null) {
            return;
        }
        // The shared ResourceManager instance supplies the button and checkbox texts; if there is
        // no instance, the method ends in throw null and shows no dialog.
        ResourceManager resources = ResourceManager.Companion.instance;
        if (resources == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        if (resources == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        String dontAskText = resources.getString(R.string.dont_ask_anymore);
        String repeatText = resources.getString(R.string.repeat);
        Intrinsics.checkNotNullParameter(repeatText, "text");
        Intrinsics.checkNotNullParameter(title, "title");
        // Captures action, so each dialog replays the action it was opened for; viewModel is read
        // when the choice is made, not when the dialog is built.
        final class RepeatAction extends Lambda implements kotlin.jvm.functions.Function1 {

            public RepeatAction() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                YandexLikeAlertFragment.AlertData it = (YandexLikeAlertFragment.AlertData) o;
                Intrinsics.checkNotNullParameter(it, "it");
                PasswordRequestViewModel2 passwordViewModel = PasswordGetFragment.this.viewModel;
                if (passwordViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("enterPassViewModel");
                    throw null;
                }
                passwordViewModel.handleAction(action);
                return Unit.INSTANCE;
            }
        }

        RepeatAction repeatAction = new RepeatAction();
        String exitText = resources.getString(R.string.exit);
        Intrinsics.checkNotNullParameter(exitText, "text");
        // getActivity() is read again when this choice is made, and the keyboard is hidden only if that
        // activity is non-null; the pin view gets focus either way.
        final class ExitAction extends Lambda implements kotlin.jvm.functions.Function1 {

            public ExitAction() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                YandexLikeAlertFragment.AlertData it = (YandexLikeAlertFragment.AlertData) o;
                Intrinsics.checkNotNullParameter(it, "it");
                PasswordGetFragment fragmentThis = PasswordGetFragment.this;
                Companion companion = PasswordGetFragment.Companion;
                fragmentThis.getBinding().enterPasswordPinView.requestFocus();
                Fragment fragment = PasswordGetFragment.this;
                Intrinsics.checkNotNullParameter(fragment, "<this>");
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    KeyboardUtils.hideKeyboard(activity);
                }
                return Unit.INSTANCE;
            }
        }

        ExitAction exitAction = new ExitAction();
        YandexLikeAlertFragment alertFragment = new YandexLikeAlertFragment();
        alertFragment.onNoListener = exitAction;
        alertFragment.onYesListener = repeatAction;
        alertFragment.yesText = repeatText;
        alertFragment.titleResId = null;
        alertFragment.noText = exitText;
        alertFragment.title = title;
        alertFragment.hasDontAsk = true;
        alertFragment.textFieldVisible = false;
        alertFragment.cancelable = true;
        alertFragment.dontAskText = dontAskText;
        alertFragment.dontAskVisible = false;
        alertFragment.skipReorder = true;
        alertFragment.checkboxVisible = false;
        alertFragment.hint = null;
        // The dialog goes into R.id.enter_activity_container through the activity's fragment
        // manager, not into this fragment's own views.
        androidx.fragment.app.FragmentManager fragmentManager = act.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "act.supportFragmentManager");
        alertFragment.show(fragmentManager, R.id.enter_activity_container);
    }

    public final FragmentPasswordGetBinding getBinding() {
        // Each call goes through the delegate and passes it the binding property descriptor from
        // the static block.
        return (FragmentPasswordGetBinding) binding.getValue(this, propertyDelegates[0]);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppComponent2.SubComponentImpl component =
                new AppComponent2.SubComponentImpl(((AppComponent2) AppUtils.getComponents(AppUtils.application).getAppGraph()).appComponent, new RouterModule(), null);
        RouterModule passwordGetModule = component.module;
        VerificationSource interactor = component.interactorProvider.get();
        AccountRepository accountService = component.appComponent.accountServiceProvider.get();
        ResourceManager resourcesManager = component.appComponent.dispatchersProvider.get();
        SettingsService settingsService = component.appComponent.settingsServiceProvider.get();
        passwordGetModule.getClass();
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(accountService, "accountService");
        Intrinsics.checkNotNullParameter(resourcesManager, "resourcesManager");
        Intrinsics.checkNotNullParameter(settingsService, "settingsService");
        ViewModelProvider.Factory factory = Flows.viewModelFactory(new PasswordRequestViewModelFactory(interactor, accountService, resourcesManager, settingsService));
        viewModelFactory = factory;

        // Entries in the store's map a are keyed the way ViewModelProvider keys its default
        // entries, so a view model stored earlier for this class is reused instead of rebuilt.
        ViewModelStore viewModelStore = getViewModelStore();

        Class<PasswordRequestViewModel2> modelClass = PasswordRequestViewModel2.class;

        // Local and anonymous classes have no canonical name and so cannot form a key.
        String canonicalName = modelClass.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Here the key is
        // androidx.lifecycle.ViewModelProvider.DefaultKey:unnamed.PasswordRequestViewModel2.
        String key = StringUtils2.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel viewModel = new ViewModelProvider(viewModelStore, factory).get(key, PasswordRequestViewModel2.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, enterPassVMFactory)[EnterPasswordViewModel::class.java]");
        this.viewModel = (PasswordRequestViewModel2) viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // One FragmentClickListener2 class serves four controls, told apart by index: 0 toolbar
        // navigation, 1 another SMS, 2 another call, 3 have-not-got-password.
        getBinding().enterPasswordToolbar.setNavigationOnClickListener(new FragmentClickListener2(this, 0));
        getBinding().enterPasswordOneMoreSms.setOnClickListener(new FragmentClickListener2(this, 1));
        getBinding().enterPasswordOneMoreCall.setOnClickListener(new FragmentClickListener2(this, 2));
        getBinding().enterPasswordHaveNotGotPassword.setOnClickListener(new FragmentClickListener2(this, 3));
        TextView pinView = getBinding().enterPasswordPinView;
        Intrinsics.checkNotNullExpressionValue(pinView, "binding.enterPasswordPinView");
        pinView.addTextChangedListener(new PasswordTextWatcher(this));
        // Focus is requested now and again later through DelayedFocusAction, which is posted to
        // MainBus with delay 200L.
        getBinding().enterPasswordPinView.requestFocus();
        MainBus.instance.postDelayed(200L, new DelayedFocusAction(this));
        // The seconds container gets a rounded background in colorLightBackground with 8 dp
        // corners converted to pixels and a CornerSpec of colorBlack at 1 dp.
        getBinding().enterPasswordTimerSecondsContainer.setBackground(new DrawableSpec
                .RoundedSpec(
                        Integer.valueOf(
                                R.color.colorLightBackground),
                        null,
                        new DrawableSpec
                                .Corners(
                                ClientUtilsKt.dpToPxFloat(8.0f)),
                        null,
                        new DrawableSpec.CornerSpec(R.color.colorBlack,
                                ClientUtilsKt.dpToPx(1),
                                null,
                                0,
                                0,
                                28),
                        10)
                .createDrawable());
        PasswordRequestViewModel2 passwordRequestViewModel2 = this.viewModel;
        if (passwordRequestViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("enterPassViewModel");
            throw null;
        }
        // The four observers share one PasswordObserver class; indices 0 to 3 match actionState,
        // uiState, progressState and resultEvents, and all are bound to the owner from V().
        passwordRequestViewModel2.actionState.observe(getViewLifecycleOwner(), new PasswordObserver(this, 0));

        PasswordRequestViewModel2 passwordRequestViewModel22 = this.viewModel;
        if (passwordRequestViewModel22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("enterPassViewModel");
            throw null;
        }
        passwordRequestViewModel22.uiState.observe(getViewLifecycleOwner(), new PasswordObserver(this, 1));

        PasswordRequestViewModel2 passwordRequestViewModel23 = this.viewModel;
        if (passwordRequestViewModel23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("enterPassViewModel");
            throw null;
        }
        passwordRequestViewModel23.progressState.observe(getViewLifecycleOwner(), new PasswordObserver(this, 2));

        PasswordRequestViewModel2 passwordRequestViewModel24 = this.viewModel;
        if (passwordRequestViewModel24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("enterPassViewModel");
            throw null;
        }
        SingleLiveEvent resultEvents = passwordRequestViewModel24.resultEvents;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        resultEvents.observe(lifecycleOwner, new PasswordObserver(this, 3));
        Settings.PasswordRequestMethod passwordMethod = this.passwordMethod;
        String phone = this.phone;
        // The request starts inline here. With no passwordMethod nothing is requested, and while
        // isLoading is true a repeated u0 on the reused view model leaves the running request
        // untouched.
        if (passwordMethod != null) {
            PasswordRequestViewModel2 viewModel4 = this.viewModel;
            if (viewModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("enterPassViewModel");
                throw null;
            }
            Intrinsics.checkNotNullParameter(passwordMethod, "activatedPasswordMethod");
            Intrinsics.checkNotNullParameter(phone, "phone");
            if (!viewModel4.flag) {
                viewModel4.phone = phone;
                // isLoading is set before subscribing, so any later call is held off by the guard;
                // the settings-entries subscription, handled by CallbackDispatcher, is kept in the
                // view model's disposables.
                viewModel4.flag = true;
                viewModel4.requestMethod = passwordMethod;
                DisposableKt.addTo(viewModel4.settingsService.getAuthMethods().distinctUntilChanged().subscribe(new CallbackDispatcher(viewModel4),
                        Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION),
                        viewModel4.disposables);
                // The current attempt count seeds updateState: a null count gives 1, and a count
                // of 3 gives 3.
                Number number = (Integer) viewModel4.passwordRequestInteractor.getAttempts().getValue();
                viewModel4.updateState(number != null ? number.intValue() : 1);
            }

        }

    }

    public static final class Companion {
        /**
         * The a40 argument is ignored, and the static block passes null for it.
         */
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        KProperty[] properties = new KProperty[1];
        // Records the owner class, property name and getter signature of binding for the delegate
        // at index 0.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PasswordGetFragment.class), "binding", "getBinding()Luptaxi/all/databinding/FragmentPasswordGetBinding;");
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        propertyDelegates = properties;
        Companion = new Companion(null);
    }
}
