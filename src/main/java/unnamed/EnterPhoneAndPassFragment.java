/*
 * Screen fragment for the phone and password step that sets up two view models in onCreate and
 * binds to them once its view exists. PasswordRequestViewModel comes from a factory built from
 * injected services and is scoped to this fragment; RideApproverViewModel comes from an external
 * factory and lives in the store returned by B0(). Its view lifecycle observes the main view
 * model's loading, state and event streams, and back presses are handed to the password view model
 * as a coroutine. openFragment pushes another fragment onto the back stack over this one.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import telsanix.all.ui.registration.EnterActivity;
import telsanix.taxi711.R;

public final class EnterPhoneAndPassFragment extends Fragment implements EnterActivity.BackPressHandler {
    public static final KProperty[] delegatedProperties;
    public static final Companion Companion;
    /**
     * Lazily binds the layout's views through BindingInflater, tied to this fragment's view.
     */
    public final BindingDelegate binding;
    public RideApproverViewModel passwordVM;
    public PasswordRequestViewModel mainVM;
    public ViewModelProvider.Factory mainVMFactory;
    /**
     * This factory is set from outside this class; if it is still null when onCreate runs,
     * passwordVM stays null and back presses do nothing.
     */
    public ViewModelProvider.Factory passwordViewModelFactory;

    public EnterPhoneAndPassFragment() {
        super(R.layout.fragment_enter_phone_and_pass);
        this.binding = ViewUtils.fragmentViewBinding(this, new EnterPhoneAndPassBindingInflater());
    }

    /**
     * Does nothing unless host.W() returns true; the tag and mask arguments are not read.
     */
    public static void openFragment(EnterPhoneAndPassFragment host, Fragment fragment, int containerId, boolean animate, String tag, int mask) {
        if (host.isAdded()) {
            FragmentManager fragmentManager = host.getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (animate) {
                transaction.setCustomAnimations(R.animator.fragment_open_enter, R.animator.fragment_open_exit, R.animator.fragment_close_enter, R.animator.fragment_close_exit);
            }
            // The fragment is added to the container and the transaction goes on the back stack,
            // so pressing back removes it again.
            transaction.add(containerId, fragment, null);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        // Property reference that describes the binding delegate, matching the getter name and
        // return type of getBinding.
        PropertyReference1Impl mutablePropertyReference1Impl = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EnterPhoneAndPassFragment.class), "binding", "getBinding()Luptaxi/all/databinding/FragmentEnterPhoneAndPassBinding;");
        kPropertyArr[0] = mutablePropertyReference1Impl;
        delegatedProperties = kPropertyArr;
        Companion = new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @Override 
    public void handleBackPress() {
        RideApproverViewModel rideApproverViewModel = passwordVM;
        if (rideApproverViewModel != null) {
            EnterPhoneBackCoroutine coroutine = new EnterPhoneBackCoroutine(rideApproverViewModel);
            BuildersKt.launch(ViewModelKt.getViewModelScope(rideApproverViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> coroutine.enterPhoneBack(continuation));
        }
    }

    @Override 
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        PasswordRequestViewModel mainVM = this.mainVM;
        if (mainVM != null) {
            // The index given to each ScreenObserver tells it which stream it handles: 0 loading,
            // 1 state, 2 events.
            mainVM.isLoading.observe(getViewLifecycleOwner(), new ScreenObserver(this, 0));
            PasswordRequestViewModel mainVM2 = this.mainVM;
            if (mainVM2 != null) {
                LifecycleOwner stateOwner = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(stateOwner, "viewLifecycleOwner");
                mainVM2.state.observe(stateOwner, new ScreenObserver(this, 1));
                PasswordRequestViewModel mainVM3 = this.mainVM;
                if (mainVM3 != null) {
                    LifecycleOwner eventsOwner = getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(eventsOwner, "viewLifecycleOwner");
                    mainVM3.events.observe(eventsOwner, new ScreenObserver(this, 2));
                    PasswordRequestViewModel mainVM4 = this.mainVM;
                    if (mainVM4 != null) {
                        // The flag is kept on the view model, so the Close event is posted at most
                        // once per view model, even when this method runs again for a recreated
                        // view.
                        if (!mainVM4.isRequestPending) {
                            mainVM4.isRequestPending = true;
                            mainVM4.events.setValue(PasswordRequestViewModel.PasswordScreenEvent.Close.INSTANCE);
                            return;
                        }
                        return;
                    }
                    // Each nested branch throws the uninitialized-property error when mainVM is
                    // null, so every read of mainVM here requires onCreate to have run first.
                    Intrinsics.throwUninitializedPropertyAccessException("mainVM");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mainVM");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mainVM");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainVM");
        throw null;
    }

    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A new subcomponent is built on every onCreate, and it supplies the interactor, resource
        // manager and settings service for the main factory.
        AppComponent2.SubComponentImpl subComponentImpl = new AppComponent2.SubComponentImpl(((AppComponent2) AppUtils.getComponents(AppUtils.application).getAppGraph()).appComponent, new RouterModule(), null);
        VerificationSource source = subComponentImpl.interactorProvider.get();
        ResourceManager resourceManager = subComponentImpl.appComponent.dispatchersProvider.get();
        SettingsService settings = subComponentImpl.appComponent.settingsServiceProvider.get();
        Intrinsics.checkNotNullParameter(source, "passwordRequestInteractor");
        Intrinsics.checkNotNullParameter(resourceManager, "resourcesManager");
        Intrinsics.checkNotNullParameter(settings, "settingsService");
        this.mainVMFactory = Flows.viewModelFactory(new PasswordRequestViewModelSupplier(source, resourceManager, settings));
        ViewModelProvider.Factory factory = this.passwordViewModelFactory;
        if (factory != null) {
            // The password view model is looked up in the store returned by B0(), not in this
            // fragment's store, so it is shared with whatever else uses that store.
            ViewModelStore store = requireActivity().getViewModelStore();
            Class<RideApproverViewModel> cls = RideApproverViewModel.class;
            String canonicalName = cls.getCanonicalName();
            if (canonicalName != null) {
                // The key is the default-key prefix plus the canonical class name; an existing
                // instance is reused, and otherwise a new one is created and stored, clearing any
                // view model it replaces.
                String klass_id = StringUtils2.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                ViewModel viewModel = new ViewModelProvider(store, factory).get(klass_id, RideApproverViewModel.class);
                this.passwordVM = (RideApproverViewModel) viewModel;
            } else {
                // Local and anonymous classes have no canonical name, so they cannot produce a
                // key.
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
        }
        ViewModelProvider.Factory mainFactory = this.mainVMFactory;
        if (mainFactory != null) {
            // The main view model uses this fragment's own store, so the same instance survives
            // configuration changes of this fragment.
            ViewModelStore mainStore = getViewModelStore();
            Class<PasswordRequestViewModel> cls2 = PasswordRequestViewModel.class;
            String canonicalName2 = cls2.getCanonicalName();
            if (canonicalName2 != null) {
                String klass_id2 = StringUtils2.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName2);
                ViewModel mainViewModel = new ViewModelProvider(mainStore, mainFactory).get(klass_id2, PasswordRequestViewModel.class);
                Intrinsics.checkNotNullExpressionValue(mainViewModel, "ViewModelProvider(this, mainVMFactory)[EnterPhoneAndPassViewModel::class.java]");
                this.mainVM = (PasswordRequestViewModel) mainViewModel;
                return;
            }
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainVMFactory");
        throw null;
    }
}
