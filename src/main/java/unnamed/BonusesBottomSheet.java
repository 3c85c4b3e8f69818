/*
 * The sheet where the client chooses how much of the bonus balance an order may use: none, half
 * or all of it. The balance comes from the bonuses sheet model (BonusesModel); confirming closes
 * the sheet, and on closing the chosen share of the balance goes to the callback the opener left
 * under "BonusesBottomSheet::callback" (see BonusAmountCallback).
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import telsanix.taxi711.R;

public final class BonusesBottomSheet extends BaseFragment {
    public static final Companion COMPANION = new Companion();
    public static final Companion companion = COMPANION;
    public static final Companion Companion = COMPANION;

    /** The shares of the balance offered, in the order shown. */
    public static final List<BonusOption> OPTIONS = Arrays.asList(
            new BonusOption(R.string.bonuses_option_none, 0.0),
            new BonusOption(R.string.bonuses_option_half, 0.5),
            new BonusOption(R.string.bonuses_option_all, 1.0));

    public BonusOption selectedOption;
    public BonusesModel viewModel;

    public static final class BonusOption {
        public final int titleRes;
        public final double rate;

        public BonusOption(int titleRes, double rate) {
            this.titleRes = titleRes;
            this.rate = rate;
        }
    }

    /**
     * Bounds of the bonus amount picker: the smallest and largest amount and the step between
     * picker positions (a position counts steps, see CallbackDispatcher kind 8).
     */
    public static final class PickerBounds {
        public final double min;
        public final double max;
        public final double step;

        public PickerBounds(double min, double max, double step) {
            this.min = min;
            this.max = max;
            this.step = step;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof PickerBounds)) return false;
            PickerBounds other = (PickerBounds) obj;
            return Double.compare(min, other.min) == 0 && Double.compare(max, other.max) == 0
                    && Double.compare(step, other.step) == 0;
        }

        @Override
        public int hashCode() {
            return (Double.hashCode(min) * 31 + Double.hashCode(max)) * 31 + Double.hashCode(step);
        }

        @Override
        public String toString() {
            return "PickerBounds(min=" + min + ", max=" + max + ", step=" + step + ')';
        }
    }

    public static final class Companion {
        /** A new sheet; the callback gets the amount of bonuses chosen when the sheet is confirmed. */
        public BonusesBottomSheet newInstance(FragmentActivity activity, Function1 callback) {
            AppUtilsKt.putArgument(activity, "BonusesBottomSheet::callback", callback);
            return new BonusesBottomSheet();
        }

        public BonusesBottomSheet create(FragmentActivity activity, Function1 callback) {
            return newInstance(activity, callback);
        }
    }

    public final BonusesModel getViewModel() {
        if (this.viewModel == null) {
            ViewModelProvider.Factory factory = ((AppComponent2.ActivityComponentImpl) AppComponentHolder.getComponent()).citySelectViewModelFactoryProvider.get();
            this.viewModel = new ViewModelProvider(this, factory).get(BonusesModel.class);
        }
        return this.viewModel;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.bonuses_bottom_sheet;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View content = getContentView();
        TextView amount = content.findViewById(R.id.bonuses_amount);
        RadioGroup options = content.findViewById(R.id.bonuses_options);
        for (int i = 0; i < OPTIONS.size(); i++) {
            RadioButton button = new RadioButton(content.getContext());
            button.setId(View.generateViewId());
            button.setText(OPTIONS.get(i).titleRes);
            button.setTag(OPTIONS.get(i));
            options.addView(button);
        }
        options.setOnCheckedChangeListener((group, checkedId) -> {
            View checked = group.findViewById(checkedId);
            this.selectedOption = checked == null ? null : (BonusOption) checked.getTag();
        });
        getViewModel().amount.observe(getViewLifecycleOwner(), value ->
                amount.setText(getString(R.string.bonuses_available_amount, value % 1 == 0 ? String.valueOf(value.longValue()) : String.format(Locale.getDefault(), "%.2f", value))));
        content.findViewById(R.id.bonuses_confirm).setOnClickListener(new ClickDispatcher(this));
    }
}
