/*
 * Observes the bonus history model for its fragment: index 0 gets the days and puts them in the
 * list (the list gets its adapter on first use), index 1 gets the loading flag and shows or hides
 * the progress over the list.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class BonusHistoryObserver implements Observer<Object> {
    public final BonusHistoryFragment fragment;
    public final int index;

    public BonusHistoryObserver(BonusHistoryFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onChanged(Object value) {
        FragmentBonusHistoryBinding binding = this.fragment.getBinding();
        if (this.index == 0) {
            RecyclerView list = binding.list;
            if (!(list.getAdapter() instanceof BonusHistoryAdapter)) {
                list.setLayoutManager(new LinearLayoutManager(list.getContext()));
                list.setAdapter(new BonusHistoryAdapter());
            }
            ((BonusHistoryAdapter) list.getAdapter()).submit((List<BonusHistoryItem>) value);
            return;
        }
        int visibility = Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE;
        binding.progress.setVisibility(visibility);
        binding.progressBackground.setVisibility(visibility);
    }
}
