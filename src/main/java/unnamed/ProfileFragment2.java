/*
 * A profile page fragment with layout fragment_profile_page. It reaches its views through a
 * delegate-backed binding built by ProfileBindingFactory. Once the view exists, it wires toolbar
 * navigation, three click handlers and an observer of the main view model's user profile data.
 * Both view models come from the activity's ViewModelProvider, so they are shared with the
 * activity and its other fragments. All of this setup is skipped when the fragment has no
 * activity.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import telsanix.taxi711.R;

public final class ProfileFragment2 extends Fragment {
    public static final Companion Companion = new Companion(null);
    public final BindingDelegate bindingDelegate;
    public MainViewModel mainViewModel;
    public SecondaryFeaturesViewModel secondaryViewModel;

    /**
     * The KProperty for binding, passed to the delegate's getValue as the property being read.
     */
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProfileFragment2.class), "binding", "getBinding()Luptaxi/all/databinding/FragmentProfilePageBinding;"))};

    public ProfileFragment2() {
        super(R.layout.fragment_profile_page);
        // The delegate is created here, but it reads views only when getBinding is called.
        bindingDelegate = ViewUtils.fragmentViewBinding(this, new ProfileBindingFactory());
    }
    public final FragmentProfilePageBinding getBinding() {
        return (FragmentProfilePageBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }
    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity activity = getActivity();
        if (activity == null) {
            // With no activity, neither the view models nor the listeners are set up.
            return;
        }
        // Setting a listener makes the root clickable, so taps on empty areas are consumed here
        // and do not reach views beneath the fragment.
        view.setOnClickListener(NoOpClickListener.INSTANCE);
        getBinding().profileToolbar.setNavigationOnClickListener(new NavigationClickListener(activity, 5));
        ViewModel viewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(act)[MainViewModel::class.java]");
        this.mainViewModel = (MainViewModel) viewModel;
        ViewModel secondaryModel = new ViewModelProvider(activity).get(SecondaryFeaturesViewModel.class);
        Intrinsics.checkNotNullExpressionValue(secondaryModel, "ViewModelProvider(act)[SecondaryFeaturesViewModel::class.java]");
        this.secondaryViewModel = (SecondaryFeaturesViewModel) secondaryModel;
        // The int tag tells ClickListener which action to take: 0 for exit, 1 for edit name, 2 for
        // edit email.
        getBinding().userProfileExitFromProfile.setOnClickListener(new ClickListener(this, 0));
        getBinding().userProfileEditName.setOnClickListener(new ClickListener(this, 1));
        getBinding().userProfileEditEmail.setOnClickListener(new ClickListener(this, 2));
        MainViewModel mainViewModel = this.mainViewModel;
        if (mainViewModel != null) {
            // Bound to the view lifecycle, so updates stop once the fragment's view is destroyed.
            mainViewModel.getUserProfileData().observe(getViewLifecycleOwner(), new DispatchingObserver(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
    }

    /**
     * An empty companion. The marker argument is ignored.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
