/*
 * Click handler of the current-order card; the index picks the control: 0 and 6 "create one more
 * order" (collapses the sheet to the main screen), 1 search a new driver, 2 switch a hybrid order
 * to the taximeter, 3 and 11 expand the sheet to show the order details and route, 4 and 5 cancel
 * the order, 7 call the driver, 8 chat with the driver (the chat sheet), 9 "already going out", 10 change the
 * bonuses the running ride uses (the bonuses sheet), 12 change the added price, in steps of the firm's price regulator.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import kotlin.Unit;

import telsanix.taxi711.R;

/**
 * One instance is made per control of the card, holding that control's index. The first switch
 * handles the controls that need no order. The second handles those that act on the current order,
 * and it is reached only when the first switch falls through.
 */
public final class OrderCardClickListener implements View.OnClickListener {
    public final OrderViewFragment fragment;
    public final int index;

    public OrderCardClickListener(OrderViewFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = this.fragment.getActivity();
        // host stays null when the activity does not implement BottomSheetHost, or when the
        // fragment has no activity; the sheet-state controls then do nothing.
        BottomSheetHost host = activity instanceof BottomSheetHost ? (BottomSheetHost) activity : null;
        // The order is read at click time, so each click acts on whatever order the fragment shows
        // at that moment.
        Order order = this.fragment.getCurrentOrder();
        switch (this.index) {
            case 0:
            case 6:
                if (host != null) {
                    host.setSheetState(4);
                }
                return;
            case 3:
            case 11:
                if (host != null) {
                    host.setSheetState(3);
                }
                return;
            case 4:
            case 5:
                // Cancelling needs no order here; the dialog is shown even when getCurrentOrder
                // gives null.
                this.fragment.showCancelDialog();
                return;
            default:
                break;
        }
        // Every remaining index works on the order, so a click with no current order is ignored.
        if (order == null) {
            return;
        }
        Driver driver = order.getDriverInfo();
        switch (this.index) {
            case 1:
                this.fragment.getViewModel().dispatch(new CreatedOrdersViewModel.Action.SearchNewDriver(order));
                return;
            case 2:
                this.fragment.getViewModel().dispatch(new CreatedOrdersViewModel.Action.SetTaximeter(order));
                return;
            case 7:
                if (driver != null && driver.getPhone() != null) {
                    // ACTION_DIAL only opens the dialer with the number filled in; nothing is
                    // dialled, and without a phone the click does nothing.
                    this.fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + driver.getPhone())));
                }
                return;
            case 8:
                if (activity != null) {
                    // The second argument is true only while the ride's status is OnTheWay.
                    ChatFragment chat = ChatFragment.companion.newInstance(String.valueOf(order.getId()), order.getStatus() == RideStatus.OnTheWay);
                    // The same tag names both the fragment and its back-stack entry, so Back pops
                    // the chat sheet.
                    activity.getSupportFragmentManager().beginTransaction()
                            .add(R.id.general_view_fragment_container, chat, "ChatWithDriverBottomSheet")
                            .addToBackStack("ChatWithDriverBottomSheet")
                            .commit();
                }
                return;
            case 9:
                this.fragment.getViewModel().dispatch(new CreatedOrdersViewModel.Action.AlreadyGo(order));
                return;
            case 10:
                if (activity != null) {
                    BonusesBottomSheet.Companion.newInstance(activity, bonus -> {
                        // The callback captured the order from the click, so the new bonus goes to
                        // that order even if the card shows another one by then.
                        this.fragment.getViewModel().dispatch(new CreatedOrdersViewModel.Action.ChangeBonus(order, (Double) bonus));
                        return Unit.INSTANCE;
                    }).showSheet(activity.getSupportFragmentManager(), R.id.general_view_fragment_container, "BonusesBottomSheet");
                }
                return;
            // Reached for index 12 and for any index not listed above.
            default: {
                if (activity == null) {
                    return;
                }
                // The change-price sheet starts from the order's added price, narrowed to float.
                // It moves in the regulator's step, and 0 is its last argument. The value of
                // getBonusProgram must be a Settings.RegulatorConfig, or the cast throws.
                ChangePriceFragment changePrice = ChangePriceFragment.Companion.newInstance(price -> {
                    this.fragment.getViewModel().dispatch(new CreatedOrdersViewModel.Action.ChangePrice(order, price));
                    return Unit.INSTANCE;
                }, (float) order.getAdditionalPrice(), ((Settings.RegulatorConfig) this.fragment.getSettingsService().getBonusProgram().getValue()).step, 0.0f);
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                // The animations are set before add, so they apply both when this transaction
                // opens the sheet and when Back pops it.
                transaction.setCustomAnimations(R.animator.fragment_open_enter, R.animator.fragment_open_exit,
                        R.animator.fragment_close_enter, R.animator.fragment_close_exit);
                transaction.add(R.id.general_view_fragment_container, changePrice, "ChangePrice");
                transaction.addToBackStack("ChangePrice");
                transaction.commit();
            }
        }
    }
}
