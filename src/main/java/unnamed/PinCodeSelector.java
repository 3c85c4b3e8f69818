/*
 * A fragment that shows a masked PIN input with a confirm button, a background image and a
 * progress bar. Its views are bound lazily through bindingDelegate and read back with getBinding.
 * onViewCreated fetches paymentsService from the application component and then wires the input
 * mask, the click handler, keyboard handling and a background with rounded top corners. Each
 * onResume queues a focus action and subscribes to the payments stream, and onPause clears that
 * subscription. onViewCreated must run before onResume, because onResume throws if paymentsService
 * is still unset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.chaos.view.PinView;

import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.slots.PredefinedSlots;
import ru.tinkoff.decoro.slots.Slot;
import ru.tinkoff.decoro.watchers.MaskFormatWatcher;
import com.google.android.material.button.MaterialButton;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class PinCodeSelector extends BaseFragment {
    /**
     * Assigned in onViewCreated; onResume throws through throwUninitialized if it is still null.
     */
    public PaymentsService paymentsService;
    public final BindingDelegate bindingDelegate;
    public final CoroutineScope stateLazy;
    /**
     * Holds the running padding animation so that the next call can cancel it before starting its
     * own.
     */
    public Animator paddingAnimator;
    /**
     * Collects the payment subscriptions made in onResume; onPause clears it, so each resume
     * starts with one live subscription.
     */
    public final CompositeDisposable disposables;
    /**
     * Holds a single property reference, built in the static block, which getBinding passes to the
     * delegate.
     */
    public static final KProperty[] delegatedProperties;
    public static final Companion COMPANION;


    /**
     * Animates the root's bottom padding from its current value to the target over 350 ms with
     * acceleration, for example from 0 to 300. Each frame goes to a PaddingUpdateListener built on
     * the root.
     */
    @Override
    public void animateBottomPadding(int paddingBottom) {
        FrameLayout root = getBinding().root;

        // Without this cancel, an older animator would keep writing padding and fight the new one.
        if (paddingAnimator != null) {
            paddingAnimator.cancel();
        }

        ValueAnimator animator = ValueAnimator.ofInt(root.getPaddingBottom(), paddingBottom);
        animator.addUpdateListener(new PaddingUpdateListener(root));
        animator.setDuration(350L);
        animator.setInterpolator(new AccelerateInterpolator());

        paddingAnimator = animator;

        animator.start();
    }


    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public PinCodeSelector() {
        super();
        this.disposables = new CompositeDisposable();
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        this.stateLazy = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        // Looks the views up in a fixed order: background, confirm, input, progress. missingId
        // always holds the ID of the lookup in progress, so the exception names the first view
        // that is absent. For example, if confirm is missing, missingId still holds the confirm ID
        // when the chain stops.
        this.bindingDelegate = ViewUtils.fragmentViewBinding(this, new Function1() {
            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The lambda's argument is only null-checked; the views are looked up in
                // getContentView instead.
                View view =
                        PinCodeSelector.this.getContentView();
                int missingId = telsanix.taxi711.R.id.background;
                ImageView background = (ImageView) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.background);
                if (background != null) {
                    missingId = telsanix.taxi711.R.id.confirm;
                    MaterialButton confirm = (MaterialButton) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.confirm);
                    if (confirm != null) {
                        missingId = telsanix.taxi711.R.id.input;
                        PinView input = (PinView) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.input);
                        if (input != null) {
                            missingId = telsanix.taxi711.R.id.progress;
                            ProgressBar progress = (ProgressBar) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.progress);
                            if (progress != null) {
                                return new FragmentPinCodeChooserBinding((FrameLayout) view, background, confirm, input, progress);
                            }
                        }
                    }
                }

                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: " + resourceName);
            }
        });
    }

    public final FragmentPinCodeChooserBinding getBinding() {
        return (FragmentPinCodeChooserBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public int getContentLayoutId() {
        return telsanix.taxi711.R.layout.fragment_pin_code_chooser;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // MainBus.Companion.run receives 250L together with FocusKeyboardAction.
        MainBus.instance.postDelayed(250L, new FocusKeyboardAction()::invoke);

        PaymentsService paymentsService = this.paymentsService;
        if (paymentsService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsService");
            throw null;
        }
        // Subscribes on the io scheduler and sends each emission to a CallbackDispatcher bound to
        // this fragment. Errors go to Functions.ERROR_CONSUMER and completion goes to an empty
        // action.
        Disposable subscription = paymentsService.getLoading().subscribeOn(Schedulers.io()).subscribe(new CallbackDispatcher(this), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
        // Passes the subscription together with disposables, which onPause clears.
        this.disposables.add(subscription);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Fetched before super.onViewCreated, so the service is already set while the base class
        // handles the view.
        this.paymentsService = ((AppComponent2.ActivityComponentImpl) AppComponentHolder.getComponent()).placeSearchServiceProvider.get();
        super.onViewCreated(view, savedInstanceState);

        // Mask "##-##-##-##"
        MaskImpl mask = MaskImpl.createTerminated(new Slot[]{PredefinedSlots.digit(), PredefinedSlots.digit(), PredefinedSlots.hardcodedSlot('-'),
                PredefinedSlots.digit(), PredefinedSlots.digit(), PredefinedSlots.hardcodedSlot('-'), PredefinedSlots.digit(),
                PredefinedSlots.digit(), PredefinedSlots.hardcodedSlot('-'), PredefinedSlots.digit(), PredefinedSlots.digit()});
        MaskFormatWatcher maskWatcher = new MaskFormatWatcher(mask);
        maskWatcher.installOn(this.getBinding().input);

        this.getBinding().confirm.setOnClickListener(new ClickDispatcher(this));

        // Sets fields inherited from BaseFragment and assigns HideKeyboardAction, which calls
        // showKeyboard, as the onHidden callback.
        this.keyboardTracking = true;
        this.setOnHidden(new HideKeyboardAction());

        // The first two RoundedSpec radii are 6 dp converted to pixels and the other two are zero,
        // over colorLightBackground.
        this.getBinding().root.setBackground(new DrawableSpec.RoundedSpec(Integer.valueOf(telsanix.taxi711.R.color.colorLightBackground), null,
                new DrawableSpec.Corners(ClientUtilsKt.dpToPxFloat(6.0F), ClientUtilsKt.dpToPxFloat(6.0F), 0.0F, 0.0F, 12), null, null, 26)
                .createDrawable());
    }

    /**
     * Requests focus for the PIN input, then calls KeyboardUtils.showKeyboard when the fragment
     * has an activity; run returns Unit.
     */
    public final class FocusKeyboardAction extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            this.run();
            return Unit.INSTANCE;
        }

        public final void run() {
            PinCodeSelector.this.getBinding().input.requestFocus();
            FragmentActivity activity = PinCodeSelector.this.getActivity();
            if (activity != null) {
                KeyboardUtils.showKeyboard(activity);
            }

        }

        FocusKeyboardAction() {
            super(0);
        }
    }

    /**
     * Calls KeyboardUtils.showKeyboard when the fragment has an activity and does nothing when it
     * is detached.
     */
    public final class HideKeyboardAction extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            this.run();
            return Unit.INSTANCE;
        }

        public final void run() {
            FragmentActivity activity = PinCodeSelector.this.getActivity();
            if (activity != null) {
                KeyboardUtils.showKeyboard(activity);
            }

        }

        HideKeyboardAction() {
            super(0);
        }
    }

    static {
        // Builds the reference for the "binding" property that getBinding reads as index 0, then
        // creates the companion.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingPropertyRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PinCodeSelector.class), "binding", "getBinding()Luptaxi/all/databinding/FragmentPinCodeChooserBinding;");
        properties[0] = Reflection.property1(bindingPropertyRef);
        delegatedProperties = properties;
        COMPANION = new Companion((DefaultConstructorMarker) null);
    }

}
