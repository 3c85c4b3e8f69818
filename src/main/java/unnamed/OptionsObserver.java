/*
 * Observes the options sheet's view model for OptionsFragment: mode 0 (the options were rebuilt)
 * shows the view model's rows in the list, building the list's adapter the first time and
 * refreshing it after; mode 1 (close) dismisses the sheet when asked to close.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

public final class OptionsObserver implements Observer<Boolean> {
    public final OptionsFragment fragment;
    public final int mode;

    public OptionsObserver(OptionsFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onChanged(Boolean value) {
        if (this.mode == 1) {
            if (Boolean.TRUE.equals(value)) {
                fragment.dismissSheet(true);
            }
            return;
        }
        RecyclerView list = fragment.getBinding().list;
        OptionsViewModel<OrderOption> viewModel = fragment.optionsViewModel;
        if (list.getAdapter() instanceof OptionsAdapter) {
            OptionsAdapter adapter = (OptionsAdapter) list.getAdapter();
            adapter.items = viewModel.items;
            adapter.notifyDataSetChanged();
            return;
        }
        list.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), RecyclerView.VERTICAL, false));
        OptionsAdapter adapter = new OptionsAdapter(fragment.settingsService, viewModel.items, (position, checked) -> {
            if (position >= 0) {
                viewModel.onCarOptionChanged(position, checked);
                // Choosing an option may uncheck the options it forbids.
                list.post(() -> ((OptionsAdapter) list.getAdapter()).notifyDataSetChanged());
            }
            return Unit.INSTANCE;
        });
        list.setAdapter(adapter);
    }
}
