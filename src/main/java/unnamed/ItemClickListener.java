/*
 * Turns a tap on a row of the about screen into an action passed to the owning view's onAction
 * callback. Each listener is built with a fixed actionId, and onClick picks the action from that
 * id, so one class can serve many rows. The callback is read from the owner at click time, so
 * setting or clearing it after the listener is made still takes effect. A null callback makes the
 * tap a no-op, except for the side effects in the rate-us and default branches.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: ids 0 to 12 map to specific actions, and any other value,
     * including negative ones, falls to the partners branch.
     */
    public final int actionId;
    /**
     * View whose callback, title, subtitle, badge and row label are read on each click.
     */
    public final AboutScreenView owner;

    public ItemClickListener(AboutScreenView owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Function1<? super PromocodeEvent.Action, Unit> callback;
        switch (actionId) {
            case 0:
                callback = owner.onAction;
                if (callback != null) {
                    callback.invoke(AboutScreen.Action.About.INSTANCE);
                }
                break;
            case 1:
                callback = owner.onAction;
                if (callback != null) {
                    callback.invoke(AboutScreen.Action.Support.INSTANCE);
                }
                break;
            case 2:
                callback = owner.onAction;
                if (callback != null) {
                    // News carries the owner's lastTitle and lastSubtitle as they are at click
                    // time, not as they were when the listener was created.
                    callback.invoke(new AboutScreen.Action.News(owner.lastTitle, owner.lastSubtitle));
                }
                break;
            case 3:
                callback = owner.onAction;
                if (callback != null) {
                    callback.invoke(AboutScreen.Action.DeleteAccount.INSTANCE);
                }
                break;
            case 4:
                callback = owner.onAction;
                if (callback != null) {
                    callback.invoke(AboutScreen.Action.Settings.INSTANCE);
                }
                break;
            case 5:
                callback = owner.onAction;
                if (callback != null) {
                    callback.invoke(AboutScreen.Action.Passenger.INSTANCE);
                }
                break;
            case 6:
                callback = owner.onAction;
                if (callback != null) {
                    callback.invoke(AboutScreen.Action.DriversServices.INSTANCE);
                }
                break;
            case 7:
                callback = owner.onAction;
                if (callback != null) {
                    callback.invoke(AboutScreen.Action.Discounts.INSTANCE);
                }
                break;
            case 8:
                // Resets the secondary count before notifying, even when no callback is set.
                owner.setSecondaryCount(0);
                callback = owner.onAction;
                if (callback != null) {
                    callback.invoke(AboutScreen.Action.RateUs.INSTANCE);
                }
                break;
            case 9:
                callback = owner.onAction;
                if (callback != null) {
                    callback.invoke(AboutScreen.Action.PrivacyPolicy.INSTANCE);
                }
                break;
            case 10:
                callback = owner.onAction;
                if (callback != null) {
                    callback.invoke(AboutScreen.Action.TermsAndConditions.INSTANCE);
                }
                break;
            case 11:
                callback = owner.onAction;
                if (callback != null) {
                    callback.invoke(AboutScreen.Action.Share.INSTANCE);
                }
                break;
            case 12:
                callback = owner.onAction;
                if (callback != null) {
                    callback.invoke(AboutScreen.Action.RideHistory.INSTANCE);
                }
                break;
            // Clears the unread state before notifying: hides the badge if there is one, and
            // resets the row label to normal style while keeping its font family.
            default:
                TextView badge = owner.alertBadge;
                if (badge != null) {
                    ViewUtils.setVisible(badge, false);
                }
                TextView label = owner.aboutRow;
                label.setTypeface(Typeface.create(label.getTypeface(), 0));
                callback = owner.onAction;
                if (callback != null) {
                    callback.invoke(AboutScreen.Action.Partners.INSTANCE);
                }
                break;
        }
    }
}
