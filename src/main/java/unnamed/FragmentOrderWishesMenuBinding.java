/*
 * Holds the rows of the order wishes menu (fragment_order_wishes_menu): driver comment, options,
 * ordering for someone else, pre-order and the price regulator.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import telsanix.all.ui.custom_views.OrderWishesMenuItem;

/**
 * All five menu rows share the type OrderWishesMenuItem, so only the field name tells them apart.
 */
public final class FragmentOrderWishesMenuBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final OrderWishesMenuItem commentForDriverMenuItem;
    public final OrderWishesMenuItem optionsItem;
    public final OrderWishesMenuItem orderForFriendItem;
    public final OrderWishesMenuItem preOrderMenuItem;
    public final OrderWishesMenuItem regulator;

    /**
     * Every row argument has the same type, so swapping two of them compiles and silently binds
     * the wrong row; callers must keep this exact order.
     */
    public FragmentOrderWishesMenuBinding(LinearLayout rootView, OrderWishesMenuItem commentForDriverMenuItem, OrderWishesMenuItem optionsItem, OrderWishesMenuItem orderForFriendItem, OrderWishesMenuItem preOrderMenuItem, OrderWishesMenuItem regulator) {
        this.rootView = rootView;
        this.commentForDriverMenuItem = commentForDriverMenuItem;
        this.optionsItem = optionsItem;
        this.orderForFriendItem = orderForFriendItem;
        this.preOrderMenuItem = preOrderMenuItem;
        this.regulator = regulator;
    }

    /**
     * Returns the LinearLayout root as that type, narrowing ViewBinding's View return.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
