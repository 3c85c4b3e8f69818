/*
 * Hosts the help screen for one request. Callers start it through the static launcher, which packs
 * two int ids and a client phone into the intent. onCreate lazily inflates the view binding, takes
 * its dependencies from the app component graph, and gets the shared HelpViewModel from the
 * activity's view model store. It then passes the intent extras to that model's init and
 * subscribes one HelpObserver to each of the model's three streams: screen, progress and error. A
 * back press goes first to the system dispatcher and then to the view model's back-press handler.
 */
package telsanix.all.ui.secondary_screens.help_new;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;

import unnamed.ActivityHelpBinding;
import unnamed.AppComponent2;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ClickDispatcher;
import kotlin.jvm.functions.Function0;
import unnamed.HelpBackPressedAction;
import unnamed.HelpObserver;
import unnamed.HelpViewModel;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ResourceManager;
import unnamed.StringUtils2;
import unnamed.TokenStore;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import unnamed.ViewUtils;

public final class HelpActivity extends BaseActivity {
    /**
     * One shared launcher, so callers can start this screen without an instance; the null argument
     * only fills the marker parameter.
     */
    public static final Launcher launcher = new Launcher(null);
    /**
     * This and the next three fields stay null until onCreate assigns them, and every read below
     * checks for null and throws an uninitialized-property exception.
     */
    public ViewModelProvider.Factory helpViewModelFactory;

    public ResourceManager resourceManager;

    public TokenStore tokenStore;

    public HelpViewModel helpViewModel;

    /**
     * Inflation is deferred until the first getBinding call, which happens in onCreate, after the
     * layout inflater is available; later calls return the same binding.
     */
    public final Lazy binding = LazyKt.lazy(new BindingInflater(this));

    /**
     * Inflates the help layout and looks up each required child in a fixed order, stopping at the
     * first one that is missing.
     */
    public static final class BindingInflater extends Lambda implements Function0 {
        public final HelpActivity activity;

        public BindingInflater(HelpActivity helpActivity) {
            super(0);
            this.activity = helpActivity;
        }

        @Override
        public Object invoke() {
            View inflate = this.activity.getLayoutInflater()
                    .inflate(telsanix.taxi711.R.layout.activity_help, null, false);
            // i always holds the id currently being looked up, so if a lookup falls through, the
            // exception below names that view. For example, if error_container is absent, i still
            // equals error_container's id when the throw is reached.
            int i = telsanix.taxi711.R.id.error_action;
            MaterialButton materialButton = (MaterialButton) ViewUtils.findViewByIdRecursive(inflate, telsanix.taxi711.R.id.error_action);
            if (materialButton != null) {
                i = telsanix.taxi711.R.id.error_container;
                LinearLayout linearLayout = (LinearLayout) ViewUtils.findViewByIdRecursive(inflate, telsanix.taxi711.R.id.error_container);
                if (linearLayout != null) {
                    i = telsanix.taxi711.R.id.error_subtitle;
                    TextView textView = (TextView) ViewUtils.findViewByIdRecursive(inflate, telsanix.taxi711.R.id.error_subtitle);
                    if (textView != null) {
                        i = telsanix.taxi711.R.id.error_title;
                        TextView textView2 = (TextView) ViewUtils.findViewByIdRecursive(inflate, telsanix.taxi711.R.id.error_title);
                        if (textView2 != null) {
                            // The root must be a FrameLayout or this cast fails; the root fills
                            // both the root slot and a second frame slot of the binding.
                            FrameLayout frameLayout = (FrameLayout) inflate;
                            i = telsanix.taxi711.R.id.progress;
                            ProgressBar progressBar = (ProgressBar) ViewUtils.findViewByIdRecursive(inflate, telsanix.taxi711.R.id.progress);
                            if (progressBar != null) {
                                return new ActivityHelpBinding(frameLayout, materialButton, linearLayout, textView, textView2, frameLayout, progressBar);
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups returned null.
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * The extra keys written here must match the ones onCreate reads back. Both ids go in as
         * ints and the phone as a string, and a null activity or phone fails the checks.
         */
        public final void start(Activity activity, int rk, int oik, String clientPhone) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(clientPhone, "clientPhone");
            Intent intent = new Intent(activity, HelpActivity.class);
            intent.putExtra("oik", oik);
            intent.putExtra("rk", rk);
            intent.putExtra("cp", clientPhone);
            activity.startActivity(intent);
        }
    }

    public final ActivityHelpBinding getBinding() {
        return (ActivityHelpBinding) this.binding.getValue();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The first getBinding call inflates the layout here.
        setContentView(getBinding().rootView);
        // Takes the three dependencies from the application-wide component graph; each provider's
        // get result is stored in a field.
        AppComponent2 component = (AppComponent2) AppUtils.getComponents(AppUtils.application).getAppGraph();
        this.helpViewModelFactory = component.helpViewModelFactoryProvider.get();
        this.resourceManager = component.dispatchersProvider.get();
        this.tokenStore = component.tokenStoreProvider.get();
        ViewModelProvider.Factory factory = this.helpViewModelFactory;
        // Guards against a provider that returned null; execution never continues past this point
        // with a null factory.
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helpViewModelFactory");
            throw null;
        }
        // Reuse the view model kept in the store under the default key, or create and store a new one
        ViewModelStore store = getViewModelStore();
        // Local and anonymous classes have no canonical name, and the store key is built from this
        // name, so such classes are rejected.
        String canonicalName = HelpViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<HelpViewModel> modelClass = HelpViewModel.class;
        String key = StringUtils2.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        // The instance stored under the key is reused; otherwise the factory creates it and the store
        // keeps it.
        ViewModel viewModel = new androidx.lifecycle.ViewModelProvider(store, factory).get(key, HelpViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, helpViewModelFactory)[HelpViewModel::class.java]");
        this.helpViewModel = (HelpViewModel) viewModel;
        Intent intent = getIntent();
        // With no intent, init is skipped entirely. When an intent is present, init runs on every
        // onCreate, including when the store hands back an existing view model after recreation.
        if (intent != null) {
            HelpViewModel helpViewModel = this.helpViewModel;
            if (helpViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("helpViewModel");
                throw null;
            }
            // A missing id extra falls back to -1, and a missing phone becomes an empty string, so
            // init never receives null.
            int intExtra = intent.getIntExtra("rk", -1);
            int intExtra2 = intent.getIntExtra("oik", -1);
            String stringExtra = intent.getStringExtra("cp");
            helpViewModel.init(intExtra, intExtra2, stringExtra == null ? "" : stringExtra);
        }
        // Only the error action button gets a click handler here.
        getBinding().errorAction.setOnClickListener(new ClickDispatcher(this));
        HelpViewModel helpViewModel2 = this.helpViewModel;
        if (helpViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helpViewModel");
            throw null;
        }
        // Each stream gets its own HelpObserver, built with this activity and a distinct index: 0
        // for screen, 1 for progress and 2 for error. The activity is passed as the lifecycle
        // owner.
        helpViewModel2.screen.observe(this, new HelpObserver(this, 0));
        HelpViewModel helpViewModel3 = this.helpViewModel;
        if (helpViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helpViewModel");
            throw null;
        }
        helpViewModel3.progressData.observe(this, new HelpObserver(this, 1));
        HelpViewModel helpViewModel4 = this.helpViewModel;
        if (helpViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helpViewModel");
            throw null;
        }
        helpViewModel4.errorData.observe(this, new HelpObserver(this, 2));
    }

    /**
     * The dispatcher runs first; only afterwards does the view model's handler receive an action
     * that wraps the same view model.
     */
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        HelpViewModel helpViewModel = this.helpViewModel;
        if (helpViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helpViewModel");
            throw null;
        }
        helpViewModel.backPressHandler.handle(new HelpBackPressedAction(helpViewModel));
    }

    public HelpActivity() {
        super();
    }
}
