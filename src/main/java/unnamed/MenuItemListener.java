/*
 * Callback pair for a menu item being selected or prepared, each call also receiving its menu.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuItemListener {
    void onMenuItemSelected(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem item);

    void onMenuItemPrepared(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem item);
}
