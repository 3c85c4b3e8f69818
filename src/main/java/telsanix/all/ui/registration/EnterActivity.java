/*
 * Hosts the entry screen. The activity lazily inflates activity_enter into an
 * ActivityEnterBinding, pulls a view-model factory and a SettingsService from the application
 * graph, and builds a RideApproverViewModel whose state and result LiveData are observed through
 * EnterStateObserver. onCreate must run before onStart, which reads the view model created there
 * and starts the EnterInit coroutine with the launching intent's URI. Back presses go to the first
 * attached fragment that implements BackPressHandler; otherwise they fall back to the activity's
 * dispatcher.
 */
package telsanix.all.ui.registration;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;

import java.util.Iterator;

import unnamed.ActivityEnterBinding;
import unnamed.AppComponent2;
import unnamed.AppUtils;
import unnamed.AppUtilsKt;
import unnamed.ClientUtilsKt;
import unnamed.EnterInit;
import unnamed.EnterStateObserver;
import unnamed.RideApproverViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.SettingsService;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import telsanix.all.ui.extra_views.translucent.TranslucentAppCompatActivity;
import telsanix.taxi711.R;

public final class EnterActivity extends TranslucentAppCompatActivity {
    public ViewModelProvider.Factory viewModelFactory;
    public static final int UNSET = 0;
    /**
     * Assigned in onCreate; onStart throws if it is still null.
     */
    public RideApproverViewModel enterViewModel;
    /**
     * Inflation waits until getBinding is first called, and the setContentView call in onCreate
     * triggers it.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new BindingFactory());
    public SettingsService repository;

    @Override
    public void onBackPressed() {
        Fragment handlerFragment;
        // Walks the attached fragments in FragmentManager order and stops at the first
        // BackPressHandler, so only that one receives the press even if several fragments
        // implement the interface.
        findHandler:
        {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            Iterator<Fragment> iterator = fragmentManager.getFragments().iterator();

            Fragment fragment;
            do {
                if (!iterator.hasNext()) {
                    handlerFragment = null;
                    break findHandler;
                }

                fragment = iterator.next();
            } while (!(fragment instanceof EnterActivity.BackPressHandler));

            handlerFragment = fragment;
        }

        // When a handler exists, default back navigation is not invoked, so the handler alone
        // decides whether to leave the screen.
        if (handlerFragment != null) {
            ((EnterActivity.BackPressHandler) handlerFragment).handleBackPress();
        } else {
            // With no handler, the press goes to the OnBackPressedDispatcher, which runs its
            // enabled callbacks or its fallback.
            getOnBackPressedDispatcher().onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling getBinding here forces the lazy inflation, so the binding exists before any logo
        // lookup below.
        this.setContentView(this.getBinding().root);
        // Dependencies are pulled from the application-wide component; each provider's get() is
        // called on every onCreate, recreations included.
        AppComponent2 component = (AppComponent2) AppUtils.getComponents(AppUtils.application).getAppGraph();
        this.viewModelFactory = component.enterViewModelFactoryProvider.get();
        this.repository = component.settingsServiceProvider.get();
        ViewModelProvider.Factory factory = this.viewModelFactory;
        // Mirrors a Kotlin lateinit read: it throws if the provider returned null.
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("entervmfactory");
        }

        // A ViewModelProvider keyed by class returns the same instance across configuration
        // changes, so the view model's state and its checkInProgress flag survive rotation.
        this.enterViewModel = new ViewModelProvider(this.getViewModelStore(), factory).get(RideApproverViewModel.class);
        // Both LiveData streams use EnterStateObserver, told apart by the second argument. Because
        // they are bound to this activity's lifecycle, they receive updates only while it is
        // started and are removed when it is destroyed.
        this.enterViewModel.state.observe(this, new EnterStateObserver(this, 0));
        this.enterViewModel.result.observe(this, new EnterStateObserver(this, 1));
        // Each block compares the fixed literal with one brand name and, on a match, resizes the
        // connection-failure logo to that brand's dp size; for example, the souz block sets 288 x
        // 144 dp. Since the literal is "taxi711", none of the listed names equal it, and the logo
        // keeps its layout size.
        if (Intrinsics.areEqual("taxi711", "liner")) {
            ImageView logo = this.getBinding().initConnectFailLogo;
            AppUtilsKt.setSize((View) logo, ClientUtilsKt.dpToPx(196), ClientUtilsKt.dpToPx(196));
        }

        if (Intrinsics.areEqual("taxi711", "partner")) {
            ImageView logo = this.getBinding().initConnectFailLogo;
            AppUtilsKt.setSize((View) logo, ClientUtilsKt.dpToPx(180), ClientUtilsKt.dpToPx(180));
        }

        if (Intrinsics.areEqual("taxi711", "souz")) {
            ImageView logo = this.getBinding().initConnectFailLogo;
            AppUtilsKt.setSize((View) logo, ClientUtilsKt.dpToPx(288), ClientUtilsKt.dpToPx(144));
        }

        if (Intrinsics.areEqual("taxi711", "global")) {
            ImageView logo = this.getBinding().initConnectFailLogo;
            AppUtilsKt.setSize((View) logo, ClientUtilsKt.dpToPx(216), ClientUtilsKt.dpToPx(144));
        }

        if (Intrinsics.areEqual("taxi711", "ambulance")) {
            ImageView logo = this.getBinding().initConnectFailLogo;
            AppUtilsKt.setSize((View) logo, ClientUtilsKt.dpToPx(216), ClientUtilsKt.dpToPx(144));
        }

        if (Intrinsics.areEqual("taxi711", "flash")) {
            ImageView logo = this.getBinding().initConnectFailLogo;
            AppUtilsKt.setSize((View) logo, ClientUtilsKt.dpToPx(216), ClientUtilsKt.dpToPx(144));
        }

        if (Intrinsics.areEqual("taxi711", "taxi455")) {
            ImageView logo = this.getBinding().initConnectFailLogo;
            AppUtilsKt.setSize((View) logo, ClientUtilsKt.dpToPx(240), ClientUtilsKt.dpToPx(240));
        }

        if (Intrinsics.areEqual("taxi711", "tulpar")) {
            ImageView logo = this.getBinding().initConnectFailLogo;
            AppUtilsKt.setSize((View) logo, ClientUtilsKt.dpToPx(216), ClientUtilsKt.dpToPx(216));
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        RideApproverViewModel viewModel = this.enterViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("enterViewModel");
        }

        viewModel = this.enterViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("enterViewModel");
        }

        viewModel = this.enterViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("enterViewModel");
        }

        // getData() returns null when the intent carries no URI; EnterInit receives the value
        // unchanged.
        Uri data = this.getIntent().getData();
        // the deep link is handled only once per view model
        if (!viewModel.checkInProgress) {
            viewModel.checkInProgress = true;
            EnterInit routine = new EnterInit(data, viewModel);
            // Because it runs in viewModelScope, the routine outlives activity recreation and is
            // cancelled only when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> routine.start(continuation));
        }

    }

    /**
     * The first call runs BindingFactory to inflate the layout; later calls return the binding
     * cached by the Lazy.
     */
    public final ActivityEnterBinding getBinding() {
        return (ActivityEnterBinding) this.bindingLazy.getValue();
    }

    /**
     * Implemented by fragments that take over the back press; onBackPressed routes the press to
     * the first one found.
     */
    public interface BackPressHandler {
        void handleBackPress();
    }

    /**
     * Serves as the zero-argument initializer for bindingLazy, whose result is cached after the
     * first successful run.
     */
    final class BindingFactory extends Lambda implements Function0 {

        @Override
        public ActivityEnterBinding invoke() {
            // The layout is inflated with no parent and attachToRoot false. Its root is cast to
            // FrameLayout and passed as both of the binding's first two constructor arguments.
            View view = EnterActivity.this.getLayoutInflater()
                    .inflate(R.layout.activity_enter, null, false);
            FrameLayout layout = (FrameLayout) view;
            // id tracks the view currently being looked up, so a failed lookup names the first
            // missing view; for example, a missing logo leaves id at R.id.init_connect_fail_logo.
            int id = R.id.init_connect_fail_card_view;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.init_connect_fail_card_view);
            if (cardView != null) {
                id = R.id.init_connect_fail_dispatcher_call;
                MaterialButton dispatcherCallButton = (MaterialButton) ViewBindings.findChildViewById(view,
                        R.id.init_connect_fail_dispatcher_call);
                if (dispatcherCallButton != null) {
                    id = R.id.init_connect_fail_logo;
                    ImageView logo = (ImageView) ViewBindings.findChildViewById(view, R.id.init_connect_fail_logo);
                    if (logo != null) {
                        id = R.id.init_connect_fail_repeat;
                        MaterialButton repeatButton = (MaterialButton) ViewBindings.findChildViewById(view,
                                R.id.init_connect_fail_repeat);
                        if (repeatButton != null) {
                            id = R.id.init_connect_fail_text;
                            TextView failText = (TextView) ViewBindings.findChildViewById(view, R.id.init_connect_fail_text);
                            if (failText != null) {
                                return new ActivityEnterBinding(layout, layout, cardView, dispatcherCallButton, logo, repeatButton, failText);
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the numeric id into
            // a readable name for the message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        BindingFactory() {
            // The 0 passed to Lambda is its arity, matching Function0.
            super(0);
        }
    }
}
