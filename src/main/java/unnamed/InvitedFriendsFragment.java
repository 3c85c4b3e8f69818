/*
 * Shows the invited-friends screen. onCreateView takes a component from the app graph, gets
 * SecondaryFeaturesViewModel from the host activity's ViewModelProvider and inflates the layout.
 * onViewCreated then wires two click targets, observes cities and banners, and starts loading
 * invited friends. The binding is read through bindingDelegate, keyed by the single property
 * reference built in the static block. onViewCreated relies on onCreateView having set vm, and
 * throws if it has not.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.ViewModel;
import androidx.fragment.app.FragmentActivity;

public final class InvitedFriendsFragment extends Fragment {
    public static final KProperty[] delegatedProperties;
    public static final Companion Companion;
    public final BindingDelegate bindingDelegate = ViewUtils.fragmentViewBinding(this, new InvitedFriendsBindingFactory());
    public AppComponent component;
    public SecondaryFeaturesViewModel vm;

    static {
        // One slot, for the binding property; getBinding hands it to the delegate as the property
        // being read.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(InvitedFriendsFragment.class), "binding",
                "getBinding()Luptaxi/all/databinding/FragmentInvitedFriendsBinding;");
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
        Companion = new Companion(null);
    }

    public final FragmentInvitedFriendsBinding getBinding() {
        return (FragmentInvitedFriendsBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentActivity activity = getActivity();
        // Without a host activity there is nothing to scope the ViewModel to, so no view is
        // created.
        if (activity == null) {
            return null;
        }
        AppComponent2.ActivityComponentImpl graph = (AppComponent2.ActivityComponentImpl) AppComponentHolder.getComponent();
        // Throws NullPointerException here if appComponent is null, before its provider is read.
        graph.appComponent.getClass();
        this.component = graph.appComponent.firmsServiceProvider.get();
        // Scoped to the activity, so fragments of the same activity share this instance and its
        // data.
        ViewModel model = new ViewModelProvider(activity).get(SecondaryFeaturesViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(act)[SecondaryFeaturesViewModel::class.java]");
        this.vm = (SecondaryFeaturesViewModel) model;
        return layoutInflater.inflate(telsanix.taxi711.R.layout.fragment_invited_friends, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Setting a listener makes the root clickable, so taps on empty parts of this screen stop
        // here instead of reaching views beneath it.
        view.setOnClickListener(NoOpClickListener.INSTANCE);
        // Both listeners are the same class, told apart by the second argument: 0 here, 1 for
        // toolbar navigation.
        getBinding().inviteMoreFriends.setOnClickListener(new InvitedFriendsClickListener(this, 0));
        getBinding().toolbar.setNavigationOnClickListener(new InvitedFriendsClickListener(this, 1));
        SecondaryFeaturesViewModel secondaryFeaturesViewModel = this.vm;
        if (secondaryFeaturesViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
        // Observing with the view lifecycle owner stops updates when the view is destroyed, and
        // avoids piling up observers when the view is recreated.
        secondaryFeaturesViewModel.cities.observe(getViewLifecycleOwner(), new InvitedFriendsObserver(this, 0));
        SecondaryFeaturesViewModel secondaryFeaturesViewModel2 = this.vm;
        if (secondaryFeaturesViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
        secondaryFeaturesViewModel2.banners.observe(getViewLifecycleOwner(), new InvitedFriendsObserver(this, 1));
        // The list is asked for the code the promo screen loaded.
        secondaryFeaturesViewModel2.promoInfo.loadInvitedFriends();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
