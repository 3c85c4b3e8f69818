/*
 * Reacts to values delivered to a news fragment, with the index choosing how the value is read:
 * index 0 treats it as the news list, and any other index treats it as a loading flag. For the
 * list it shows an empty-state message when the list is empty, installs a fresh adapter, and
 * restores the position remembered by the fragment's view model. For the flag it toggles the
 * progress bar.
 */
package unnamed;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import telsanix.taxi711.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import androidx.lifecycle.Observer;

public final class NewsObserver implements Observer {
    public final int index;
    public final NewsFragment2 fragment;

    @Override
    public final void onChanged(Object value) {
        switch (this.index) {
            case 0: {
                NewsFragment2 fragment = this.fragment;

                List news = (List) value;

                KProperty[] $$delegatedProperties = NewsFragment2.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (news != null) {
                    // An empty list still gets an adapter below; only the message is added for it.
                    if (news.isEmpty()) {
                        TextView newsIsEmpty = fragment.getBinding().newsIsEmpty;
                        Intrinsics.checkNotNullExpressionValue(newsIsEmpty, "binding.newsIsEmpty");
                        AppUtilsKt.setVisible(newsIsEmpty, true);
                        fragment.getBinding().newsIsEmpty.setText(fragment.getString(R.string.news_is_empty_description));
                    } else {
                        AppUtilsKt.setVisible(fragment.getBinding().newsIsEmpty, false);
                    }

                    // A new layout manager and adapter are created on every delivery, so the list
                    // is rebuilt from scratch each time.
                    fragment.getBinding().list.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
                    fragment.getBinding().list.setAdapter(new NewsListAdapter(news, fragment));
                    SecondaryFeaturesViewModel viewModel = fragment.secondaryFeaturesViewModel;
                    // The view model must be assigned before a list arrives; if m01.m returns,
                    // throw null raises a NullPointerException.
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("secondaryFeaturesViewModel");
                        throw null;
                    }

                    // Restore the remembered position if it is still inside the list
                    Integer selectedId = viewModel.selectedId;
                    // With 5 items, a stored 4 is passed to the layout manager, while 5 or more is
                    // skipped.
                    if (selectedId != null && selectedId.intValue() < news.size()) {
                        RecyclerView.LayoutManager layoutManager = fragment.getBinding().list.getLayoutManager();
                        if (layoutManager != null) {
                            layoutManager.scrollToPosition(selectedId);
                        }
                    }
                }
                return;
            }
            default: {
                NewsFragment2 fragment = this.fragment;
                // Any index other than 0 lands here, so the value must be a Boolean or the cast
                // throws ClassCastException.
                Boolean isLoading = (Boolean) value;

                KProperty[] $$delegatedProperties = NewsFragment2.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ProgressBar progress = fragment.getBinding().progress;
                Intrinsics.checkNotNullExpressionValue(progress, "binding.progress");
                Intrinsics.checkNotNullExpressionValue(isLoading, "it");
                AppUtilsKt.setVisible(progress, isLoading);
                return;
            }
        }
    }

    public NewsObserver(NewsFragment2 fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
