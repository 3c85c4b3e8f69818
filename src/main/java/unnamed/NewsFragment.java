/*
 * Shows the news body screen. The constructor captures the ResourceManager singleton and a lazy
 * view binding. onViewCreated fetches the activity-scoped SecondaryFeaturesViewModel, and onResume then
 * wires the toolbar and observes the view model's visibility, banner and news streams. viewModel
 * must be assigned by onViewCreated before onResume or clearState runs; otherwise both throw an
 * uninitialized-property exception. Because the view model comes from the activity's store, its
 * news data outlives this fragment and is shared with other screens of the same activity.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

public final class NewsFragment extends Fragment implements StateClearable {

    /**
     * Captured once at construction, so ResourceManager.Companion.instance must already be set
     * when the fragment is created.
     */
    public final ResourceManager settings;
    public SecondaryFeaturesViewModel viewModel;

    /**
     * Builds a LayoutNewsBodyFragmentBinding from the fragment's view through
     * NewsBodyBindingFactory; getBinding reads it with delegatedProperties[0] as the property key.
     */
    public final BindingDelegate bindingDelegate;
    public static final Companion Companion;

    /**
     * Holds the single property reference for "binding", built in the static block, which
     * getBinding hands to the delegate.
     */
    public static final KProperty[] delegatedProperties;

    public NewsFragment() {
        // A nonzero content layout id lets the base Fragment inflate layout_news_body_fragment as
        // this fragment's view.
        super(telsanix.taxi711.R.layout.layout_news_body_fragment);
        ResourceManager instance = ResourceManager.Companion.instance;
        if (instance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        this.settings = instance;
        this.bindingDelegate = ViewUtils.fragmentViewBinding(this, new NewsBodyBindingFactory());
    }

    public final LayoutNewsBodyFragmentBinding getBinding() {
        return (LayoutNewsBodyFragmentBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NewsFragment.class), "binding", "getBinding()Luptaxi/all/databinding/LayoutNewsBodyFragmentBinding;");
        properties[0] = Reflection.property1(property);
        delegatedProperties = properties;
        Companion = new Companion((DefaultConstructorMarker) null);
    }

    @Override
    public void clearState() {
        SecondaryFeaturesViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The view model is activity-scoped, so clearing news here also empties it for every other
        // observer of the same instance.
        viewModel.news.cancelLoading();
    }

    @Override
    public void onResume() {
        // Sets the flag the base Fragment checks after this callback to confirm the call was
        // handled.
        super.onResume();
        FragmentActivity hm = getActivity();
        // Without a host activity nothing is wired: no listeners and no observers.
        if (hm == null) {
            return;
        }

        View view = getView();
        if (view != null) {
            view.setOnClickListener(NoOpClickListener.INSTANCE);
        }

        LayoutNewsBodyFragmentBinding binding = this.getBinding();
        ClickListener2 navigationListener = new ClickListener2(this);
        binding.toolbar.setNavigationOnClickListener(navigationListener);

        SecondaryFeaturesViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // Observers are tied to the view lifecycle owner, so LiveData drops them when the view is
        // destroyed and a recreated view does not pile up duplicates.
        viewModel.isNewsVisible.removeObservers(this.getViewLifecycleOwner());
        viewModel.isNewsVisible.observe(this.getViewLifecycleOwner(), new DispatchingObserver(this));

        viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        viewModel.newsBanners.removeObservers(this.getViewLifecycleOwner());
        viewModel.newsBanners.observe(this.getViewLifecycleOwner(), new WebContentHandler(hm, this));

        viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // Banners and the news flow each get their own WebContentHandler, built with the same two
        // arguments in opposite order.
        viewModel.newsFlow.removeObservers(this.getViewLifecycleOwner());
        viewModel.newsFlow.observe(this.getViewLifecycleOwner(), new WebContentHandler(this, hm));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // The provider is keyed on the activity, so every fragment of that activity that asks for
        // SecondaryFeaturesViewModel gets this same instance.
        ViewModel viewModel = new androidx.lifecycle.ViewModelProvider(this.requireActivity()).get(SecondaryFeaturesViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(requireActivity())[SecondaryFeaturesViewModel::class.java]");
        this.viewModel = (SecondaryFeaturesViewModel) viewModel;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Looks up date, ll_parent, progress and toolbar in that order, moving id to each view before
     * it is sought. The first lookup that returns null ends the chain with id still naming that
     * view. The root view is cast to FrameLayout.
     */
    public static final class NewsBodyBindingFactory extends Lambda implements Function1 {

        @Override
        public Object invoke(Object o) {
            Fragment fragment = (Fragment) o;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            View view = fragment.requireView();

            int id = telsanix.taxi711.R.id.date;
            TextView date = (TextView) ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.date);
            if (date != null) {
                id = telsanix.taxi711.R.id.ll_parent;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.ll_parent);
                if (linearLayout != null) {
                    id = telsanix.taxi711.R.id.progress;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.progress);
                    if (progressBar != null) {
                        id = telsanix.taxi711.R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.toolbar);
                        if (toolbar != null) {
                            return new LayoutNewsBodyFragmentBinding((FrameLayout) view, date, linearLayout, progressBar, toolbar);
                        }
                    }
                }
            }

            // Example: date and ll_parent are found but progress is missing, so id holds
            // R.id.progress here and the exception names that resource.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public NewsBodyBindingFactory() {
            // Arity 1 matches the single fragment argument that invoke takes.
            super(1);
        }
    }
}
