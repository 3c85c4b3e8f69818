/*
 * Shows a help list screen. onCreateView takes a HelpViewModel scoped to the host activity and
 * inflates the layout. onViewCreated then wires the toolbar and observes the model's item and
 * loading streams. The binding is resolved lazily through bindingDelegate$delegate with
 * HelpListBindingFactory, so getBinding works only once the view exists. onCreateView must run
 * before onViewCreated, because onViewCreated reads the helpViewModel field that onCreateView
 * sets.
 */
package unnamed;

import kotlin.reflect.KProperty;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class HelpListFragment extends Fragment {
    /**
     * Holds the single property reference that getBinding passes to the delegate; the static block
     * builds it once.
     */
    public static final KProperty[] $$delegatedProperties;
    public static final Companion Companion;
    /**
     * Stays null when onCreateView ran with no host activity, and onViewCreated then throws
     * instead of observing.
     */
    public HelpViewModel helpViewModel;
    public final BindingDelegate bindingDelegate$delegate =
            ViewUtils.fragmentViewBinding(this, new HelpListBindingFactory());

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HelpListFragment.class), "binding",
                "getBinding()Luptaxi/all/databinding/FragmentHelpListBinding;");
        properties[0] = property;
        $$delegatedProperties = properties;
        Companion = new Companion(null);
    }

    public final ListScreenBinding getBinding() {
        return (ListScreenBinding) this.bindingDelegate$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The provider is built on the activity, not the fragment, so every fragment of that
            // activity gets the same HelpViewModel instance and it outlives this view.
            ViewModel viewModel = new ViewModelProvider(activity).get(HelpViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(it)[HelpViewModel::class.java]");
            this.helpViewModel = (HelpViewModel) viewModel;
        }
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return layoutInflater.inflate(telsanix.taxi711.R.layout.fragment_help_list, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setOnClickListener(NoOpClickListener.INSTANCE);
        getBinding().toolbar.setNavigationOnClickListener(new ClickDispatcher(this));
        HelpViewModel viewModel = this.helpViewModel;
        if (viewModel != null) {
            // Both observers use the view lifecycle owner, so they stop when the view is destroyed
            // and are not doubled when it is recreated. The second argument, 0 here and 1 below,
            // tells HelpListObserver which stream it is handling.
            viewModel.itemsLiveData.observe(getViewLifecycleOwner(), new HelpListObserver(this, 0));
            HelpViewModel viewModel2 = this.helpViewModel;
            if (viewModel2 != null) {
                viewModel2.progressData.observe(getViewLifecycleOwner(), new HelpListObserver(this, 1));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("helpViewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("helpViewModel");
            throw null;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
