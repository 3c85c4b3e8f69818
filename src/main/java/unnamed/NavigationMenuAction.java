/*
 * A row picked in the navigation menu (AboutScreenView), handed to the menu's listener. row is the
 * code of the picked row, one of the constants below.
 */
package unnamed;

public final class NavigationMenuAction extends PromocodeEvent.Action {
    public static final int PROFILE = 0;
    public static final int ABOUT_APP = 1;
    public static final int TRAVEL_GUIDE = 2;
    public static final int PAYMENT_METHODS = 3;
    public static final int FEEDBACK = 4;
    public static final int CHANGE_SERVICE = 5;
    public static final int SUPPORT = 6;
    public static final int DRIVER_MANAGEMENT = 7;
    public static final int PROMO_ACTIONS = 8;
    public static final int WHO_INVITED_YOU = 9;
    public static final int NEWS = 10;
    public static final int FAVORITE_ADDRESSES = 11;
    public static final int ORDER_HISTORY = 12;
    public static final int PREFERENCES = 13;

    public final int row;
    // Set for TRAVEL_GUIDE: the guide's header (the token when the settings came) and page address.
    public final String title;
    public final String url;

    public NavigationMenuAction(int row, String title, String url) {
        this.row = row;
        this.title = title;
        this.url = url;
    }

    @Override
    public String toString() {
        return "NavigationMenuAction(row=" + this.row + ", title=" + this.title + ", url=" + this.url + ")";
    }
}
