/*
 * Shows one page of the driver manager, chosen by the "poskey" argument. onCreateView injects the
 * view-model factory and inflates the layout. onViewCreated then gets the
 * DriverManagementViewModel, sets its mode, wires the toolbar and buttons, and observes the driver
 * list, the loading flag and state events. The view binding is built lazily from the view through
 * a property delegate and BindingFactory.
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

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import telsanix.taxi711.R;

public final class PagerFragment extends Fragment {

    public ViewModelProvider.Factory viewModelFactory;
    public DriverManagementViewModel viewModel;
    /**
     * The delegate builds FragmentDriverManagerChildBinding from the fragment's view, so
     * getBinding only works while a view exists.
     */
    public final BindingDelegate binding =
            ViewUtils.fragmentViewBinding(this, new DriverManagerChildBindingFactory());

    /**
     * PROPERTIES holds the reflected binding property that getBinding passes to the delegate's
     * getValue.
     */
    public static final KProperty[] PROPERTIES = new KProperty[1];

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PagerFragment.class), "binding", "getBinding()Luptaxi/all/databinding/FragmentDriverManagerChildBinding;");
        Reflection.property1(property);
        PROPERTIES[0] = property;
    }

    public static final PagerFragment.Companion Companion = new PagerFragment.Companion(null);

    public final FragmentDriverManagerChildBinding getBinding() {
        return (FragmentDriverManagerChildBinding) binding.getValue(this, PROPERTIES[0]);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The factory must be injected here, before onViewCreated reads it; if it is still null
        // there, an uninitialized-property exception is thrown.
        viewModelFactory = ((AppComponent2.ActivityComponentImpl) AppComponentHolder.getComponent())
                .eventViewModelFactoryProvider.get();
        return inflater.inflate(R.layout.fragment_driver_manager_child, container, false);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle arguments = this.getArguments();
        // Without arguments or an activity the page returns early, with no listeners or observers
        // attached.
        if (arguments == null) {
            return;
        }
        FragmentActivity place = this.getActivity();
        if (place == null) {
            return;
        }
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }

        // Looks the view model up in the store under its default key, creating it when missing.
        ViewModelStore store = getViewModelStore();
        String canonicalName = DriverManagementViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<DriverManagementViewModel> modelClass = DriverManagementViewModel.class;
        String key = StringUtils2.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        // A stored model of the right class is reused and offered to an OnRequeryFactory.
        // Otherwise a new one is created, through the keyed create when available, and any model
        // it displaces is cleared.
        ViewModel model = new ViewModelProvider(store, factory).get(key, modelClass);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, viewModelFactory)[DriverManagementViewModel::class.java]");
        this.viewModel = (DriverManagementViewModel) model;

        // Position 0 titles the page with the favourite-list string, 1 with the black-list string,
        // and any other value gets an empty title.
        int position = arguments.getInt("poskey");
        // A mutable index starting at -1 is given to PositionObserver along with 72dp converted to
        // pixels.
        final PagerFragment.IndexRef actionPosition = new PagerFragment.IndexRef();
        final int size = ClientUtilsKt.dpToPx(72);
        DriverManagementViewModel modeViewModel = this.viewModel;
        if (modeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The mode reaches the view model before any observer is attached.
        modeViewModel.action(new DriverManagementViewModel.Action.SetMode(position));
        getBinding().toolbar.setTitle(position != 0
                ? position != 1 ? "" : getString(R.string.driver_manager_black_list_item)
                : getString(R.string.driver_manager_favorite_list_item));
        // Each PagerClickListener gets its own integer: 0 for the navigation icon, 1 for the add
        // button and 2 for the clear button.
        getBinding().toolbar.setNavigationOnClickListener(new PagerClickListener(this, 0));
        getBinding().addToListButton.setOnClickListener(new PagerClickListener(this, 1));
        getBinding().clearListButton.setOnClickListener(new PagerClickListener(this, 2));
        PositionObserver scroller = new PositionObserver(actionPosition, this, size);
        LiveData drivers;
        // Page 0 observes drivers and every other page observes pendingDrivers, both through a
        // BoundObserver wrapping the scroller.
        if (position == 0) {
            DriverManagementViewModel listViewModel = this.viewModel;
            if (listViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            drivers = listViewModel.getDrivers();
        } else {
            DriverManagementViewModel listViewModel = this.viewModel;
            if (listViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            drivers = listViewModel.getPendingDrivers();
        }
        // Observers are tied to the view lifecycle owner. LiveData drops them when the view is
        // destroyed, so a recreated view doesn't collect duplicates.
        drivers.observe(this.getViewLifecycleOwner(), new BoundObserver(this, scroller));

        DriverManagementViewModel loadingViewModel = this.viewModel;
        if (loadingViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        loadingViewModel.getLoading().observe(this.getViewLifecycleOwner(), new LoadingStateObserver(this));

        DriverManagementViewModel stateViewModel = this.viewModel;
        if (stateViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        SingleLiveEvent state = stateViewModel.getState();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        // Unlike the list observer, this BoundObserver gets the host activity instead of the
        // scroller.
        state.observe(owner, new FragmentEventListener(this, place));
    }


    /**
     * Mutable int holder starting at -1, which lets code that captures it by reference update a
     * shared index.
     */
    public static final class IndexRef {
        public int index = -1;
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }


}
