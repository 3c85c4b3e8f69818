/*
 * Observes one of the help model's streams for HelpListFragment, told apart by kind: 0 the help
 * items (listed by title; a tap opens the item), 1 the loading flag (the list is hidden while a
 * level loads; the activity shows the progress).
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class HelpListObserver implements Observer<Object> {
    public final HelpListFragment fragment;
    public final int kind;

    public HelpListObserver(HelpListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (this.kind == 0) {
            List<HelpItem> items = (List<HelpItem>) value;
            List<OrderProblem> rows = new ArrayList<>();
            if (items != null) {
                for (HelpItem item : items) {
                    rows.add(new OrderProblem(item.title, telsanix.taxi711.R.drawable.ic_help_item));
                }
            }
            HelpViewModel viewModel = this.fragment.helpViewModel;
            this.fragment.getBinding().list.setAdapter(new OrderProblemsAdapter(rows, index -> {
                viewModel.select(index);
                return Unit.INSTANCE;
            }));
            return;
        }
        Boolean loading = (Boolean) value;
        AppUtilsKt.setVisible(this.fragment.getBinding().list, loading == null || !loading);
    }
}
