/*
 * Shows a list of languages and switches the app language when one is tapped. When the view is
 * created, it takes the settings service from the app component, starts connectivity tracking once
 * per process, and wires the toolbar and the list. A tap while hasInternet is false shows an error
 * toast instead. Otherwise it applies the locale, saves the language code in settings, and
 * recreates the activity. q0 posts a delayed task that styles the window and announces its bar
 * colors.
 */
package unnamed;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import telsanix.client.core.CoreInitializer;

public final class ProfileFragment extends Fragment {

    /**
     * One slot holding the binding property reference that binding.getValue is given on every
     * read.
     */
    public static final KProperty[] propertyDelegates;

    public static final Companion companion;

    public final BindingDelegate binding;

    /**
     * Starts true in the constructor; a language tap is refused only while it is false.
     */
    public boolean hasInternet;

    /**
     * Set in u0 from the app component; the language callback checks it for null before use.
     */
    public SettingsService settingsService;

    static {
        KProperty[] delegates = new KProperty[1];
        PropertyReference1Impl bindingRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProfileFragment.class), "binding",
                "getBinding()Luptaxi/all/databinding/FragmentLanguagePickerBinding;");
        delegates[0] = Reflection.property1(bindingRef);
        propertyDelegates = delegates;
        companion = new Companion(null);
    }

    public ProfileFragment() {
        super(telsanix.taxi711.R.layout.fragment_language_picker);
        this.hasInternet = true;
        // The view binding is built by BindingInflater, which finds the list and toolbar in the
        // root view.
        this.binding = ViewUtils.fragmentViewBinding(this, new BindingInflater());
    }

    @Override
    public void onResume() {
        super.onResume();
        MainBus initTrigger = MainBus.instance;
        final class ApplyWindowColors extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // z() is read when the delayed task runs, not when it is posted; if it or its
                // window is null at that point, nothing is styled.
                Activity activity = ProfileFragment.this.getActivity();
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        WindowUtils.styleWindow(window);
                        UiEventBus.INSTANCE.post(new UiEventBus.SystemBars.Colors(telsanix.taxi711.R.color.colorLightBackground,
                                telsanix.taxi711.R.color.colorDarkBackground));
                    }
                }
                return Unit.INSTANCE;
            }

            public ApplyWindowColors() {
                super(0);
            }
        }
        // Runs the styling after a 50 ms delay.
        MainBus.instance.postDelayed(50L, new ApplyWindowColors()::invoke);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        // The cast throws ClassCastException if the app component is any other type.
        AppComponent2.ActivityComponentImpl component = (AppComponent2.ActivityComponentImpl) AppComponentHolder.getComponent();
        component.appComponent.appModule.getClass();
        SettingsModule settingsModule = SettingsModule.INSTANCE;
        this.settingsService = component.appComponent.settingsServiceProvider.get();
        ConnectivityMonitor connectivityMonitor = ConnectivityMonitor.INSTANCE;
        Context context = CoreInitializer.getAppContext();
        // The static flag is set before registering, so later fragments skip this block and the
        // receiver is registered only once per process.
        if (!ConnectivityMonitor.registered) {
            ConnectivityMonitor.registered = true;
            ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
            ConnectivityMonitor.executor.execute(new ConnectivityTask(connectivityReceiver));
            // Registered on the application context, so the receiver is not tied to this fragment.
            context.registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
        // Status updates go to a DispatchingObserver that holds this fragment.
        connectivityMonitor.getStatus().observe(getViewLifecycleOwner(), new DispatchingObserver(this));
        view.setOnClickListener(NoOpClickListener.INSTANCE);
        BindingDelegate bindingDelegate = this.binding;
        KProperty[] delegates = propertyDelegates;
        ((FragmentLanguagePickerBinding) bindingDelegate.getValue(this, delegates[0])).toolbar.setNavigationOnClickListener(new ClickDispatcher(this));
        RecyclerView recyclerView = ((FragmentLanguagePickerBinding) this.binding.getValue(this, delegates[0])).list;
        // Lists the languages one per row with a LinearLayoutManager.
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        final class SelectLanguage extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                // The row index points into Language.Companion.getAll(), the same list given to
                // the adapter; tapping the third row gives 2 and so selects getAll().get(2).
                int intValue = ((Number) o).intValue();
                ProfileFragment fragment = ProfileFragment.this;
                if (!fragment.hasInternet) {
                    String message = fragment.getString(telsanix.taxi711.R.string.error_no_internet_connection);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_no_internet_connection)");
                    FragmentUtils.showToast(message, 0, 2);
                } else {
                    String code = ((Language) Language.Companion.getAll().get(intValue)).code;
                    // The steps run in a fixed order: apply the locale, then save the code, then
                    // recreate the activity, so the recreated activity starts with the new
                    // language.
                    LocaleManager.setLocale(CoreInitializer.getAppContext(), code);
                    SettingsService settingsService = fragment.settingsService;
                    if (settingsService == null) {
                        // A tap before u0 has set the service ends in a NullPointerException from
                        // throw null.
                        Intrinsics.throwUninitializedPropertyAccessException("settingsService");
                        throw null;
                    }
                    settingsService.getSelectedLanguage().set(code);
                    Activity activity = ProfileFragment.this.getActivity();
                    if (activity != null) {
                        activity.recreate();
                    }
                }
                return Unit.INSTANCE;
            }

            public SelectLanguage() {
                super(1);
            }
        }
        recyclerView.setAdapter(new SimpleTextAdapter(Language.Companion.getAll(), new SelectLanguage()));
        recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(view.getContext(), 1));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

}
