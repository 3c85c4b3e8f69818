/*
 * Shows who invited the user. After the view is created, it fetches or creates a
 * WhoInvitedYouViewModel and feeds the model's loading, invited-users and error LiveData to
 * SwitchConsumer observers tagged 0, 1 and 2. The view binding comes lazily from BindingInflater,
 * through a delegate keyed by the property handle built in the static block. onSlide shifts the
 * bottom margin by the slide offset and tracks isExpanded, and k0 cancels any running job.
 */
package unnamed;

import com.google.android.gms.common.util.Strings;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

public final class WhoInvitedYouFragment extends BaseFragment2 {
    /**
     * Holds one handle, for the binding property, which is passed to the delegate on every
     * getBinding call.
     */
    public static final PropertyHandle[] PROPERTIES;
    public static final WhoInvitedYouFragment.Companion COMPANION;
    public final BindingDelegate binding = ViewUtils.viewBinding(this, new BindingInflater());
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
    public void onSlide(int offset) {
        View rootView = this.M;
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
    public void k0() {
        // Cancels any job still held before setting K; a null job is skipped.
        Cancellable job = this.job;
        if (job != null) {
            job.cancel();
        }

        this.K = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The factory is fetched from the app component each time the view is created. A null
        // result fails through throwUninitializedProperty.
        ViewModelProvider.Factory factory = ((DaggerAppComponent.AppComponentImpl) AppComponentHolder.getComponent()).viewModelFactory18.get();
        this.factory = factory;
        if (factory == null) {
            Checks.throwUninitializedProperty("factory");
            throw null;
        }

        ModelStore store = this.s();
        String canonicalName = WhoInvitedYouViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }

        Class<WhoInvitedYouViewModel> modelClass = WhoInvitedYouViewModel.class;
        // Uses the same key format as the default ViewModelProvider, so a model stored earlier for
        // this class is found again when the view is recreated.
        String key = Strings.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        BaseViewModel model = store.map.get(key);
        // A stored model of the right class is reused. A requery-aware factory only gets the
        // chance to update it.
        if (modelClass.isInstance(model)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
            }
        } else {
            model = factory instanceof ViewModelProvider.KeyedFactory
                    ? ((ViewModelProvider.KeyedFactory) factory).create(key, WhoInvitedYouViewModel.class)
                    : factory.create(WhoInvitedYouViewModel.class);
            // A different object stored under the same key is replaced and then cleared.
            BaseViewModel previous = store.map.put(key, model);
            if (previous != null) {
                previous.onCleared();
            }
        }

        Checks.checkNotNullExpressionValue(model, "ViewModelProvider(this, factory)[WhoInvitedYouViewModel::class.java]");
        this.viewModel = (WhoInvitedYouViewModel)model;
        Activity2 activity = this.z();
        // If z() returns null, the listeners and observers are never attached.
        if (activity != null) {
            // The no-op listener makes the root consume clicks, so they don't fall through to
            // views underneath.
            view.setOnClickListener(NoOpClickListener.INSTANCE);
            this.getBinding().toolbar.setNavigationOnClickListener(new NavigationClickListener(activity, 6));
            WhoInvitedYouViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Checks.throwUninitializedProperty("viewModel");
                throw null;
            }

            // Each observer is tied to V() and gets its own SwitchConsumer index: 0 for loading, 1
            // for invited users and 2 for errors.
            viewModel.loading.observe(this.V(), new SwitchConsumer(this, 0));
            viewModel = this.viewModel;
            if (viewModel == null) {
                Checks.throwUninitializedProperty("viewModel");
                throw null;
            }

            viewModel.invitedUsers.observe(this.V(), new SwitchConsumer(this, 1));
            viewModel = this.viewModel;
            if (viewModel == null) {
                Checks.throwUninitializedProperty("viewModel");
                throw null;
            }

            viewModel.errorMessage.observe(this.V(), new SwitchConsumer(this, 2));
        }

    }

    static {
        // Builds the property reference that the binding delegate receives through getBinding.
        PropertyHandle[] properties = new PropertyHandle[1];
        properties[0] = new BindingPropertyRef(ReflectionHelper.classOf(WhoInvitedYouFragment.class), "binding", "getBinding()Luptaxi/all/databinding/FragmentWhoInvitedYouBinding;");
        PROPERTIES = properties;
        COMPANION = new WhoInvitedYouFragment.Companion(null);

    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
        }
    }
}
