/*
 * The news list of the firm, opened from the navigation menu's news row (SecondaryFeatureEvent.NewsEvent,
 * tag "NewsFragment"). It shares the activity-scoped SecondaryFeaturesViewModel with the news body
 * screen: onViewCreated asks its news interactor for the list, and NewsObserver draws the list
 * (index 0) and the progress (index 1). A tapped row remembers its position in selectedId, loads
 * that news item and opens the news body screen (NewsBodyEvent), which shows the loaded item.
 */
package unnamed;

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

public final class NewsFragment2 extends Fragment implements NewsListAdapter.OnNewsClickListener {
    /** The property reference of "binding", the key getBinding hands to the binding delegate. */
    public static final KProperty[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NewsFragment2.class), "binding", "getBinding()Lunnamed/NewsListBinding;"));
        $$delegatedProperties = properties;
    }

    public final BindingDelegate bindingDelegate = ViewUtils.fragmentViewBinding(this, new NewsBindingFactory());
    public SecondaryFeaturesViewModel secondaryFeaturesViewModel;

    public final NewsListBinding getBinding() {
        return (NewsListBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.secondaryFeaturesViewModel = new androidx.lifecycle.ViewModelProvider(requireActivity()).get(SecondaryFeaturesViewModel.class);
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A tap on the screen's background must not reach the map under it.
        view.setOnClickListener(NoOpClickListener.INSTANCE);
        getBinding().toolbar.setTitle(getString(R.string.menu_news));
        getBinding().toolbar.setNavigationOnClickListener(new ClickListener2(this));
        SecondaryFeaturesViewModel viewModel = this.secondaryFeaturesViewModel;
        viewModel.newsSources.observe(getViewLifecycleOwner(), new NewsObserver(this, 0));
        viewModel.isNewsVisible.observe(getViewLifecycleOwner(), new NewsObserver(this, 1));
        viewModel.news.loadNews();
    }

    @Override
    public void onItemClick(int position) {
        SecondaryFeaturesViewModel viewModel = this.secondaryFeaturesViewModel;
        List<NewsItem> news = viewModel.newsSources.getValue();
        if (news == null || position < 0 || position >= news.size()) {
            return;
        }
        viewModel.selectedId = position;
        viewModel.news.loadNewById(news.get(position).getId());
        viewModel.eventBus.setValue(SecondaryFeatureEvent.NewsBodyEvent.INSTANCE);
    }
}
