/*
 * View binding of bonuses_menu_layout: the root LinearLayout and the four menu rows (history,
 * replenishment, transfer, current balance info).
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.tolstykh.textviewrichdrawable.TextViewRichDrawable;

/**
 * Holds views of the bonuses menu that have already been found, so callers can reach the root and
 * each row as fields without looking them up again; the constructor only stores the references it
 * is given.
 */
public final class BonusesMenuLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextViewRichDrawable bonusHistory;
    public final TextViewRichDrawable bonusReplenishment;
    public final TextViewRichDrawable bonusTransfer;
    public final TextViewRichDrawable currentInfo;

    public BonusesMenuLayoutBinding(LinearLayout rootView, TextViewRichDrawable bonusHistory, TextViewRichDrawable bonusReplenishment, TextViewRichDrawable bonusTransfer, TextViewRichDrawable currentInfo) {
        this.rootView = rootView;
        this.bonusHistory = bonusHistory;
        this.bonusReplenishment = bonusReplenishment;
        this.bonusTransfer = bonusTransfer;
        this.currentInfo = currentInfo;
    }

    /**
     * Returns the same LinearLayout the constructor received, narrowed from ViewBinding's View
     * return type so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
