/*
 * Pushes LiveData values into the bonuses bottom sheet's views. In mode 0 it takes a BonusInfo,
 * sets the title and subtitle, and reconfigures the number picker when the new bounds fail the
 * Intrinsics.areEqual check against the stored ones. It then always moves the picker to the balance
 * expressed in steps. Any other mode takes a Boolean, logs it, and uses that one value to show or
 * hide both the background image and the progress card.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;

import telsanix.all.ui.extra_views.CardViewProgress;
import telsanix.taxi711.R;

/** Observer shared by the bonuses bottom sheet; {@code mode} selects what it updates. */
public final class BonusUpdateHandler implements Observer {
    public final int mode;
    public final BonusesBottomSheet sheet;

    public BonusUpdateHandler(BonusesBottomSheet sheet, int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0: {
                BonusesBottomSheet bottomSheet = sheet;
                BonusInfo info = (BonusInfo) value;
                BonusesBottomSheet.Companion companion = BonusesBottomSheet.Companion;
                bottomSheet.getBinding().titleText.setText(info.title);
                bottomSheet.getBinding().subtitleText.setText(info.subtitle);
                double min = info.min;
                double max = info.max;
                double step = info.step;
                BonusesBottomSheet.PickerBounds bounds = new BonusesBottomSheet.PickerBounds(min, max, step);
                if (!Intrinsics.areEqual(bottomSheet.pickerBounds, bounds)) {
                    // The new bounds are stored before the activity check, so they are recorded
                    // even when the picker setup below is skipped.
                    bottomSheet.pickerBounds = bounds;
                    FragmentActivity activity = bottomSheet.z();
                    if (activity != null) {
                        // Picker positions count steps, not amounts. For example, max 500 with
                        // step 50 gives 10, and min 100 gives 2. The cast truncates, so max 120
                        // with step 50 gives 2. A negative max is raised to 0, but the min is not
                        // clamped.
                        int maxValue = (int) (max / step);
                        int clampedMax = maxValue >= 0 ? maxValue : 0;
                        bottomSheet.getBinding().picker.setMaxValue(clampedMax);
                        bottomSheet.getBinding().picker.setMinValue((int) (min / step));
                        bottomSheet.getBinding().picker.setTypeface(ResourcesCompat.b(activity, R.font.ios_text));
                        bottomSheet.getBinding().picker.setSelectedTextColor(
                                ContextCompat.b(bottomSheet.B0(), R.color.colorPrimaryDark));
                        bottomSheet.getBinding().picker.setFormatter(new BonusFormatter(bounds));
                    }
                }
                // The balance is also converted to whole steps, and this runs even when the bounds
                // did not change. For example, balance 275 with step 50 gives position 5, so the
                // picker shows 250.
                int position = (int) (info.balance / info.step);
                bottomSheet.getBinding().picker.setValue(position);
                return;
            }
            default: {
                BonusesBottomSheet bottomSheet = sheet;
                Boolean visible = (Boolean) value;
                BonusesBottomSheet.Companion companion = BonusesBottomSheet.Companion;
                AppLogger.INSTANCE.log(Intrinsics.stringPlus("Progress value: ", visible), "BonusesBottomSheet");
                ImageView background = bottomSheet.getBinding().background;
                // The same Boolean drives the background and the progress card, so they always
                // appear and disappear together.
                AppUtilsKt.setVisible(background, visible);
                CardViewProgress progress = bottomSheet.getBinding().progress;
                AppUtilsKt.setVisible(progress, visible);
                return;
            }
        }
    }
}
