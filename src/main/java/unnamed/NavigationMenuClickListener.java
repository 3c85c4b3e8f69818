/*
 * Click on a row of the navigation menu (AboutScreenView): tells the menu's listener which row was
 * picked as a NavigationMenuAction. The travel guide row carries the guide's title and address;
 * the preferences row also takes away the "new settings" alert mark that showAlert set.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationMenuClickListener implements View.OnClickListener {
    public final AboutScreenView owner;
    public final int row;

    public NavigationMenuClickListener(AboutScreenView owner, int row) {
        this.owner = owner;
        this.row = row;
    }

    @Override
    public void onClick(View view) {
        if (this.row == NavigationMenuAction.PREFERENCES) {
            TextView badge = this.owner.alertBadge;
            if (badge != null) {
                ViewUtils.setVisible(badge, false);
            }
            TextView label = this.owner.aboutRow;
            if (label != null) {
                label.setTypeface(Typeface.create(label.getTypeface(), Typeface.NORMAL));
            }
        }
        Function1<? super PromocodeEvent.Action, Unit> listener = this.owner.listener;
        if (listener == null) {
            return;
        }
        boolean guide = this.row == NavigationMenuAction.TRAVEL_GUIDE;
        listener.invoke(new NavigationMenuAction(this.row, guide ? this.owner.lastTitle : null, guide ? this.owner.lastSubtitle : null));
    }
}
