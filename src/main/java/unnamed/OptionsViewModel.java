/*
 * Base of the order options sheet's view model. A subclass hands updateOptions the option groups
 * (each option with the options it forbids), the options disabled with a reason, and the options
 * already selected; the base turns them into the rows of items and announces the new list through
 * optionsLiveData. Toggling a row in onCarOptionChanged checks or unchecks it and, when checked,
 * unchecks the rows of the options it forbids. closeEvent asks the sheet to close.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class OptionsViewModel<T> extends ViewModel {
    /** One row per group, in group order; position is the row's index. */
    public List<OptionsItem<T>> items = new ArrayList<>();
    public final List<Group<T>> groups = new ArrayList<>();
    /** Set to true each time items is rebuilt. */
    public final MutableLiveData<Boolean> optionsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> closeEvent = new MutableLiveData<>();

    public OptionsViewModel() {
    }

    public void updateOptions(List<Group<T>> groups, List<DisabledOption<T>> disabled, List<T> selected) {
        this.groups.clear();
        this.groups.addAll(groups);
        List<OptionsItem<T>> rows = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            T option = groups.get(i).option;
            String reason = null;
            for (DisabledOption<T> entry : disabled) {
                if (entry.option.equals(option)) {
                    reason = entry.reason;
                    break;
                }
            }
            rows.add(new OptionsItem<>(i, option, selected != null && selected.contains(option), reason));
        }
        this.items = rows;
        this.optionsLiveData.setValue(true);
    }

    public void onCarOptionChanged(int position, boolean checked) {
        OptionsItem<T> item = this.items.get(position);
        item.checked = checked;
        if (!checked || position >= this.groups.size()) {
            return;
        }
        for (T forbidden : this.groups.get(position).forbidden) {
            for (OptionsItem<T> other : this.items) {
                if (other.value.equals(forbidden)) {
                    other.checked = false;
                }
            }
        }
    }

    /** An option and the options that can't be selected together with it. */
    public static final class Group<T> {
        public final T option;
        public final List<T> forbidden;

        public Group(T option, List<T> forbidden) {
            this.option = option;
            this.forbidden = forbidden;
        }
    }

    /** An option that can't be selected now, with the reason shown on its row. */
    public static final class DisabledOption<T> {
        public final T option;
        public final String reason;

        public DisabledOption(T option, String reason) {
            this.option = option;
            this.reason = reason;
        }

        @Override
        public String toString() {
            return "DisabledOption(option=" + this.option + ", reason=" + this.reason + ")";
        }
    }

    /** A row of the sheet; disabledReason is null for a row that can be toggled. */
    public static final class OptionsItem<T> {
        public final int position;
        public final T value;
        public boolean checked;
        public final String disabledReason;

        public OptionsItem(int position, T value, boolean checked, String disabledReason) {
            this.position = position;
            this.value = value;
            this.checked = checked;
            this.disabledReason = disabledReason;
        }
    }
}
