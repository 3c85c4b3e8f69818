/*
 * Fragment that shows a voice input card and runs speech recognition through the shared
 * VoiceRecognizer instance. Factory.newInstance creates it with a request id in its arguments and
 * a result callback. addFragment adds it to a container, with custom animations, on the back stack
 * under "vintptdial". onViewCreated sets the click listeners, starts recognition and subscribes to
 * state, results and errors. onDestroy disposes disposables and releases the recognizer. A granted
 * permission result starts recognition again. animateCardAndClose scales the card from 1.0 to 0.4
 * and pops the back stack.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import androidx.fragment.app.FragmentActivity;

public final class YandexLikeVoiceInputFragment extends BaseFragment2 {
    /**
     * Holds the KProperty for binding, which is passed to the delegate's getValue.
     */
    public static final KProperty[] properties;
    public static final YandexLikeVoiceInputFragment.Factory factory;
    /**
     * Taken once per process from RequestCodes.next() and shared by every instance;
     * onRequestPermissionsResult only acts on this code.
     */
    public static final int permissionRequestCode;
    /**
     * Set only by Factory.newInstance; it lives on the instance and is not stored in the arguments
     * Bundle.
     */
    public Function1<? super String, Unit> resultCallback;
    public final CompositeDisposable disposables;
    /**
     * The VoiceRecognizer.Holder.instance singleton, read once at construction.
     */
    public final VoiceRecognizer viewModel;
    public final BindingDelegate binding$delegate;

    static {
        KProperty[] propertyArray = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(YandexLikeVoiceInputFragment.class), "binding",
                "getBinding()Luptaxi/all/databinding/FragmentYandexLikeVoiceInputBinding;");
        Reflection.property1(bindingProperty);
        propertyArray[0] = bindingProperty;
        properties = propertyArray;
        factory = new YandexLikeVoiceInputFragment.Factory(null);
        permissionRequestCode = RequestCodes.next();
    }

    public YandexLikeVoiceInputFragment() {
        super(telsanix.taxi711.R.layout.fragment_yandex_like_voice_input);
        VoiceRecognizer.HOLDER.getClass();
        viewModel = VoiceRecognizer.Holder.instance;
        disposables = new CompositeDisposable();
        // The binding is obtained through this delegate with FragmentBindingLambda each time
        // getBinding10 is called.
        binding$delegate = ViewUtils.fragmentViewBinding(this, new FragmentBindingLambda());
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
        }

        public final YandexLikeVoiceInputFragment newInstance(String requestId, Function1<? super String, Unit> resultCallback) {
            YandexLikeVoiceInputFragment fragment = new YandexLikeVoiceInputFragment();
            Bundle bundle = new Bundle();
            // The request id is stored under the key "wts".
            bundle.putString("wts", requestId);
            fragment.setArguments(bundle);
            fragment.resultCallback = resultCallback;
            return fragment;
        }
    }

    /**
     * The keyboard is hidden first. The 100 ms scale-down then runs, and the fragment is popped
     * when the animation starts, not when it ends.
     */
    public final void animateCardAndClose() {
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            KeyboardUtils.hideKeyboard(activity);
        }

        CardView cardView = this.getBinding10().yandexVoiceCardView;
        Intrinsics.checkNotNullExpressionValue(cardView, "binding.yandexVoiceCardView");
        AnimatorSet animator = AppUtilsKt.createScaleSet((View)cardView, 1.0F, 0.4F);
        animator.setDuration(100L);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
                Activity activity = YandexLikeVoiceInputFragment.this.getActivity();
                // The pop happens only when the activity exists and is not destroyed.
                if (!KeyboardUtils.isTrue(activity == null ? null : Boolean.valueOf(activity.isDestroyed()))) {
                    FragmentActivity activity2 = YandexLikeVoiceInputFragment.this.getActivity();
                    if (activity2 != null) {
                        androidx.fragment.app.FragmentManager fragmentManager = activity2.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            fragmentManager.popBackStack();
                        }
                    }
                }
            }
        });
        animator.start();
    }

    public final FragmentYandexLikeVoiceInputBinding getBinding10() {
        return (FragmentYandexLikeVoiceInputBinding)this.binding$delegate.getValue(this, properties[0]);
    }

    public final void addFragment(androidx.fragment.app.FragmentManager fragmentManager, int containerViewId) {
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(telsanix.taxi711.R.animator.fragment_open_enter, telsanix.taxi711.R.animator.fragment_open_exit,
                telsanix.taxi711.R.animator.fragment_close_enter, telsanix.taxi711.R.animator.fragment_close_exit);
        // add keeps the screen underneath in place. The same tag names both the fragment and its
        // back-stack entry.
        fragmentTransaction.add(containerViewId, this, "vintptdial");
        fragmentTransaction.addToBackStack("vintptdial");
        // commit is asynchronous, so the fragment is not attached yet when this method returns.
        fragmentTransaction.commit();
    }

    @Override
    public void onDestroy() {
        // Subscriptions are disposed before the recognizer is released and before the superclass
        // runs.
        this.disposables.dispose();
        this.viewModel.release();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // An empty permissions array is ignored, and only the first grant result is checked.
        if (!(permissions.length == 0) && requestCode == permissionRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.viewModel.start();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.getBinding10().voiceInputTitle.setOnClickListener(new VoiceInputClickListener(this, 0));
        this.getBinding10().yandexVoiceCardView.setOnClickListener(ClickListeners.cardClick);
        this.getBinding10().rootView.setOnClickListener(new VoiceInputClickListener(this, 1));
        // Recognition is started before the state, result and error streams are subscribed to.
        this.viewModel.start();

        Observable<VoiceRecognizer.State> state = this.viewModel.observeState();

        VoiceInputConsumer stateConsumer = new VoiceInputConsumer(this, 0);
        ErrorLoggers lambda = ErrorLoggers.voiceState;

        // Each subscription is handed, together with disposables, to AppUtilsKt.matches; onDestroy
        // disposes disposables.
        AppUtilsKt.matches(state.subscribe(stateConsumer, lambda, Functions.EMPTY_ACTION), this.disposables);
        AppUtilsKt.matches(this.viewModel.observeResults().subscribe(new VoiceInputConsumer(this, 1), ResultErrorLoggers.voiceResults, Functions.EMPTY_ACTION), this.disposables);
        AppUtilsKt.matches(this.viewModel.observeErrors().subscribe(new VoiceInputConsumer(this, 2), ErrorLoggers.voiceErrors, Functions.EMPTY_ACTION), this.disposables);
    }

    /**
     * Maps the ordinals of VoiceRecognizer.State and Failure to case numbers starting at 1, for
     * example Preparing to 2. Constants that are not listed map to 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;
        public static final int[] $EnumSwitchMapping$1;

        static {
            int[] stateMapping = new int[VoiceRecognizer.State.values().length];
            stateMapping[VoiceRecognizer.State.NotWorking.ordinal()] = 1;
            stateMapping[VoiceRecognizer.State.Preparing.ordinal()] = 2;
            stateMapping[VoiceRecognizer.State.Recognizing.ordinal()] = 3;
            stateMapping[VoiceRecognizer.State.Unavailable.ordinal()] = 4;
            $EnumSwitchMapping$0 = stateMapping;
            int[] failureMapping = new int[VoiceRecognizer.Failure.values().length];
            failureMapping[VoiceRecognizer.Failure.Unrecognized.ordinal()] = 1;
            failureMapping[VoiceRecognizer.Failure.MicrophoneNotAvailable.ordinal()] = 2;
            failureMapping[VoiceRecognizer.Failure.UnableToStart.ordinal()] = 3;
            $EnumSwitchMapping$1 = failureMapping;
        }
    }
}
