/*
 * Sheet that adds a driver to one of the client's driver lists. The opener (the driver list page)
 * hands over its view model and the mode (viewState); opened without them, the sheet takes the
 * activity's view model from the authorized component's factory and follows its state stream.
 * The apply button goes through ClickDispatcher, which sends Rename or Delete by viewState and
 * closes the sheet.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import telsanix.taxi711.R;

public final class DriverManagementFragment extends BaseFragment {
    public static final Companion companion = new Companion();
    public DriverManagementViewModel viewModel;
    /**
     * List or detail mode: set by the opener, or the last state the view model sent.
     */
    public DriverManagementViewModel.ViewState viewState;
    private FragmentDriverManagementBinding binding;

    public final FragmentDriverManagementBinding getBinding() {
        return this.binding;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_driver_management;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.binding = FragmentDriverManagementBinding.bind(getContentView());
        if (this.viewModel == null) {
            ViewModelProvider.Factory factory = ((AppComponent2.ActivityComponentImpl) AppComponentHolder.get()).eventViewModelFactoryProvider.get();
            this.viewModel = new ViewModelProvider(requireActivity(), factory).get(DriverManagementViewModel.class);
            this.viewModel.getState().observe(getViewLifecycleOwner(), state -> this.viewState = state);
        }
        this.binding.applyButton.setOnClickListener(new ClickDispatcher(this));
    }

    /**
     * The firm's driver app as its settings name it (a package name, or a link to open), read
     * through the app graph's settings service; OpenDriverAppAction opens it.
     */
    public final String getDriverAppLink() {
        SettingsService settings = ((AppComponent2.ActivityComponentImpl) AppComponentHolder.get()).appComponent.settingsServiceProvider.get();
        return settings.getDriverAppPackageName().getValue();
    }

    public static final class Companion {
    }
}
