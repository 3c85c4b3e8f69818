/*
 * Shows a list of promo entries from an activity-scoped SecondaryFeaturesViewModel and turns a
 * tapped row into a selection plus a promo-code event. onCreateView fetches the view model and
 * inflates the layout, and onViewCreated then reaches views through the lazily bound
 * NewsListBinding, sets up the toolbar and observes newsList with a DispatchingObserver.
 * onItemClick reads the same list, so the view model must be assigned in onCreateView before
 * either later callback runs.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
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

import java.util.List;

import telsanix.taxi711.R;

public final class NewsListFragment extends Fragment implements NewsAdapter.OnItemClickListener {

    /**
     * Holds the single property reference that getBinding2 hands to the binding delegate as its
     * key.
     */
    public static final KProperty[] delegatedProperties;
    public static final Companion Companion;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl binding = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NewsListFragment.class), "binding", "getBinding()Luptaxi/all/databinding/FragmentNewsBinding;");
        properties[0] = Reflection.property1(binding);
        delegatedProperties = properties;
        Companion = new Companion(null);
    }

    public final BindingDelegate bindingDelegate = ViewUtils.fragmentViewBinding(this, new NewsBindingFactory());
    public SecondaryFeaturesViewModel viewModel;

    public final NewsListBinding getBinding2() {
        return (NewsListBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Scoping to the activity rather than to this fragment means the selection and event bus
        // are shared with other screens of the same activity.
        ViewModel base = new androidx.lifecycle.ViewModelProvider(requireActivity()).get(SecondaryFeaturesViewModel.class);
        Intrinsics.checkNotNullExpressionValue(base, "ViewModelProvider(requireActivity())[SecondaryFeaturesViewModel::class.java]");
        viewModel = (SecondaryFeaturesViewModel) base;
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    @Override // unnamed.NewsAdapter.OnItemClickListener
    public void onItemClick(int i) {
        SecondaryFeaturesViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
        // The position indexes the list currently held by newsList, and a null list throws at the
        // check below.
        Object value = viewModel.newsList.getValue();
        Intrinsics.checkNotNull(value);
        PromoAction item = (PromoAction) ((List) value).get(i);

        viewModel.selectionBus.setValue(item);
        viewModel.promoInfo.loadPromocode(item.getId());
        // The selection and promo info are set before the event is sent.
        viewModel.eventBus.setValue(SecondaryFeatureEvent.PromocodeEvent.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        getBinding2().toolbar.setTitle(getString(R.string.promo_code_not_b));
        getBinding2().toolbar.setNavigationOnClickListener(new ClickListener2(this));

        SecondaryFeaturesViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
        viewModel.newsList.observe(getViewLifecycleOwner(), new DispatchingObserver(this));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
