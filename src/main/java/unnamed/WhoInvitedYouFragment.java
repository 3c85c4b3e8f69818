/*
 * Shows who invited the user. After the view is created, it fetches or creates a
 * WhoInvitedYouViewModel and feeds the model's loading, invited-users and error LiveData to
 * SwitchConsumer observers tagged 0, 1 and 2. The view binding comes lazily from BindingInflater,
 * through a delegate keyed by the property handle built in the static block. onSlide shifts the
 * bottom margin by the slide offset and tracks isExpanded, and k0 cancels any running job.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;


import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

public final class WhoInvitedYouFragment extends BaseFragment2 {
    /**
     * Holds one handle, for the binding property, which is passed to the delegate on every
     * getBinding call.
     */
    public static final KProperty[] PROPERTIES;
    public static final WhoInvitedYouFragment.Companion COMPANION;
    public final BindingDelegate binding = ViewUtils.fragmentViewBinding(this, new WhoInvitedYouBindingInflater());
    public ViewModelProvider.Factory factory;
    public Cancellable job;
    /**
     * Starts true and changes only in onSlide.
     */
    public boolean isExpanded = true;
    public WhoInvitedYouViewModel viewModel;

    public WhoInvitedYouFragment() {
        super(telsanix.taxi711.R.layout.fragment_who_invited_you);
    }

    @Override
    public void applyBottomInset(int offset) {
        View rootView = this.getView();
        if (rootView != null) {
            AppUtilsKt.setBottomMargin(rootView, offset);
        }

        // Any positive offset counts as expanded; an offset of zero or below clears the flag.
        this.isExpanded = offset > 0;
    }

    public final CarClassesLayoutBinding getBinding() {
        return (CarClassesLayoutBinding)this.binding.getValue(this, PROPERTIES[0]);
    }

    @Override
    public void onDestroyView() {
        // Cancels any job still held before super.onDestroyView; a null job is skipped.
        Cancellable job = this.job;
        if (job != null) {
            job.cancel();
        }

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The factory is fetched from the app component each time the view is created. A null
        // result fails through throwUninitializedProperty.
        ViewModelProvider.Factory factory = Flows.viewModelFactory(() -> new WhoInvitedYouViewModel(((AppComponent2.ActivityComponentImpl) AppComponentHolder.getComponent()).appComponent.settingsServiceProvider.get()));
        this.factory = factory;
        if (factory == null) {
            Intrinsics.throwUninitializedProperty("factory");
            throw null;
        }

        ViewModelStore store = this.getViewModelStore();
        String canonicalName = WhoInvitedYouViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }

        Class<WhoInvitedYouViewModel> modelClass = WhoInvitedYouViewModel.class;
        // Uses the same key format as the default ViewModelProvider, so a model stored earlier for
        // this class is found again when the view is recreated.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName);
        // The instance stored under the key is reused; otherwise the factory creates it and the store
        // keeps it.
        ViewModel model = new androidx.lifecycle.ViewModelProvider(store, factory).get(key, WhoInvitedYouViewModel.class);

        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, factory)[WhoInvitedYouViewModel::class.java]");
        this.viewModel = (WhoInvitedYouViewModel)model;
        FragmentActivity activity = this.getActivity();
        // If z() returns null, the listeners and observers are never attached.
        if (activity != null) {
            // The no-op listener makes the root consume clicks, so they don't fall through to
            // views underneath.
            view.setOnClickListener(NoOpClickListener.INSTANCE);
            this.getBinding().toolbar.setNavigationOnClickListener(new NavigationClickListener(activity, 6));
            WhoInvitedYouViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedProperty("viewModel");
                throw null;
            }

            // Each observer is tied to the view lifecycle owner and gets its own SwitchConsumer index: 0 for loading, 1
            // for invited users and 2 for errors.
            viewModel.loading.observe(this.getViewLifecycleOwner(), new SwitchConsumer(this, 0));
            viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedProperty("viewModel");
                throw null;
            }

            viewModel.invitedUsers.observe(this.getViewLifecycleOwner(), new SwitchConsumer(this, 1));
            viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedProperty("viewModel");
                throw null;
            }

            viewModel.errorMessage.observe(this.getViewLifecycleOwner(), new SwitchConsumer(this, 2));
        }

    }

    static {
        // Builds the property reference that the binding delegate receives through getBinding.
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WhoInvitedYouFragment.class), "binding", "getBinding()Luptaxi/all/databinding/FragmentWhoInvitedYouBinding;");
        PROPERTIES = properties;
        COMPANION = new WhoInvitedYouFragment.Companion(null);

    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
