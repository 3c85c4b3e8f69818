/*
 * Shows a one-step form screen with back and next buttons, driven by a view model scoped to this
 * fragment. onCreateView gets the view model and inflates the layout. onViewCreated then wires the
 * buttons and starts observing state, so it relies on viewModel already being set. Views are
 * reached through getBinding, which reads a lazily built binding from the delegate.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import telsanix.taxi711.R;

public final class AddressFormFragment extends Fragment {
    /**
     * Holds the property reference passed to the binding delegate; index 0 is the binding property
     * created in the static block.
     */
    public static final KProperty[] delegatedProperties;
    public static final AddressFormFragment.Companion Companion;
    public TelsaNixPartnerRegisterFormViewModel viewModel;
    public final BindingDelegate bindingDelegate = ViewUtils.fragmentViewBinding(this, new FragmentBindingFactory());

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AddressFormFragment.class), "binding", "getBinding()Luptaxi/all/databinding/FragmentTelsanixPartnerRegisterFormBinding;");
        delegatedProperties = properties;
        Companion = new AddressFormFragment.Companion(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The provider is tied to this fragment, so recreating the view returns the same view
        // model instance.
        ViewModel result = new ViewModelProvider(this).get(TelsaNixPartnerRegisterFormViewModel.class);
        Intrinsics.checkNotNullExpressionValue(result, "ViewModelProvider(this)[TelsaNixPartnerRegisterFormViewModel::class.java]");
        this.viewModel = (TelsaNixPartnerRegisterFormViewModel) result;
        return inflater.inflate(R.layout.fragment_telsanix_partner_register_form, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Giving the root a listener makes it clickable, so taps on empty form area are consumed
        // instead of reaching views beneath.
        view.setOnClickListener(ClickListeners.NO_OP);
        // The integer tells the shared listener class which of the two buttons it serves: 0 here,
        // 1 for the next button.
        getBinding().backButton.setOnClickListener(new PartnerRegisterClickListener(this, 0));
        getBinding().nextButton.setOnClickListener(new PartnerRegisterClickListener(this, 1));
        TelsaNixPartnerRegisterFormViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Observing with the view lifecycle owner stops updates when the view is destroyed,
            // even if the fragment itself lives on.
            viewModel.state.observe(getViewLifecycleOwner(), new DispatchingObserver(this));
        } else {
            // This intrinsic always throws; the throw after it only satisfies the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    public final FragmentTelsanixPartnerRegisterFormBinding getBinding() {
        return (FragmentTelsanixPartnerRegisterFormBinding) this.bindingDelegate.getValue(this, AddressFormFragment.delegatedProperties[0]);
    }
}
