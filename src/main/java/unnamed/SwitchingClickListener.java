/*
 * Click handler shared by several controls of OrderInfoFragment, with action choosing what a click
 * does. Codes 0 to 3 and 7 open bottom sheets in general_view_fragment_container, each under its
 * own tag. They do so only when the activity from getActivity() is non-null and no fragment with that tag
 * is already shown, so repeated taps do not stack sheets. Codes 4, 5, 6 and 8, and any other
 * value, instead send a reset action to the fragment's view model.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.time.LocalDateTime;

import telsanix.taxi711.R;

public final class SwitchingClickListener implements View.OnClickListener {
    public final int action;
    public final OrderInfoFragment owner;

    @Override
    public final void onClick(View it) {
        // action is fixed at construction, and any value outside 0 to 8, negatives included, falls
        // to default.
        switch (this.action) {
            case 0: {
                OrderInfoFragment fragment = this.owner;
                FragmentActivity act = fragment.getActivity();
                // The check uses the same tag, adc, that showSheet receives below, so the
                // duplicate guard holds only while the two stay in step.
                if (act != null && !FragmentUtils.isFragmentShown(act, "adc")) {
                    Object comment = null;
                    Order order = (Order) fragment.getMainViewModel().getCurrentOrderData().getValue();
                    if (order != null) {
                        comment = order.getComment();
                    }
                    // A missing order or comment becomes an empty string, so the dialog always
                    // receives a value under key ac.
                    Object commentText = comment != null ? comment : "";
                    SubmitListener submitListener = new SubmitListener(fragment);
                    AddCommentDialogFragment dialogFragment = new AddCommentDialogFragment();
                    dialogFragment.setArguments(BundleKt.bundleOf(new Pair<>("ac", commentText)));
                    dialogFragment.onSubmit = submitListener;
                    FragmentManager supportFragmentManager = act.getSupportFragmentManager();
                    dialogFragment.showSheet(supportFragmentManager, R.id.general_view_fragment_container, "adc");
                    return;
                }
                return;
            }
            case 1: {
                OrderInfoFragment fragment = this.owner;
                FragmentActivity act = fragment.getActivity();
                if (act != null && !FragmentUtils.isFragmentShown(act, "potf")) {
                    // time stays null when there is no current order, and the sheet still opens
                    // with a null preOrderTime.
                    LocalDateTime time = null;
                    Order order = (Order) fragment.getMainViewModel().getCurrentOrderData().getValue();
                    if (order != null) {
                        time = order.getTimeOfPreOrder();
                    }
                    DateListener dateListener = new DateListener(fragment);
                    PreOrderFragment preOrderFragment = new PreOrderFragment();
                    preOrderFragment.onDateSelected = dateListener;
                    preOrderFragment.initialDateTime = time;
                    FragmentManager supportFragmentManager = act.getSupportFragmentManager();
                    preOrderFragment.showSheet(supportFragmentManager, R.id.general_view_fragment_container, "potf");
                    return;
                }
                return;
            }
            case 2: {
                Fragment fragment = this.owner;
                FragmentActivity act = fragment.getActivity();
                if (act != null && !FragmentUtils.isFragmentShown(act, "OrderForAnotherPerson")) {
                    // This sheet is opened with no arguments and no listener.
                    BaseFragment phoneInputFragmentSheet = new OrderForAnotherPersonFragment();
                    FragmentManager supportFragmentManager = act.getSupportFragmentManager();
                    phoneInputFragmentSheet.showSheet(supportFragmentManager, R.id.general_view_fragment_container, "OrderForAnotherPerson");
                    return;
                }
                return;
            }
            case 3: {
                OrderInfoFragment fragment = this.owner;
                FragmentActivity act = fragment.getActivity();
                if (act != null && !FragmentUtils.isFragmentShown(act, "cprdlg")) {
                    Float additionalPrice = null;
                    Order order = (Order) fragment.getMainViewModel().getCurrentOrderData().getValue();
                    if (order != null) {
                        // getAdditionalPrice is narrowed to float before boxing. A missing order
                        // leaves null, which AppUtilsKt.floatOrZero turns into the starting price.
                        additionalPrice = (float) order.getAdditionalPrice();
                    }
                    float addPrice = AppUtilsKt.floatOrZero(additionalPrice);
                    // maxPrice and minPrice come from the current price settings through
                    // floatOrZero. newInstance receives addPrice, the firm's step and min.
                    float max = AppUtilsKt.intOrZero(((Settings.RegulatorConfig) fragment.getSettingsService().getBonusProgram().getValue()).maxValue);
                    float min = AppUtilsKt.intOrZero(((Settings.RegulatorConfig) fragment.getSettingsService().getBonusProgram().getValue()).minValue);
                    float step = ((Settings.RegulatorConfig) fragment.getSettingsService().getBonusProgram().getValue()).step;
                    BaseFragment changePriceFragment = ChangePriceFragment.Companion.newInstance(new PriceChangeListener(fragment), addPrice, step, min);
                    FragmentManager supportFragmentManager = act.getSupportFragmentManager();
                    changePriceFragment.showSheet(supportFragmentManager, R.id.general_view_fragment_container, "cprdlg");
                    return;
                }
                return;
            }
            case 4: {
                OrderInfoFragment fragment = this.owner;
                // Cases 4, 5, 6 and 8 and the default never open UI. Each only dispatches one
                // ScreenAction carrying a cleared value: amount 0.0, a null time, an empty
                // comment, an empty address list or an empty title.
                fragment.getMainViewModel().handleAction(new MainViewModel.ScreenAction.SetAmount(0.0d));
                return;
            }
            case 5: {
                OrderInfoFragment fragment = this.owner;
                fragment.getMainViewModel().handleAction(new MainViewModel.ScreenAction.SetTime(null));
                return;
            }
            case 6: {
                OrderInfoFragment fragment = this.owner;
                fragment.getMainViewModel().handleAction(new MainViewModel.ScreenAction.SetComment(""));
                return;
            }
            case 7: {
                Fragment fragment = this.owner;
                FragmentActivity act = fragment.getActivity();
                // Same guard as the other sheet cases, keyed on the tag OptionsFragment.
                if (act != null && !FragmentUtils.isFragmentShown(act, "OptionsFragment")) {
                    BaseFragment optionsFragmentSheet = new OptionsFragment();
                    FragmentManager supportFragmentManager = act.getSupportFragmentManager();
                    optionsFragmentSheet.showSheet(supportFragmentManager, R.id.general_view_fragment_container, "OptionsFragment");
                    return;
                }
                return;
            }
            case 8: {
                OrderInfoFragment fragment = this.owner;
                fragment.getMainViewModel().handleAction(new MainViewModel.ScreenAction.ShowAddressList(EmptyList.INSTANCE));
                return;
            }
            default: {
                OrderInfoFragment fragment = this.owner;
                fragment.getMainViewModel().handleAction(new MainViewModel.ScreenAction.ShowTitle(""));
                return;
            }
        }
    }

    /**
     * Argument order is fragment first and then action, the reverse of the field order.
     */
    public SwitchingClickListener(OrderInfoFragment orderInfoFragment, int action) {
        this.action = action;
        this.owner = orderInfoFragment;
    }
}
