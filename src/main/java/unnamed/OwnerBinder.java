/*
 * Reacts to observed values for the options screen of OptionsFragment, with the type code passed
 * at construction choosing one of two observers. Type 0 builds the options list with a new adapter
 * fed by the fragment's settingsService and its view model items. Any other type refreshes that
 * adapter's items and the checkbox state of the rows on screen. Both paths read the fragment's
 * binding, settingsService and optionsViewModel, so these must be set before values arrive.
 */
package unnamed;

import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class OwnerBinder implements ValueObserver {
    public final int type;
    public final OptionsFragment fragment;

    @Override
    public final void accept(Object o) {
        // The type given at construction selects which observed value this instance handles
        switch (type) {
            case 0:
                {
                    OptionsFragment fragment = this.fragment;
                    Boolean value = (Boolean) o;
                    OptionsFragment.Companion companion = OptionsFragment.COMPANION;
                    // Fails fast on a null captured fragment before any view is touched.
                    NullChecks.checkParameter(fragment, "this$0");
                    RecyclerView list = fragment.getBinding().list;
                    // requireContext throws when the fragment is not attached, so setup stops
                    // before the list is changed.
                    fragment.requireContext();
                    list.setLayoutManager(new LinearLayoutManager(1, false));
                    SettingsService settingsService = fragment.settingsService;
                    if (settingsService == null) {
                        // A missing settingsService aborts the setup; the following throw null
                        // only marks the branch as ending.
                        NullChecks.throwUninitialized("settingsService");
                        throw null;
                    }
                    OptionsViewModel optionsViewModel = fragment.optionsViewModel;
                    if (optionsViewModel == null) {
                        NullChecks.throwUninitialized("optionsViewModel");
                        throw null;
                    }
                    List items = optionsViewModel.items;
                    OptionClickHandler clickHandler = new OptionClickHandler(fragment);
                    // Every emission replaces the adapter, so earlier adapter state is dropped;
                    // the emitted Boolean itself is never read.
                    list.setAdapter(new OptionsAdapter(settingsService, items, clickHandler));
                    return;
                }
            default:
                {
                    OptionsFragment fragment = this.fragment;
                    Iterable iterable = (List) o;
                    OptionsFragment.Companion companion = OptionsFragment.COMPANION;
                    NullChecks.checkParameter(fragment, "this$0");
                    // Only an OptionsAdapter gets its items swapped; with no adapter or another
                    // kind, the swap is skipped but the checkboxes are still updated.
                    RecyclerView.Adapter adapter = fragment.getBinding().list.getAdapter();
                    OptionsAdapter optionsAdapter;
                    if (adapter instanceof OptionsAdapter) {
                        optionsAdapter = (OptionsAdapter) adapter;
                    } else {
                        optionsAdapter = null;
                    }
                    if (optionsAdapter != null) {
                        OptionsViewModel optionsViewModel = fragment.optionsViewModel;
                        if (optionsViewModel == null) {
                            NullChecks.throwUninitialized("optionsViewModel");
                            throw null;
                        }
                        List items = optionsViewModel.items;
                        NullChecks.checkParameter(items, "<set-?>");
                        // The adapter takes the view model's items, not the emitted list, which
                        // only drives the checkbox updates below.
                        optionsAdapter.items = items;
                    }
                    NullChecks.checkExpression(iterable, "it");
                    // For each emitted item, only a row that has an OptionViewHolder with a
                    // checkbox is set to item.checked; every other row is skipped.
                    for (OptionsViewModel.OptionsItem item : (Iterable<OptionsViewModel.OptionsItem>) iterable) {
                        RecyclerView list = fragment.getBinding().list;
                        NullChecks.checkExpression(list, "binding.list");
                        RecyclerView.ViewHolder viewHolder = list.H(item.position);
                        if (!(viewHolder instanceof RecyclerView.ViewHolder)) {
                            viewHolder = null;
                        }
                        OptionsAdapter.OptionViewHolder optionViewHolder = (OptionsAdapter.OptionViewHolder) viewHolder;
                        CheckBox checkBox;
                        if (optionViewHolder == null) {
                            checkBox = null;
                        } else {
                            checkBox = optionViewHolder.checkBox;
                        }
                        if (checkBox == null) {
                            continue;
                        }
                        checkBox.setChecked(item.checked);
                    }
                    return;
                }
        }
    }

    public OwnerBinder(OptionsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
